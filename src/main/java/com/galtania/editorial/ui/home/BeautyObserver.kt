/*
 * Shows the beauty error view with a full-page retry when beauty items fail and the adapter holds
 * none; BeautyMenusObserver uses the same view.
 */
package com.galtania.editorial.ui.home

class BeautyObserver(private val fragment: EditorialHomeFragment) : (String) -> Unit {

    override fun invoke(message: String) {
        fragment.beautyAdapter?.let { adapter ->
            if (adapter.itemCount == 0)
                fragment.showErrorView(fragment.errorBeauty, fragment.errorBeautyButton) {
                    fragment.retryEditorialHomePage()
                }
        }
    }
}
