/*
 * Callbacks that receive pointer press, move and release coordinates; onPress returns a boolean.
 */
package view.touch;

public interface PointerCallback {
    boolean onPress(float x, float y);

    void onMove(float x, float y);

    void onRelease(float x, float y);
}
