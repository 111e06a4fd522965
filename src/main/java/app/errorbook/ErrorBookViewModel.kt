/*
 * Keeps the menu check state and the page signals in a ViewModel, so they outlive configuration
 * changes of the host.
 */
package app.errorbook

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Shared by the error book's host and its pages: the three check items of the options menu, and
 * the refresh / load-more / clear signals every page follows.
 */
class ErrorBookViewModel : ViewModel() {
    /**
     * These are plain fields, not LiveData: toggling notifies nobody, so readers must call the
     * matching is...Checked getter again.
     */
    private var primaryChecked = false
    private var secondaryChecked = false
    private var tertiaryChecked = false

    /**
     * Exposed only as LiveData through the signal getters, so pages can observe these signals but
     * not post to them.
     */
    private val refresh = MutableLiveData<Boolean>()
    private val loadMore = MutableLiveData<Boolean>()
    private val clear = MutableLiveData<Boolean>()

    fun refreshSignal(): LiveData<Boolean> = refresh

    fun loadMoreSignal(): LiveData<Boolean> = loadMore

    fun clearSignal(): LiveData<Boolean> = clear

    fun isPrimaryChecked() = primaryChecked

    fun isSecondaryChecked() = secondaryChecked

    fun isTertiaryChecked() = tertiaryChecked

    fun togglePrimary() {
        primaryChecked = !primaryChecked
    }

    fun toggleSecondary() {
        secondaryChecked = !secondaryChecked
    }

    fun toggleTertiary() {
        tertiaryChecked = !tertiaryChecked
    }
}
