/*
 * Fetches one review by id and publishes its state through reviewDetailProduct, which starts as
 * FDInitiate. Each call marks loading, collects the use case's flow on the main dispatcher inside
 * viewModelScope, records each emission or error, and then clears loading.
 */
package com.galtania.main.ui.profile.review

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galtania.commons.helper.DispatcherProvider
import com.galtania.domain.fdbr.model.review.ReviewV2
import com.galtania.domain.fdbr.usecase.review.GetReviewProduct
import com.galtania.domain.utils.FDInitiate
import com.galtania.domain.utils.FDResources
import com.galtania.domain.utils.isError
import com.galtania.domain.utils.isLoading
import com.galtania.domain.utils.isSuccess
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

class ReviewDetailViewModel(private val getReviewDetailProduct: GetReviewProduct, private val dispatcher: DispatcherProvider) : ViewModel(){

    private val _reviewDetailProduct = MutableStateFlow<FDResources<PayloadShared<ReviewV2>>>(FDInitiate())
    val reviewDetailProduct: StateFlow<FDResources<PayloadShared<ReviewV2>>> = _reviewDetailProduct

    fun getReviewsProfileTreatment(id: Int){
        // This runs synchronously before the coroutine starts, so observers see the loading mark
        // as soon as the call returns.
        _reviewDetailProduct.isLoading(true)
        viewModelScope.launch(dispatcher.main()){
            val response = getReviewDetailProduct(id)
            // flowOn shifts only the upstream emissions to the io dispatcher. catch handles
            // upstream failures but not exceptions thrown inside the collect block.
            response.flowOn(dispatcher.io()).catch {
                _reviewDetailProduct.isError(it)
            }.onCompletion {
                _reviewDetailProduct.isLoading(false)
            }.collect {
                _reviewDetailProduct.isSuccess(it)
            }
        }
    }
}
