/*
 * Reacts to a latest-article failure by showing its error view with a full-page retry, only when
 * the adapter exists and holds no items.
 */
package com.galtania.editorial.ui.home

class LatestArticleObserver(private val fragment: EditorialHomeFragment) : (String) -> Unit {

    override fun invoke(message: String) {
        fragment.latestArticleAdapter?.let {
            if (it.itemCount == 0) {
                fragment.showErrorView(fragment.errorLatestArticle, fragment.errorLatestArticleButton) {
                    fragment.retryEditorialHomePage()
                }
            }
        }
    }
}
