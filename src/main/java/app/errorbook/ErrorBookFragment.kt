/*
 * Shows a two-tab pager screen whose toolbar menu flips three on/off flags kept in an
 * activity-scoped ViewModel. onCreate turns on the options menu and onCreateView inflates the
 * binding. initView then sets up the toolbar, the tabs and the pager. Picking a menu item toggles
 * its flag through the ViewModel, and onPrepareOptionsMenu reads each flag back to pick a checked
 * or unchecked icon.
 */
package app.errorbook

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.menu.MenuBuilder
import androidx.lifecycle.ViewModelProvider
import app.R
import app.binding2.TabbedPagerBinding
import app.config2.BaseFragment
import app.ui.DeviceUtil
import app.ui.Logger
import com.gyf.immersionbar.ImmersionBar
import com.solravio.lib.base.BaseActivity

class ErrorBookFragment : BaseFragment() {
    companion object {
        const val TAG = "ErrorBookFragment"
    }

    private var primaryMenuItem: MenuItem? = null
    private var secondaryMenuItem: MenuItem? = null
    private var tertiaryMenuItem: MenuItem? = null


    /**
     * Scoped to the activity, so every fragment of that activity asking for ErrorBookViewModel
     * gets the same instance. The lazy lookup needs an attached activity on first use, or
     * requireActivity throws.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity()).get(ErrorBookViewModel::class.java)
    }


    private var _binding: TabbedPagerBinding? = null
    /**
     * Throws if read before onCreateView has set _binding.
     */
    val binding: TabbedPagerBinding get() = _binding!!


    private fun setupActionBar() {
        // Skipped when detached; the cast throws if the host activity is not a BaseActivity.
        activity?.let {
            (it as BaseActivity).let { activity ->
                activity.setSupportActionBar(binding.toolbar)
                activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
                activity.supportActionBar?.setDisplayShowTitleEnabled(false)
            }
        }

        // Gives dark status-bar icons and a navigation bar color, and pads the toolbar below the
        // status bar; nothing applies until init runs.
        val barConfig = ImmersionBar.with(this)
        barConfig.statusBarDarkFont(true)
        barConfig.navigationBarColor(R.color.navigation_bar)
        barConfig.titleBar(binding.toolbar)
        barConfig.init()

    }

    private fun setupViewPager() {
        // Uses childFragmentManager so the page fragments are nested in this fragment.
        val adapter = ErrorBookPagerAdapter(childFragmentManager)
        binding.pager.setAdapter(adapter)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, the menu callbacks below are not invoked for this fragment.
        setHasOptionsMenu(true)
    }

    @SuppressLint("RestrictedApi")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        Logger.debug(TAG, "onCreateOptionsMenu")
        inflater.inflate(R.menu.menu_error_book, menu)

        // MenuBuilder is a restricted API, hence the lint suppression; this lets icons show on
        // overflow entries, so the checked or unchecked state stays visible there.
        if (menu is MenuBuilder) {
            menu.setOptionalIconsVisible(true)
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = TabbedPagerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_primary -> {
                viewModel.togglePrimary()
            }
            R.id.menu_secondary -> {
                viewModel.toggleSecondary()
            }
            R.id.menu_tertiary -> {
                viewModel.toggleTertiary()
            }
        }
        // Handled ids still fall through, and the result of super is what gets returned.
        return super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)

        // Looks each item up in the current menu and caches it; the cache is refreshed on every
        // call so a rebuilt menu is picked up.
        primaryMenuItem = menu.findItem(R.id.menu_primary)
        secondaryMenuItem = menu.findItem(R.id.menu_secondary)
        tertiaryMenuItem = menu.findItem(R.id.menu_tertiary)

        // findItem returns null when the inflated menu lacks the id, and the safe call then skips
        // it.
        primaryMenuItem?.setIcon(if (viewModel.isPrimaryChecked())
            R.drawable.ic_checked else R.drawable.ic_unchecked)

        secondaryMenuItem?.setIcon(if (viewModel.isSecondaryChecked())
            R.drawable.ic_checked else R.drawable.ic_unchecked)

        tertiaryMenuItem?.setIcon(if (viewModel.isTertiaryChecked())
            R.drawable.ic_checked else R.drawable.ic_unchecked)
    }

    override fun initView(root: View) {
        initViews()
    }

    override fun initData() {

    }

    private fun initViews() {
        setupActionBar()
        setupTabs()
        setupViewPager()
    }

    private fun setupTabs() {

        val tab1 = binding.tabs.newTab().apply {
            setText(DeviceUtil.getString2(R.string.common_chinese))
        }

        val tab2 = binding.tabs.newTab().apply {
            setText(DeviceUtil.getString2(R.string.common_english))
        }


        binding.tabs.addTab(tab1)
        binding.tabs.addTab(tab2)

        // Links both ways: selecting a tab moves the pager, and swiping moves the tab selection.
        binding.tabs.setupWithViewPager(binding.pager)
    }
}
