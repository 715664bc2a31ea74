/*
 * Displays every error string handed to it as a message on the product fragment.
 */
package com.galtania.main.ui.product.detail

import com.galtania.fdcore.util.extension.showMessage

internal class ObserverTwoErrorMessage(private val fragment: ProductFragment) : (String) -> Unit {
    override fun invoke(error: String) {
        fragment.showMessage(error)
    }
}
