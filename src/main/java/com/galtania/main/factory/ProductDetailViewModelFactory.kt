/*
 * Creates ProductDetailViewModel from four use cases (product detail, add to wishlist, videos by
 * tag and share URL) plus a dispatcher, for a ViewModelProvider.
 */
package com.galtania.main.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.galtania.commons.helper.DispatcherProvider
import com.galtania.domain.fdbr.usecase.product.AddToWishlist
import com.galtania.domain.fdbr.usecase.product.GetProductDetail
import com.galtania.domain.fdbr.usecase.share.GetShareUrl
import com.galtania.domain.fdeditorial.usecase.video.GetVideosByTag
import com.galtania.main.ui.product.ProductDetailViewModel

class ProductDetailViewModelFactory(
    private val getProductDetail: GetProductDetail,
    private val addToWishlist: AddToWishlist,
    private val getVideosByTag: GetVideosByTag,
    private val getShareUrl: GetShareUrl,
    private val dispatcher: DispatcherProvider
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Only ProductDetailViewModel itself passes; every other class, subclasses included, gets
        // an IllegalArgumentException without the class name.
        if (modelClass == ProductDetailViewModel::class.java) {
            // Arguments follow the ViewModel constructor order, with the dispatcher last.
            return ProductDetailViewModel(getProductDetail, addToWishlist, getVideosByTag, getShareUrl, dispatcher) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
