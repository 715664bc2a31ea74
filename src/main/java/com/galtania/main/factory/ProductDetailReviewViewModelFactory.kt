/*
 * Creates ProductDetailReviewViewModel with the product review use cases for loading, liking and
 * reporting, plus a dispatcher, when a ViewModelProvider needs one.
 * MainVmModule.provideProductDetailReviewViewModelFactory builds this factory.
 */
package com.galtania.main.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.galtania.commons.helper.DispatcherProvider
import com.galtania.domain.fdbr.usecase.review.GetReviewsProduct
import com.galtania.domain.fdbr.usecase.review.PostLikeReviewProduct
import com.galtania.domain.fdbr.usecase.review.PostReportReviewProduct
import com.galtania.main.ui.product.detail.ProductDetailReviewViewModel

class ProductDetailReviewViewModelFactory(
    private val getReviewsProduct: GetReviewsProduct,
    private val postLikeReviewProduct: PostLikeReviewProduct,
    private val postReportReviewProduct: PostReportReviewProduct,
    private val dispatcher: DispatcherProvider
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass == ProductDetailReviewViewModel::class.java) {
            // Arguments go in constructor order: get, like, report, then the dispatcher. The cast
            // to T holds because modelClass matched above.
            return ProductDetailReviewViewModel(getReviewsProduct, postLikeReviewProduct, postReportReviewProduct, dispatcher) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
