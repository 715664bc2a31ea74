/*
 * Reacts to an article slider failure by offering a retry; the message text itself is not shown.
 */
package com.galtania.editorial.ui.home

class ArticleSliderObserver(private val fragment: EditorialHomeFragment) : (String) -> Unit {

    override fun invoke(message: String) {
        // The error view appears only if no banner data loaded.
        if (fragment.dataBanner.isEmpty())
            fragment.showErrorView(fragment.errorArticleSlider, fragment.errorArticleSliderButton) {
                fragment.retryEditorialHomePage()
            }
    }
}
