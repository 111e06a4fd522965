/*
 * Compile-time constants naming a release build, debugging switched off and a codec package name.
 */
package app.encode;

public final class CodecBuildConfig {
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String CODEC_PACKAGE = "com.example.lib.codec";
}
