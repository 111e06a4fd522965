/*
 * Holds the minimum page scale that DepthPageTransformer shrinks pages toward.
 */
package page.transform;

public final class TransformConstants {

    public final static float MIN_SCALE = 0.75f;
}
