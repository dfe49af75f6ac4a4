/*
 * Checks under Robolectric that DwItna hands a prefix, the stored udb id, a flag and the payload
 * to native code, whose reply joins them with spaces. The udb id is static state, so each test
 * sets it before exec. After a failed init, exec returns an empty array until init loads a real
 * library.
 */
package com.dw.android.itna;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DwItnaTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void execHandsDefaultsAndUdbIdToNative() {
        DwItna.setUdbId("");
        // An empty id keeps its separator, giving two spaces before the default flag 0.
        assertEquals("sdk  0 report", new String(DwItna.exec(context, "report".getBytes())));
        DwItna.setUdbId("u42");
        assertEquals("sdk u42 0 report", new String(DwItna.exec(context, "report".getBytes())));
    }

    @Test
    public void execHandsGivenPrefixAndFlagToNative() {
        DwItna.setUdbId("u1");
        // Prefix app and flag 7 replace the defaults sdk and 0.
        assertEquals("app u1 7 r", new String(DwItna.exec(context, "r".getBytes(), "app", 7)));
    }

    @Test
    public void initFallsBackToEmptyWhenLibraryMissing() {
        assertFalse(DwItna.init("/no/such/libandroiditna.so"));
        assertEquals(0, DwItna.exec(context, "r".getBytes()).length);
        // Uses the platform file name for androiditna inside java.library.path, for example
        // libandroiditna.so on Linux.
        assertTrue(DwItna.init(new File(System.getProperty("java.library.path"), System.mapLibraryName("androiditna")).getAbsolutePath()));
        DwItna.setUdbId("u1");
        assertEquals("sdk u1 0 r", new String(DwItna.exec(context, "r".getBytes())));
    }
}
