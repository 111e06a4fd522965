/*
 * Integer codes for three scaling modes: stretch, fit and crop.
 */
package render.gltexture;

public final  class ScaleMode {
    public static final int STRETCH = 0;
    public static final int FIT= 1;
    public static final int CROP = 2;
}
