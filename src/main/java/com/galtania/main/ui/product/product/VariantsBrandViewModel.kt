/*
 * Loads two variant lists, products and treatments, and exposes each to the UI as its own
 * read-only state flow that starts in a loading state. Each fetch method turns its arguments into
 * a VariantListRequest filter and launches a coroutine on the main dispatcher. That coroutine
 * builds query parameters and collects the matching use case's flow. Loading, error and success
 * states are all written into the same backing flow, so observers follow one stream per list.
 */
package com.galtania.main.ui.product.product

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galtania.commons.helper.DispatcherProvider
import com.galtania.domain.fdbr.model.variant.Variant
import com.galtania.domain.fdbr.request.product.VariantListRequest
import com.galtania.domain.fdbr.usecase.product.GetProductList
import com.galtania.domain.fdbr.usecase.treatment.GetTreatmentList
import com.galtania.domain.utils.FDLoading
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

class VariantsBrandViewModel(
    private val getProductList: GetProductList,
    private val getTreatmentList: GetTreatmentList,
    private val dispatcher: DispatcherProvider
): ViewModel() {
    /**
     * Starts as FDLoading(true), so collectors see a loading state even before any fetch is
     * called.
     */
    private val _productList: MutableStateFlow<FDResources<PayloadShared<List<Variant>>>> =
        MutableStateFlow(FDLoading(true))
    val productList: StateFlow<FDResources<PayloadShared<List<Variant>>>> = _productList

    private val _treatmentList: MutableStateFlow<FDResources<PayloadShared<List<Variant>>>> =
        MutableStateFlow(FDLoading(true))
    val treatmentList: StateFlow<FDResources<PayloadShared<List<Variant>>>> = _treatmentList

    fun getProductList(
        limit: Int,
        page: Int? = null,
        category: String? = null,
        brand: String? = null,
        ratings: String? = null,
        isBeautyId: Boolean? = null,
        isAvailableFds: Boolean? = null,
        skinType: String? = null,
        skinConcern: String? = null,
        type: String? = null,
        shade: String? = null,
        sort: String? = null
    ) {
        // Every argument is forwarded by name, so the differing order of sort, type and shade here
        // does not matter.
        val filter = VariantListRequest.initQueryList(
            limit = limit,
            page = page,
            category = category,
            brand = brand,
            ratings = ratings,
            isBeautyId = isBeautyId,
            isAvailableFds = isAvailableFds,
            skinType = skinType,
            skinConcern = skinConcern,
            sort = sort,
            type = type,
            shade = shade
        )
        // Each call launches a new coroutine and leaves earlier ones running, so overlapping calls
        // can write to the same flow in any completion order.
        viewModelScope.launch(dispatcher.main()) {
            _productList.isLoading(true)
            val param = filter.createQueryList()
            // flowOn shifts only the use case's work to the io dispatcher, while catch,
            // onCompletion and collect update state on main. Because catch sits before
            // onCompletion, a handled error still ends in isLoading(false).
            getProductList(param)
                .flowOn(dispatcher.io())
                .catch { e -> _productList.isError(e) }
                .onCompletion { _productList.isLoading(false) }
                .collect { result -> _productList.isSuccess(result) }
        }
    }

    fun getTreatmentList(
        limit: Int,
        page: Int? = null,
        brand: String? = null
    ) {
        // Treatments are filtered only by limit, page and brand.
        val filter = VariantListRequest.initQueryList(
            limit = limit,
            page = page,
            brand = brand
        )
        viewModelScope.launch(dispatcher.main()) {
            _treatmentList.isLoading(true)
            val param = filter.createQueryList()
            // Uses the same dispatcher, error and completion ordering as the product pipeline
            // above.
            getTreatmentList(param)
                .flowOn(dispatcher.io())
                .catch { e -> _treatmentList.isError(e) }
                .onCompletion { _treatmentList.isLoading(false) }
                .collect { result -> _treatmentList.isSuccess(result) }
        }
    }
}
