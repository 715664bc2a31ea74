/*
 * Supplies the ViewModelStore of a lazily resolved owner, so the owner is resolved on the first
 * request.
 */
package com.galtania.main.ui.product.product

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

internal class ViewModelStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override operator fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
