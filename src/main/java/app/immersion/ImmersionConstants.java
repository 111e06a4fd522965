/*
 * Compile-time values only: debug is off, the build type is release, the flavor and suffix are
 * empty, both package-name fields hold the same text, and INVALID_ID is -1.
 */
package app.immersion;

public final class ImmersionConstants {
    public static final boolean DEBUG = false;
    public static final String PACKAGE_NAME = "com.gyf.immersionbar.components";
    @Deprecated
    public static final String LEGACY_PACKAGE_NAME = "com.gyf.immersionbar.components";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final int INVALID_ID = -1;
    public static final String SUFFIX = "";
}
