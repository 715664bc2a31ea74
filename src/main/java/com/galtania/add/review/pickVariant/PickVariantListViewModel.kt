/*
 * Loads a paged list of product or treatment variants, plus a list of search suggestions, and
 * exposes each as a state flow of loading, error and success states. Each public loader first
 * cancels any running list and suggestion job. It then launches a coroutine on the main dispatcher
 * that runs a use case flow on the io dispatcher and writes the results into the matching mutable
 * flow. Product and treatment loads both write to the same variantList, so a screen observes one
 * flow for either kind.
 */
package com.galtania.add.review.pickVariant

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galtania.commons.enums.SuggestionEnum
import com.galtania.commons.helper.DispatcherProvider
import com.galtania.domain.fdbr.model.variant.Variant
import com.galtania.domain.fdbr.request.product.VariantListRequest
import com.galtania.domain.fdbr.usecase.product.GetProductList
import com.galtania.domain.fdbr.usecase.suggestion.GetSearchVariantSuggestion
import com.galtania.domain.fdbr.usecase.treatment.GetTreatmentList
import com.galtania.domain.utils.FDInitiate
import com.galtania.domain.utils.FDResources
import com.galtania.domain.utils.isError
import com.galtania.domain.utils.isLoading
import com.galtania.domain.utils.isSuccess
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

class PickVariantListViewModel constructor(
    private val getProductList: GetProductList,
    private val getTreatmentList: GetTreatmentList,
    private val getSearchVariantSuggestion: GetSearchVariantSuggestion,
    private val dispatcher: DispatcherProvider,
): ViewModel() {
    /**
     * Holds only the newest list load, so an earlier request cancelled by cancelJob cannot later
     * overwrite the newer state.
     */
    private var variantListJob: Job? = null
    private var suggestionListJob: Job? = null

    /**
     * Starts as FDInitiate until a loader runs; product and treatment results both land here.
     */
    private val _variantList: MutableStateFlow<FDResources<PayloadShared<List<Variant>>>> = MutableStateFlow(FDInitiate())
    val variantList: StateFlow<FDResources<PayloadShared<List<Variant>>>> = _variantList

    private val _suggestionList: MutableStateFlow<FDResources<PayloadShared<List<Variant>>>> = MutableStateFlow(FDInitiate())
    val suggestionList: StateFlow<FDResources<PayloadShared<List<Variant>>>> = _suggestionList

    fun getProductList(limit: Int = 20, keyword: String? = null, page: Int = 1) {
        cancelJob()
        val request = VariantListRequest.initQueryList(
            limit = limit,
            page = page,
            keyword = keyword,
            sort = if (keyword.isNullOrEmpty()) "popular" else null
        )
        variantListJob = viewModelScope.launch(dispatcher.main()) {
            _variantList.isLoading(true)
            getProductList.invoke(
                query = request.createQueryList()
            )
                .flowOn(dispatcher.io())
                .catch {
                    _variantList.isError(it)
                }
                .onCompletion {
                    // onCompletion runs after success, error or cancellation, so loading is turned
                    // off in each case.
                    _variantList.isLoading(false)
                }
                .collect {
                    _variantList.isSuccess(it)
                }
        }
    }
    /**
     * Uses the same pipeline as getProductList, but passes no sort value.
     */
    fun getTreatmentList(limit: Int = 20, keyword: String? = null, page: Int = 1){
        cancelJob()
        val request = VariantListRequest.initQueryList(
            limit = limit,
            page = page,
            keyword = keyword
        )
        variantListJob = viewModelScope.launch(dispatcher.main()) {
            _variantList.isLoading(true)
            getTreatmentList.invoke(
                query = request.createQueryList()
            )
                .flowOn(dispatcher.io())
                .catch {
                    _variantList.isError(it)
                }
                .onCompletion {
                    _variantList.isLoading(false)
                }
                .collect {
                    _variantList.isSuccess(it)
                }
        }
    }
    /**
     * The suggestion key comes from ADD_SEARCH and the type; the third argument is true only when
     * type is exactly "product". The query uses the default initQueryList values.
     */
    fun getSuggestions(type: String) {
        cancelJob()
        suggestionListJob = viewModelScope.launch(dispatcher.main()) {
            _suggestionList.isLoading(true)
            getSearchVariantSuggestion.invoke(
                SuggestionEnum.ADD_SEARCH.generateKey(type),
                VariantListRequest.initQueryList().createQueryList(),
                type == "product"
            )
                .flowOn(dispatcher.io())
                .catch {
                    _suggestionList.isError(it)
                }
                .onCompletion {
                    _suggestionList.isLoading(false)
                }
                .collect {
                    _suggestionList.isSuccess(it)
                }
        }
    }

    /**
     * Cancels both jobs, so starting a suggestion request also stops a running list load, and the
     * reverse.
     */
    private fun cancelJob() {
        variantListJob?.let {
            if (it.isActive) it.cancel()
        }
        suggestionListJob?.let {
            if (it.isActive) it.cancel()
        }
    }
}
