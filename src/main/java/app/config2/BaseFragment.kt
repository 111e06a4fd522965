/*
 * Turns several Android lifecycle signals into a single pair of onVisible/onInvisible hooks:
 * resume, pause, hidden changes and the user-visible hint. Each hook fires only while the fragment
 * is resumed, and onResume and onPause also check the parent fragment. Once a view exists, setup
 * runs in a fixed order: initView, then initViewModel, then initData. After that, onViewReady runs
 * as soon as the root view is attached to a window. A toolbar back or home item is passed on to
 * the activity's back press.
 */
package app.config2

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import app.immersion.SimpleImmersionFragment
import app.ui.Logger
import androidx.core.view.ViewCompat

/**
 * desc: 基础 fragment
 */
abstract class BaseFragment : SimpleImmersionFragment() {

    /**
     * fragment 可见性回调
     */
    open fun onVisible() {
        Logger.debug(TAG, "[onVisible] ${javaClass.simpleName}")
    }

    /**
     * fragment 不可见回调
     */
    open fun onInvisible() {
        Logger.debug(TAG, "[onInvisible] ${javaClass.simpleName}")
    }

    /**
     * view 附加到窗口后回调
     */
    open fun onViewReady() {}

    /**
     * 初始化
     */
    open fun initView(view: View) {}

    /** Called after initView, to observe the view models. */
    open fun initViewModel() {}

    /** Called after initViewModel, to load the first data. */
    open fun initData() {}

    /** Status and navigation bar setup; called by the immersion delegate while visible. */
    override fun initImmersionBar() {}

    /**
     * True only when all four conditions hold; for example, a resumed fragment that is hidden
     * still reports false.
     */
    val isFragmentVisible: Boolean
        get() = isVisible && isResumed && !isHidden && userVisibleHint

    /**
     * Assigned in onViewCreated before any init hook runs, so subclasses can read it from initView
     * onward; it is null before that.
     */
    var rootView: View? = null
        private set

    override fun onAttach(context: Context) {
        Logger.debug(TAG, "[onAttach] ${javaClass.simpleName}")
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.debug(TAG, "[onCreate] ${javaClass.simpleName}}")
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Logger.debug(TAG, "[onCreateView] ${javaClass.simpleName}")
        return super.onCreateView(inflater, container, savedInstanceState)
    }


    @Suppress("DEPRECATION")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // The old hint is read before super changes it, so an unchanged hint (true to true) fires
        // nothing.
        val previousVisibleToUser = userVisibleHint
        super.setUserVisibleHint(isVisibleToUser)

        // When the fragment is not resumed nothing fires here; onResume checks the hint later and
        // calls onVisible then.
        if (isResumed && (isVisibleToUser != previousVisibleToUser)) {
            // isResumed && visibleToUser 发生变化了
            if (isVisibleToUser) {
                onVisible()
            } else {
                onInvisible()
            }
        }
    }

    companion object {
        const val TAG = "BaseFragment"
    }

    override fun onPause() {
        super.onPause()
        Logger.debug(TAG, "[onPause] ${javaClass.simpleName}")
        // Uses the same checks as onResume, so a fragment that is hidden, has a false hint or sits
        // under an invisible parent at pause time gets no onInvisible.
        if (userVisibleHint && !isHidden && isParentVisibleToUser()) {
            onInvisible()
        }
    }

    // 判断父 fragment 是否是可见状态
    open fun isParentVisibleToUser(): Boolean {
        // A fragment with no parent counts as visible. A parent that is not a BaseFragment counts
        // as not visible, so such children get no hooks from onResume or onPause.
        val parent = parentFragment ?: return true
        return parent is BaseFragment && parent.userVisibleHint && !parent.isHidden && parent.isResumed
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Logger.debug(TAG, "[onViewCreated] ${javaClass.simpleName}")
        super.onViewCreated(view, savedInstanceState)
        // Set before the init hooks so they can use rootView.
        rootView = view
        initView(view)
        initViewModel()
        initData()
        // If the view is already attached, onViewReady runs at once. Otherwise the listener
        // removes itself on the first attach, so onViewReady runs once per created view.
        if (ViewCompat.isAttachedToWindow(view)) {
            onViewReady()
        } else {
            view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    view.removeOnAttachStateChangeListener(this)
                    onViewReady()
                }

                override fun onViewDetachedFromWindow(v: View) {
                    // ignore
                }
            })
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Unlike onResume, this checks neither the visible hint nor the parent; showing or hiding
        // a resumed fragment always fires a hook.
        if (isResumed) {
            if (!hidden) {
                onVisible()
            } else {
                onInvisible()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        Logger.debug(TAG, "[onResume] ${javaClass.simpleName}")
        if (userVisibleHint && !isHidden && isParentVisibleToUser()) {
            onVisible()
        }
    }

    // 处理标题返回按钮点击时回调时触发 Activity back 事件
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val itemId = item.itemId
        if (itemId == R.id.back || itemId == android.R.id.home) {
            // The back press is forwarded but the event is not marked handled; the result still
            // comes from super.
            if (!isDetached) {
                requireActivity().onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
