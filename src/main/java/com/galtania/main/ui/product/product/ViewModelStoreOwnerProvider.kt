/*
 * Casts an untyped owner producer's result to ViewModelStoreOwner; a result of any other type
 * throws ClassCastException.
 */
package com.galtania.main.ui.product.product

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreOwnerProvider(private val ownerProducer: () -> Any?) : () -> ViewModelStoreOwner {
    override operator fun invoke(): ViewModelStoreOwner =
        ownerProducer() as ViewModelStoreOwner
}
