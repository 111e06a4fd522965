/*
 * Callbacks that ImmersionDelegate invokes on its fragment as visibility and lifecycle change.
 */
package app.immersion;

public interface ImmersionOwner {
    boolean isImmersionBarEnabled();
    void initImmersionBar();
    void onLazyLoad();
    void onInvisible();
    void onFragmentFirstVisible();
    void onVisible();
}
