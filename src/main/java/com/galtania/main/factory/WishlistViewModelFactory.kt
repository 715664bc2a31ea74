/*
 * Creates WishlistViewModel from the profile wishlist use case and a dispatcher for a
 * ViewModelProvider.
 */
package com.galtania.main.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.galtania.commons.helper.DispatcherProvider
import com.galtania.domain.fdprofile.usecase.GetWishlist
import com.galtania.main.ui.profile.wishlist.WishlistViewModel

class WishlistViewModelFactory(
    private val getWishlist: GetWishlist,
    private val dispatcher: DispatcherProvider
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Only this exact class matches; a subclass or other ViewModel reaches the exception,
        // whose message omits the class name.
        if (modelClass == WishlistViewModel::class.java) {
            return WishlistViewModel(getWishlist, dispatcher) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
