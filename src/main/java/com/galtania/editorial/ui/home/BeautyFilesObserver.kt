/*
 * Reacts to a beauty files failure by showing its error view, with a retry that reloads the whole
 * home page.
 */
package com.galtania.editorial.ui.home

class BeautyFilesObserver(private val fragment: EditorialHomeFragment) : (String) -> Unit {

    override fun invoke(message: String) {
        // If the adapter is null, nothing is shown.
        fragment.beautyFilesAdapter?.let { adapter ->
            if (adapter.itemCount == 0)
                fragment.showErrorView(fragment.errorBeautyFiles, fragment.errorBeautyFilesButton) {
                    fragment.retryEditorialHomePage()
                }
        }
    }
}
