/*
 * Creates ReviewDetailViewModel from the single-review use case GetReviewProduct and a dispatcher
 * when a ViewModelProvider requests it.
 */
package com.galtania.main.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.galtania.commons.helper.DispatcherProvider
import com.galtania.domain.fdbr.usecase.review.GetReviewProduct
import com.galtania.main.ui.profile.review.ReviewDetailViewModel

class ReviewDetailViewModelFactory(
    private val getReviewProduct: GetReviewProduct,
    private val dispatcher: DispatcherProvider
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This is an equality check, so a subclass of ReviewDetailViewModel is rejected like any
        // other class.
        if (modelClass == ReviewDetailViewModel::class.java) {
            return ReviewDetailViewModel(getReviewProduct, dispatcher) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
