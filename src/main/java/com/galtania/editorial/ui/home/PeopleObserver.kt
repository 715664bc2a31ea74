/*
 * Reacts to a people failure when the adapter exists and is empty, showing the people error view
 * with a full-page retry.
 */
package com.galtania.editorial.ui.home

class PeopleObserver(private val fragment: EditorialHomeFragment) : (String) -> Unit {

    override fun invoke(message: String) {
        fragment.peopleAdapter?.let { adapter ->
            if (adapter.itemCount == 0) {
                // Clears all four compound drawables from the section label.
                fragment.labelPeople?.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
                fragment.showErrorView(fragment.errorArticlePeoples, fragment.errorArticlePeoplesButton) {
                    fragment.retryEditorialHomePage()
                }
            }
        }
    }
}
