/*
 * Creates ProductDetailFDSViewModel for a ViewModelProvider, passing in the use case and
 * dispatcher that its constructor needs.
 */
package com.galtania.main.ui.product.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.galtania.commons.helper.DispatcherProvider
import com.galtania.domain.fdbr.usecase.review.GetReviewsProduct

class ProductDetailFDSViewModelFactory(
    private val getReviewsProduct: GetReviewsProduct,
    private val dispatcher: DispatcherProvider
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Only an exact class match is built; any other class, including a subclass, ends in the
        // IllegalArgumentException below.
        if (modelClass == ProductDetailFDSViewModel::class.java) {
            return ProductDetailFDSViewModel(getReviewsProduct, dispatcher) as T
        }
        throw IllegalArgumentException("Unknown ViewModel Class")
    }
}
