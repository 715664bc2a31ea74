/*
 * Casts each result of the owner producer to ViewModelStoreOwner; null or any other type makes the
 * cast throw.
 */
package com.galtania.fds.presentation.home

import androidx.lifecycle.ViewModelStoreOwner

internal class HomeFDSFragmentViewModelsOwnerProvider(
    private val ownerProducer: () -> Any?,
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
