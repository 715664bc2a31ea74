/*
 * Reacts to a latest-videos failure when the adapter exists and is empty, showing the error view
 * with a full-page retry.
 */
package com.galtania.editorial.ui.home

class LatestVideosObserver(private val fragment: EditorialHomeFragment) : (String) -> Unit {

    override fun invoke(message: String) {
        fragment.latestVideosAdapter?.let { adapter ->
            if (adapter.itemCount == 0) {
                // Removes every compound drawable from the section label.
                fragment.labelLatestVideo?.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
                fragment.showErrorView(fragment.errorVideos, fragment.errorVideosButton) {
                    fragment.retryEditorialHomePage()
                }
            }
        }
    }
}
