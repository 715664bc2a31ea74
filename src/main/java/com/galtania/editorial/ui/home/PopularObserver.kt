/*
 * Reacts to a popular-articles failure by showing its error view with a full-page retry, only when
 * the adapter exists and is empty.
 */
package com.galtania.editorial.ui.home

class PopularObserver(private val fragment: EditorialHomeFragment) : (String) -> Unit {

    override fun invoke(message: String) {
        fragment.popularAdapter?.let { adapter ->
            if (adapter.itemCount == 0)
                fragment.showErrorView(fragment.errorPopular, fragment.errorPopularButton) {
                    fragment.retryEditorialHomePage()
                }
        }
    }
}
