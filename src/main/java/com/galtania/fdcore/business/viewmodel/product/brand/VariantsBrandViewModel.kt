/*
 * Loads two lists of variants for a brand screen, one of products and one of treatments. Each list
 * is exposed as a read-only StateFlow backed by its own private MutableStateFlow. Each fetch
 * method builds a VariantListRequest, turns it into a query list and collects its use case's flow
 * in viewModelScope, writing loading, error and success states into its own flow only.
 */
package com.galtania.fdcore.business.viewmodel.product.brand

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galtania.commons.ext.isError
import com.galtania.commons.ext.isLoading
import com.galtania.commons.ext.isSuccess
import com.galtania.commons.helper.DispatcherProvider
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.commons.network.base.state.FDLoading
import com.galtania.commons.network.base.state.FDResources
import com.galtania.fdcore.application.model.variant.Variant
import com.galtania.domain.fdbr.request.product.VariantListRequest
import com.galtania.fdcore.business.usecase.product.GetProductList
import com.galtania.fdcore.business.usecase.treatment.GetTreatmentList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

class VariantsBrandViewModel(private val getProductList: GetProductList,
                             private val getTreatmentList: GetTreatmentList,
                             private val dispatcher: DispatcherProvider) :
    ViewModel() {

    /**
     * Starts as FDLoading(true), so a collector that subscribes before any fetch sees loading
     * rather than an empty result.
     */
    private val _productList = MutableStateFlow<FDResources<PayloadResponse<List<Variant>>>>(FDLoading(true))
    val productList: StateFlow<FDResources<PayloadResponse<List<Variant>>>> get() = _productList

    private val _treatmentList = MutableStateFlow<FDResources<PayloadResponse<List<Variant>>>>(FDLoading(true))
    val treatmentList: StateFlow<FDResources<PayloadResponse<List<Variant>>>> get() = _treatmentList

    /**
     * Every call launches a new collection without cancelling earlier ones, so results from
     * overlapping calls may land in the flow in any order.
     */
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
        // Arguments are passed by position, so their order must match initQueryList's parameter
        // list, which here takes sort before type and shade.
        val request = VariantListRequest.initQueryList(
            limit,
            page,
            category,
            brand,
            ratings,
            isBeautyId,
            isAvailableFds,
            skinType,
            skinConcern,
            sort,
            type,
            shade
        )
        // flowOn moves only the use case's upstream work to io; catch, onCompletion and collect
        // stay on main, where the state flow is written.
        viewModelScope.launch(dispatcher.main()) {
            _productList.isLoading(true)
            getProductList.invoke(request.createQueryList())
                .flowOn(dispatcher.io())
                .catch {
                    _productList.isError(it)
                }.onCompletion {
                    // Placed after catch, this runs when the flow finishes, fails and is handled,
                    // or is cancelled, so loading is cleared in every case.
                    _productList.isLoading(false)
                }.collect {
                    _productList.isSuccess(it)
                }
        }
    }

    fun getTreatmentList(
        limit: Int,
        page: Int? = null,
        brand: String? = null,
    ) {
        // Only limit, page and brand are set; the other filters keep initQueryList's defaults.
        val request = VariantListRequest.initQueryList(
            limit,
            page,
            brand = brand
        )
        viewModelScope.launch(dispatcher.main()) {
            getTreatmentList.invoke(request.createQueryList())
                .flowOn(dispatcher.io())
                .catch {
                    _treatmentList.isError(it)
                }.onCompletion {
                    _treatmentList.isLoading(false)
                }.collect {
                    _treatmentList.isSuccess(it)
                }
        }
    }

}
