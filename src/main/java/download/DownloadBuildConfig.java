/*
 * Build-time constants for the download package: its library package name, build type, flavor,
 * debug flag, a sentinel value and a version name.
 */
package download;

public final class DownloadBuildConfig {
  public static final String LIBRARY_PACKAGE = "com.liulishuo.okdownload";
  /**
   * Holds the same string as LIBRARY_PACKAGE.
   */
  @Deprecated
  public static final String LEGACY_LIBRARY_PACKAGE = "com.liulishuo.okdownload";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final boolean DEBUG = false;
  public static final int NO_VALUE = -1;
  public static final String VERSION_NAME = "1.0.7";
}
