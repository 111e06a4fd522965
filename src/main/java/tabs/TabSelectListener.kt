/*
 * Receives a tab's position when it is selected and when it is selected again.
 */
package tabs

interface TabSelectListener {
    fun onTabSelect(position: Int)

    fun onTabReselect(position: Int)
}
