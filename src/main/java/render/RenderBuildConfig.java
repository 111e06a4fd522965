/*
 * Build constants for the render library: its package name, debug flag and build type.
 */
package render;

public final class RenderBuildConfig {
  public static final String LIBRARY_PACKAGE = "com.solravio.lib.render";
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
}
