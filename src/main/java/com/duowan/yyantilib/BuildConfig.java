package com.duowan.yyantilib;

public final class BuildConfig {
    public static final boolean DEBUG = false;

    public static final String LIBRARY_PACKAGE_NAME = "com.duowan.yyantilib";

    @Deprecated
    public static final String APPLICATION_ID = "com.duowan.yyantilib";

    /** The build type. */
    public static final String BUILD_TYPE = "release";

    /** The flavor. */
    public static final String FLAVOR = "";

    /** Version code. */
    public static final int VERSION_CODE = 161;

    /** Version name. */
    public static final String VERSION_NAME = "1.6.1i";
}
