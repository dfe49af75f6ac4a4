/* Stand-in for the closed native library androiditna: JavaItnaExec returns the prefix, udbId and flag as text, then the report. */
#include <jni.h>
#include <stdio.h>
#include <string.h>

JNIEXPORT jbyteArray JNICALL Java_com_dw_android_itna_DwItna_JavaItnaExec(JNIEnv *env, jclass cls, jobject context, jbyteArray in, jstring prefix, jstring udbId, jint flag)
{
    const char *p = (*env)->GetStringUTFChars(env, prefix, NULL);
    const char *u = (*env)->GetStringUTFChars(env, udbId, NULL);
    char head[strlen(p) + strlen(u) + 16];
    jsize n = sprintf(head, "%s %s %d ", p, u, flag), len = (*env)->GetArrayLength(env, in);
    jbyteArray out = (*env)->NewByteArray(env, n + len);
    jbyte *report = (*env)->GetByteArrayElements(env, in, NULL);
    (*env)->SetByteArrayRegion(env, out, 0, n, (jbyte *) head);
    (*env)->SetByteArrayRegion(env, out, n, len, report);
    (*env)->ReleaseByteArrayElements(env, in, report, JNI_ABORT);
    (*env)->ReleaseStringUTFChars(env, prefix, p);
    (*env)->ReleaseStringUTFChars(env, udbId, u);
    return out;
}
