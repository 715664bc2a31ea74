/*
 * Shows each received error string to the user through the fragment's showMessage extension.
 */
package com.galtania.main.ui.product.detail

import com.galtania.fdcore.util.extension.showMessage

internal class ObserverFiveErrorMessage(private val fragment: ProductFragment) : (String) -> Unit {
    override fun invoke(error: String) {
        fragment.showMessage(error)
    }
}
