/*
 * Function that calls the given producer on each invocation and returns its ViewModelStoreOwner.
 */
package com.galtania.main.ui.product.detail

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreOwnerProvider(private val ownerProducer: () -> ViewModelStoreOwner) :
    Function0<ViewModelStoreOwner> {
    override fun invoke() = ownerProducer()
}
