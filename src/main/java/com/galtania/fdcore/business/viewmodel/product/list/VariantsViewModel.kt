/*
 * Backs a screen that browses product variants. Each public method launches a coroutine on the
 * main dispatcher and runs a use-case flow on the IO dispatcher. Results, errors and loading flags
 * go into one private MutableStateFlow per kind of data, and each is exposed read-only as a
 * StateFlow. Suggestions are tied to a single tracked Job, so a newer suggestion call or any list
 * load cancels one still running. Other calls are never cancelled, so repeated calls to the same
 * method can overlap, and the last emission sets the state.
 */
package com.galtania.fdcore.business.viewmodel.product.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galtania.commons.ext.isError
import com.galtania.commons.ext.isLoading
import com.galtania.commons.ext.isSuccess
import com.galtania.commons.helper.DispatcherProvider
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.commons.network.base.state.FDInitiate
import com.galtania.commons.network.base.state.FDLoading
import com.galtania.commons.network.base.state.FDResources
import com.galtania.fdcore.application.entity.Shade
import com.galtania.fdcore.application.model.category.CategoryV2
import com.galtania.fdcore.application.model.filter.FilterType
import com.galtania.fdcore.application.model.variant.Variant
import com.galtania.domain.fdbr.request.product.VariantListRequest
import com.galtania.fdcore.business.usecase.category.GetCategory
import com.galtania.fdcore.business.usecase.filter.GetFilterTypes
import com.galtania.fdcore.business.usecase.filter.GetShades
import com.galtania.fdcore.business.usecase.product.GetProductList
import com.galtania.fdcore.business.usecase.suggestion.GetSearchVariantSuggestion
import com.galtania.fdcore.business.usecase.treatment.GetTreatmentList
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

