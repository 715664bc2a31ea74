/*
 * Wraps GetReviewsProduct and a DispatcherProvider in a new ProductDetailFDSViewModelFactory on
 * each call, keeping no state between calls.
 */
package com.galtania.main.di.viewmodel

import com.galtania.commons.helper.DispatcherProvider
import com.galtania.domain.fdbr.usecase.review.GetReviewsProduct
import com.galtania.main.ui.product.viewmodel.ProductDetailFDSViewModelFactory

object FDSModule {
    fun provideProductDetailFDSViewModelFactory(
        getReviewsProduct: GetReviewsProduct,
        dispatcherProvider: DispatcherProvider
    ): ProductDetailFDSViewModelFactory = ProductDetailFDSViewModelFactory(
        getReviewsProduct,
        dispatcherProvider
    )
}
