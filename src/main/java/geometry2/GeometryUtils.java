/*
 * Stateless static helpers for interpolation, corner distances, floor-style modulo and tolerant
 * comparison.
 */
package geometry2;

public final class GeometryUtils {

  public static final float EPSILON = 1e-4f;

  public static float lerp(float a, float b, float ratio) {
    return (1.0f - ratio) * a + ratio * b;
  }
  // Largest distance from the point (leftX, topY) to the four corners of the rectangle.
  public static float maxSideLength(float leftX, float topY, float rightX, float bottomY, float right, float bottom) {
    float side1 = distance(leftX, topY, rightX, bottomY);
    float side2 = distance(leftX, topY, right, bottomY);
    float side3 = distance(leftX, topY, right, bottom);
    float side4 = distance(leftX, topY, rightX, bottom);
    return maxOfFour(side1, side2, side3, side4);
  }
  public static float maxOfFour(float a, float b, float c, float d) {
    return a > b && a > c && a > d ? a : (b > c && b > d ? b : (c > d ? c : d));
  }



  public static float distance(float x1, float y1, float x2, float y2) {
    float dx = x2 - x1;
    float dy = y2 - y1;
    return (float)Math.hypot(dx, dy);
  }
  /**
   * Result takes the sign of b. For a = -7.5 and b = 3, m starts at -2, the signs differ, so it
   * drops to -3 and the result is 1.5.
   */
  public static float floorModFloat(float a, int b) {
    int m = (int)(a / (float)b);
    if ((float)b * Math.signum(a) < 0.0F && m * b != a) {
      m += -1;
    }

    return a - (float)(m * b);
  }

  /**
   * Integer form of the same rule: a = -7, b = 3 gives r = -3 and result 2. b = 0 throws
   * ArithmeticException.
   */
  public static int floorModInt(int a, int b) {
    int r = a / b;
    if ((a ^ b) < 0 && b * r != a) {
      r += -1;
    }

    return a - b * r;
  }
  /**
   * Tolerant comparison: with eps = EPSILON, 0.99995 counts as at least 1.
   */
  public static boolean isAtLeast(float a, float b, float eps) {
    return a + eps >= b;
  }
}
