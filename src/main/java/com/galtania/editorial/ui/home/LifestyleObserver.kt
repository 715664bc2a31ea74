/*
 * Reacts to a lifestyle failure when the adapter exists and is empty, showing the lifestyle error
 * view with a full-page retry.
 */
package com.galtania.editorial.ui.home

class LifestyleObserver(private val fragment: EditorialHomeFragment) : (String) -> Unit {

    override fun invoke(message: String) {
        fragment.lifestyleAdapter?.let { adapter ->
            if (adapter.itemCount == 0) {
                // Clears all four compound drawables from the section label.
                fragment.labelLifeStyle?.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
                fragment.showErrorView(fragment.errorArticleLifestyle, fragment.errorArticleLifestyleButton) {
                    fragment.retryEditorialHomePage()
                }
            }
        }
    }
}