class VariantsViewModel(
    private val getProductList: GetProductList,
    private val getTreatmentList: GetTreatmentList,
    private val getCategory: GetCategory,
    private val getFilterTypes: GetFilterTypes,
    private val getShades: GetShades,
    private val getSearchVariantSuggestion: GetSearchVariantSuggestion,
    private val dispatcher: DispatcherProvider,
) : ViewModel() {

    /**
     * The coroutine of the latest getSuggestion call, or null before the first one. It is the only
     * Job kept, so it is the only work the other methods can cancel.
     */
    private var jobSuggestions: Job? = null

    private val _productList =
        MutableStateFlow<FDResources<PayloadResponse<List<Variant>>>>(FDInitiate())
    val productList: StateFlow<FDResources<PayloadResponse<List<Variant>>>> = _productList

    private val _treatmentList =
        MutableStateFlow<FDResources<PayloadResponse<List<Variant>>>>(FDInitiate())
    val treatmentList: StateFlow<FDResources<PayloadResponse<List<Variant>>>> = _treatmentList

    /**
     * This one, filterTypes and shades start in FDLoading(true). Their fetch methods never set a
     * loading state themselves, so observers see loading only until the first result or error
     * arrives.
     */
    private val _childCategory =
        MutableStateFlow<FDResources<PayloadResponse<CategoryV2>>>(FDLoading(true))
    val childCategory: StateFlow<FDResources<PayloadResponse<CategoryV2>>> = _childCategory

    private val _filterTypes =
        MutableStateFlow<FDResources<PayloadResponse<List<FilterType>?>>>(FDLoading(true))
    val filterTypes: StateFlow<FDResources<PayloadResponse<List<FilterType>?>>> = _filterTypes

    private val _shades =
        MutableStateFlow<FDResources<PayloadResponse<List<Shade>>>>(FDLoading(true))
    val shades: StateFlow<FDResources<PayloadResponse<List<Shade>>>> = _shades

    private val _suggestions =
        MutableStateFlow<FDResources<PayloadResponse<List<Variant>>>>(FDInitiate())
    val suggestions: StateFlow<FDResources<PayloadResponse<List<Variant>>>> = _suggestions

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
        sort: String? = null,
        keyword: String? = null
    ) {
        // The request is built before the launch, so the coroutine uses exactly the arguments of
        // this call.
        val variantListRequest = VariantListRequest.initQueryList(
            limit = limit,
            page = page,
            category = category,
            brand = brand,
            ratings = ratings,
            isBeautyId = isBeautyId,
            isAvailableFds = isAvailableFds,
            skinType = skinType,
            skinConcern = skinConcern,
            type = type,
            shade = shade,
            sort = sort,
            keyword = keyword
        )
        // A running suggestion request is dropped once a list is loaded
        if (jobSuggestions?.isActive == true) jobSuggestions?.cancel()
        // Earlier product loads are not cancelled. If page 1 and then page 2 are requested
        // quickly, both coroutines write _productList, and whichever emits last wins.
        viewModelScope.launch(dispatcher.main()) {
            _productList.isLoading(true)
            // flowOn moves only the upstream use-case work to IO, while catch, onCompletion and
            // collect run on main. onCompletion comes after catch, so loading is cleared on
            // success, on a caught error and on cancellation.
            getProductList.invoke(variantListRequest.createQueryList()).flowOn(dispatcher.io())
                .catch { _productList.isError(it) }
                .onCompletion { _productList.isLoading(false) }.collect {
                    _productList.isSuccess(it)
                }
        }
    }

    fun getTreatmentList(
        limit: Int,
        page: Int? = null,
        brand: String? = null,
        category: String? = null,
        keyword: String? = null
    ) {
        val variantListRequest = VariantListRequest.initQueryList(
            limit = limit,
            page = page,
            category = category,
            brand = brand,
            keyword = keyword
        )
        // As in getProductList, asking for a treatment list stops any pending suggestion from ever
        // writing _suggestions.
        if (jobSuggestions?.isActive == true) jobSuggestions?.cancel()
        viewModelScope.launch(dispatcher.main()) {
            _treatmentList.isLoading(true)
            getTreatmentList.invoke(variantListRequest.createQueryList())
                .flowOn(dispatcher.io())
                .catch { _treatmentList.isError(it) }
                .onCompletion { _treatmentList.isLoading(false) }
                .collect {
                    _treatmentList.isSuccess(it)
                }
        }
    }
    

    fun getChildCategory(slug: String) {
        viewModelScope.launch(dispatcher.main()) {
            // Unlike the list loads, this has no onCompletion, so nothing sets a loading state
            // again before a second category fetch.
            getCategory.invoke(
                slug,
                true
            ).flowOn(dispatcher.io()).catch {
                _childCategory.isError(it)
            }.collect {
                _childCategory.isSuccess(it)
            }
        }
    }

    fun getFilterTypes() {
        viewModelScope.launch(dispatcher.main()) {
            // This takes no arguments, so each call repeats the same fetch and overwrites
            // _filterTypes with the newest result.
            getFilterTypes.invoke().flowOn(dispatcher.io()).catch { _filterTypes.isError(it) }
                .collect { _filterTypes.isSuccess(it) }
        }
    }

    fun getShades(categoryId: Int, isLocal: Boolean = false) {
        viewModelScope.launch(dispatcher.main()) {
            // Both categoryId and isLocal, which defaults to false, go to the use case unchanged.
            getShades.invoke(categoryId, isLocal).flowOn(dispatcher.io()).catch { _shades.isError(it) }
                .collect { _shades.isSuccess(it) }
        }
    }

    fun getSuggestion(
        type: String,
        isTypeVariantProduct: Boolean,
        brand: String? = null,
        category: String? = null
    ) {
        // Only category and brand go into the query. The type and isTypeVariantProduct values
        // travel beside it in the use-case call.
        val variantListRequest = VariantListRequest.initQueryList(
            category = category,
            brand = brand
        )
        // The cancel is unconditional because cancelling a null or finished job does nothing. So
        // while typing "a", "ab" and "abc" fast, the first two jobs are cancelled and only the
        // third can fill _suggestions.
        jobSuggestions?.cancel()
        jobSuggestions = viewModelScope.launch(dispatcher.main()) {
            _suggestions.isLoading(true)
            getSearchVariantSuggestion.invoke(
                type,
                variantListRequest.createQueryList(),
                isTypeVariantProduct
            ).flowOn(dispatcher.io())
                .catch { _suggestions.isError(it) }
                .collect {
                    // Once a newer call has cancelled this job, collection stops, so a stale
                    // answer does not overwrite newer suggestions.
                    _suggestions.isSuccess(it)
                }
        }
    }
}
