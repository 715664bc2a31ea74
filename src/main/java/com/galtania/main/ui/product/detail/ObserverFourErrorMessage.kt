/*
 * Passes each error string it receives, unchanged, to showMessage on the product fragment.
 */
package com.galtania.main.ui.product.detail

import com.galtania.fdcore.util.extension.showMessage

internal class ObserverFourErrorMessage(private val fragment: ProductFragment) : (String) -> Unit {
    override fun invoke(error: String) {
        fragment.showMessage(error)
    }
}
