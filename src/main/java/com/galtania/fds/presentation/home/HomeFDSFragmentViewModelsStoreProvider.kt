/*
 * Supplies the ViewModelStore of the lazily resolved owner, so the owner is looked up only when a
 * store is first needed.
 */
package com.galtania.fds.presentation.home

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

internal class HomeFDSFragmentViewModelsStoreProvider(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
