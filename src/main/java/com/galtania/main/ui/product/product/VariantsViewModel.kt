/*
 * Loads product variants, treatment variants, a child category, filter types, shades and search
 * suggestions, and exposes each as its own read-only StateFlow of FDResources. Each public loader
 * builds its input, launches a coroutine in viewModelScope on the main dispatcher, runs the
 * use-case flow on the IO dispatcher, and sends errors and emissions into the matching private
 * MutableStateFlow. The suggestion search is the only coroutine kept in a field. A new suggestion
 * request cancels the previous one, and the product and treatment loaders cancel it if it is still
 * active before they start.
 */
package com.galtania.main.ui.product.product

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galtania.commons.helper.DispatcherProvider
import com.galtania.domain.fdbr.model.category.CategoryV2
import com.galtania.domain.fdbr.model.filter.FilterType
import com.galtania.domain.fdbr.model.filter.Shade
import com.galtania.domain.fdbr.model.variant.Variant
import com.galtania.domain.fdbr.request.product.VariantListRequest
import com.galtania.domain.fdbr.usecase.category.GetCategory
import com.galtania.domain.fdbr.usecase.filter.GetFilterTypes
import com.galtania.domain.fdbr.usecase.filter.GetShades
import com.galtania.domain.fdbr.usecase.product.GetProductList
import com.galtania.domain.fdbr.usecase.suggestion.GetSearchVariantSuggestion
import com.galtania.domain.fdbr.usecase.treatment.GetTreatmentList
import com.galtania.domain.utils.FDInitiate
import com.galtania.domain.utils.FDLoading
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

/**
 * All data comes through the injected use cases, and the dispatcher provider supplies the main and
 * IO contexts used by every loader.
 */
