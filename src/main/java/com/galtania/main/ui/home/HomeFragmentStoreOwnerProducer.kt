/*
 * Forwards to the wrapped owner producer and calls it again on each invoke instead of keeping its
 * result.
 */
package com.galtania.main.ui.home

import androidx.lifecycle.ViewModelStoreOwner

private class HomeFragmentStoreOwnerProducer(private val ownerProducer: Function0<ViewModelStoreOwner>) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
