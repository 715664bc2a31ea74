/*
 * Reacts to a beauty menu failure by showing the beauty error view with a full-page retry, only
 * when no menus loaded.
 */
package com.galtania.editorial.ui.home

class BeautyMenusObserver(private val fragment: EditorialHomeFragment) : (String) -> Unit {

    override fun invoke(message: String) {
        if (fragment.menusBeauty.isEmpty())
            fragment.showErrorView(fragment.errorBeauty, fragment.errorBeautyButton) {
                fragment.retryEditorialHomePage()
            }
    }
}
