/*
 * Loads a product's reviews and exposes them to observers as one state flow. Each
 * getReviewsProduct call builds a fixed first-page query, runs the use case's flow on the IO
 * dispatcher, and feeds its results to the isLoading, isError and isSuccess helpers on the same
 * MutableStateFlow.
 */
package com.galtania.main.ui.product.viewmodel

import androidx.lifecycle.viewModelScope
import com.galtania.commons.helper.DispatcherProvider
import com.galtania.domain.fdbr.model.review.ReviewV2
import com.galtania.domain.fdbr.request.review.ReviewListRequest
import com.galtania.domain.fdbr.usecase.review.GetReviewsProduct
import com.galtania.domain.utils.FDInitiate
import com.galtania.domain.utils.FDResources
import com.galtania.domain.utils.isError
import com.galtania.domain.utils.isLoading
import com.galtania.domain.utils.isSuccess
import com.galtania.domainkmp.base.PayloadShared
import com.galtania.fdcore.application.base.FdViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

class ProductDetailFDSViewModel(
    private val getReviewsProduct: GetReviewsProduct,
    private val dispatcher: DispatcherProvider
) : FdViewModel() {

    /**
     * Starts as FDInitiate, so collectors have a value before any request is made.
     */
    private val _reviewsProduct = MutableStateFlow<FDResources<PayloadShared<List<ReviewV2>>>>(FDInitiate())
    val reviewsProduct: StateFlow<FDResources<PayloadShared<List<ReviewV2>>>> = _reviewsProduct

    /**
     * Page is always 1 and limit 10, so every call asks for the same first ten reviews.
     */
    private val limit = 10
    private val page = 1
    fun getReviewsProduct(slug: String) {
        viewModelScope.launch(dispatcher.main()) {
            _reviewsProduct.isLoading(true)
            val query = ReviewListRequest(page, limit).createQuery()
            // flowOn moves only the use case's flow to IO. catch sits above onCompletion, so
            // isLoading(false) still runs after an upstream error has been reported.
            getReviewsProduct.invoke(slug, query)
                .flowOn(dispatcher.io())
                .catch { _reviewsProduct.isError(it) }
                .onCompletion { _reviewsProduct.isLoading(false) }
                .collect { _reviewsProduct.isSuccess(it) }
        }
    }
}
