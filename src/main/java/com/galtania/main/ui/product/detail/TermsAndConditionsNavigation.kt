/*
 * Opens the web screen from the product fragment, with the localized terms-and-conditions title
 * and a fixed terms page address.
 */
package com.galtania.main.ui.product.detail


internal class TermsAndConditionsNavigation(private val fragment: ProductFragment) : () -> Unit {
    override fun invoke() {
        val directions = ProductDetailFragmentDirections.actionToWeb(
            fragment.resources.getString(com.galtania.fdcore.R.string.text_tnc),
            "https://app.example/terms-and-conditions/"
        )
        fragment.navigate(directions = directions)
    }
}
