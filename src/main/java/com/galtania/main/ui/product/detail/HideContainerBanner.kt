/*
 * Hides the fragment's banner container when invoked; does nothing when it is null.
 */
package com.galtania.main.ui.product.detail

import com.galtania.components.ext.gone

internal class HideContainerBanner(private val fragment: ProductFragment) : () -> Unit {
    override fun invoke() {
        fragment.containerBanner?.gone()
    }
}