class VariantsViewModel(
    private val getProductList: GetProductList,
    private val getTreatmentList: GetTreatmentList,
    private val getCategory: GetCategory,
    private val getFilterTypes: GetFilterTypes,
    private val getShades: GetShades,
    private val getSearchVariantSuggestion: GetSearchVariantSuggestion,
    private val dispatcher: DispatcherProvider
): ViewModel() {

    /**
     * Only getSuggestion assigns this. It stays null until the first suggestion request, and the
     * list loaders only read it to cancel it.
     */
    private var jobSuggestions : Job? = null

    /**
     * Product, treatment and suggestion states start as FDInitiate. The category, filter-type and
     * shade states start as FDLoading(true), because their loaders never call isLoading
     * themselves.
     */
    private val _productList = MutableStateFlow<FDResources<PayloadShared<List<Variant>>>>(FDInitiate())
    val productList : StateFlow<FDResources<PayloadShared<List<Variant>>>> get() = _productList

    private val _treatmentList = MutableStateFlow<FDResources<PayloadShared<List<Variant>>>>(FDInitiate())
    val treatmentList : StateFlow<FDResources<PayloadShared<List<Variant>>>> get() = _treatmentList

    private val _childCategory = MutableStateFlow<FDResources<PayloadShared<CategoryV2>>>(
        FDLoading(true))
    val childCategory : StateFlow<FDResources<PayloadShared<CategoryV2>>> get() = _childCategory

    private val _filterTypes = MutableStateFlow<FDResources<PayloadShared<List<FilterType>>>>(
        FDLoading(true))
    val filterTypes: StateFlow<FDResources<PayloadShared<List<FilterType>>>> get() = _filterTypes

    private val _shades = MutableStateFlow<FDResources<PayloadShared<List<Shade>>>>(FDLoading(true))
    val shades: StateFlow<FDResources<PayloadShared<List<Shade>>>> get() = _shades

    private val _suggestions = MutableStateFlow<FDResources<PayloadShared<List<Variant>>>>(FDInitiate())
    val suggestions: StateFlow<FDResources<PayloadShared<List<Variant>>>> get() = _suggestions

    fun getProductList(
        limit: Int, page: Int? = null, category: String? = null, brand: String? = null,
        ratings: String? = null, isBeautyId: Boolean? = null, isAvailableFds: Boolean? = null,
        skinType: String? = null, skinConcern: String? = null, type: String? = null, shade: String? = null,
        sort: String? = null, keyword: String? = null
    ) {
        // All filters go into one VariantListRequest, and the use case receives only its
        // createQueryList() result.
        val request = VariantListRequest.initQueryList(limit, page, category, brand, ratings,
            isBeautyId, isAvailableFds, skinType, skinConcern, sort, type, shade, keyword)

        // Stop a pending suggestion search before loading the list
        if (jobSuggestions?.isActive == true) {
            // The isActive check skips a job that has already finished or been cancelled, and a
            // null job makes the condition false.
            jobSuggestions?.cancel()
        }

        // Each call starts a new coroutine that is not stored, so overlapping calls all write into
        // _productList in whatever order their results arrive.
        viewModelScope.launch(dispatcher.main()) {
            _productList.isLoading(true)
            // flowOn moves only the use-case flow to IO, while catch, onCompletion and collect
            // stay on the main dispatcher.
            getProductList.invoke(request.createQueryList())
                .flowOn(dispatcher.io())
                .catch {
                    // catch sees only exceptions raised upstream, not exceptions thrown inside the
                    // collect block.
                    _productList.isError(it)
                }.onCompletion {
                    // onCompletion runs after normal completion, after catch has handled an error,
                    // and on cancellation, so isLoading(false) is reached in each case.
                    _productList.isLoading(false)
                }.collect {
                    // Every emission is forwarded, so a use case that emits twice updates the
                    // state twice.
                    _productList.isSuccess(it)
                }
        }
    }

    fun getTreatmentList(
        limit: Int, page: Int? = null, brand: String? = null,
        category: String? = null, keyword: String? = null
    ) {
        // Named arguments leave every other filter at its default in initQueryList.
        val request = VariantListRequest.initQueryList(limit, page,
            brand = brand, category = category, keyword = keyword)

        // Stop a pending suggestion search before loading the list
        if (jobSuggestions?.isActive == true) {
            jobSuggestions?.cancel()
        }

        viewModelScope.launch(dispatcher.main()) {
            _treatmentList.isLoading(true)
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

    /**
     * There is no isLoading step here. A repeat call leaves the previous result in place until the
     * new one arrives, and getFilterTypes and getShades behave the same way.
     */
    fun getChildCategory(slug: String) {
        viewModelScope.launch(dispatcher.main()) {
            getCategory.invoke(slug, true)
                .flowOn(dispatcher.io())
                .catch {
                    _childCategory.isError(it)
                }.collect {
                    _childCategory.isSuccess(it)
                }
        }
    }

    fun getFilterTypes() {
        viewModelScope.launch(dispatcher.main()) {
            getFilterTypes.invoke()
                .flowOn(dispatcher.io())
                .catch {
                    _filterTypes.isError(it)
                }.collect {
                    _filterTypes.isSuccess(it)
                }
        }
    }

    fun getShades(categoryId: Int, isLocal: Boolean = false) {
        viewModelScope.launch(dispatcher.main()) {
            // isLocal is forwarded unchanged and defaults to false.
            getShades.invoke(categoryId, isLocal)
                .flowOn(dispatcher.io())
                .catch {
                    _shades.isError(it)
                }.collect {
                    _shades.isSuccess(it)
                }
        }
    }

    fun getSuggestion(
        type: String,
        isTypeVariantProduct: Boolean,
        brand: String? = null, category: String? = null
    ) {
        // Only brand and category are set. Limit and page keep the defaults of initQueryList.
        val request = VariantListRequest.initQueryList(
            brand = brand, category = category
        )

        // The cancel is unconditional and does nothing to a finished job, so only the newest
        // request keeps collecting into _suggestions.
        jobSuggestions?.cancel()
        jobSuggestions = viewModelScope.launch(dispatcher.main()) {
            _suggestions.isLoading(true)
            getSearchVariantSuggestion.invoke(
                type, request.createQueryList(), isTypeVariantProduct)

                .flowOn(dispatcher.io())
                .catch {
                    // Unlike the list loaders, this chain has no onCompletion step, so
                    // isLoading(false) is never called for suggestions.
                    _suggestions.isError(it)
                }.collect {
                    _suggestions.isSuccess(it)
                }
        }
    }
}
