/*
 * The two calls SimpleImmersionDelegate makes: whether the bar is enabled, and setting it up.
 */
package app.immersion;

public interface SimpleImmersionOwner {
    boolean isImmersionBarEnabled();
    void initImmersionBar();
}
