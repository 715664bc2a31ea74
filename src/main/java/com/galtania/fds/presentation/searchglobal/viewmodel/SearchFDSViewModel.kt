/*
 * Runs a global search screen. Each request's status is held in its own StateFlow of FDResources,
 * which is filled by collecting a use-case flow on dispatcher.io() from a coroutine launched on
 * dispatcher.main(). setSearchState moves between the default, quick and result states. Entering
 * the result state loads brands and the first product page, adds the keyword to history and sends
 * an analytics event. Keyword, page, sort and filter are shared mutable fields that are read when
 * each request is built, so the keyword field must hold the search term before a result is
 * requested.
 */
package com.galtania.fds.presentation.searchglobal.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galtania.analytics.event.fdbr.AnalyticsViewSearchResult
import com.galtania.analytics.module.AnalyticsModule
import com.galtania.analytics.referral.fds.SearchResultReferral
import com.galtania.commons.enums.SearchGlobalStateEnum
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.orZero
import com.galtania.commons.helper.DispatcherProvider
import com.galtania.domain.fdbr.model.search.SearchCampaign
import com.galtania.domain.fdbr.model.search.quick.QuickSearch
import com.galtania.domain.fdbr.model.search.result.SearchResult
import com.galtania.domain.fdbr.model.search.searchdefault.SearchDefault
import com.galtania.domain.fdbr.model.searchfds.SearchBrand
import com.galtania.domain.fdbr.model.searchfds.SearchResultsGeneral
import com.galtania.domain.fdbr.request.searchfds.SearchResultFDSRequest
import com.galtania.domain.fdbr.usecase.search.campaign.GetSearchCampaign
import com.galtania.domain.fdbr.usecase.search.history.AddHistory
import com.galtania.domain.fdbr.usecase.search.history.DeleteHistory
import com.galtania.domain.fdbr.usecase.search.quick.GetQuickSearch
import com.galtania.domain.fdbr.usecase.search.result.GetSearchResult
import com.galtania.domain.fdbr.usecase.search.searchdefault.GetSearchDefault
import com.galtania.domain.fds.usecase.searchresultfds.GetListBrand
import com.galtania.domain.fds.usecase.searchresultfds.GetListProduct
import com.galtania.domain.fds.usecase.searchresultfds.GetListProductYmlt
import com.galtania.domain.utils.FDError
import com.galtania.domain.utils.FDInitiate
import com.galtania.domain.utils.FDLoading
import com.galtania.domain.utils.FDResources
import com.galtania.domain.utils.FDSuccess
import com.galtania.domain.utils.isError
import com.galtania.domain.utils.isSuccess
import com.galtania.domain.utils.isLoading
import com.galtania.domainkmp.base.PaginationShared
import com.galtania.domainkmp.base.PayloadShared
import com.galtania.fdcore.application.model.fds.filter.FilterSearchFDSData
import com.galtania.fds.presentation.searchglobal.data.SearchKeywordResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

class SearchFDSViewModel(
    private val getSearchCampaign: GetSearchCampaign,
    private val getSearchDefault: GetSearchDefault,
    private val getQuickSearch: GetQuickSearch,
    private val deleteHistory: DeleteHistory,
    private val getSearchResult: GetSearchResult,
    private val addHistoryUseCase: AddHistory,
    private val getListBrand: GetListBrand,
    private val getListProduct: GetListProduct,
    private val getListProductYmlt: GetListProductYmlt,
    private val dispatcher: DispatcherProvider
) : ViewModel() {

    /**
     * Every state flow starts as FDInitiate and is exposed read-only through a getter typed as
     * StateFlow.
     */
    private val _searchCampaign = MutableStateFlow<FDResources<PayloadShared<SearchCampaign>>>(FDInitiate())
    val searchCampaign: StateFlow<FDResources<PayloadShared<SearchCampaign>>>
        get() = _searchCampaign

    private val _searchDefault = MutableStateFlow<FDResources<PayloadShared<SearchDefault>>>(FDInitiate())
    val searchDefault: StateFlow<FDResources<PayloadShared<SearchDefault>>>
        get() = _searchDefault

    /**
     * Property initializers and init blocks run in source order. The two calls here only touch
     * _searchCampaign and _searchDefault, which are declared above, so this block must stay below
     * them.
     */
    init {
        getSearchCampaign()

        getSearchDefault()
    }

    private val _quickSearch = MutableStateFlow<FDResources<PayloadShared<QuickSearch>>>(FDInitiate())
    val quickSearch: StateFlow<FDResources<PayloadShared<QuickSearch>>>
        get() = _quickSearch

    private val _deleteHistories = MutableStateFlow<FDResources<PayloadShared<String>>>(FDInitiate())
    val deleteHistories: StateFlow<FDResources<PayloadShared<String>>>
        get() = _deleteHistories

    private val _deleteAllHistory = MutableStateFlow<FDResources<PayloadShared<String>>>(FDInitiate())
    val deleteAllHistory: StateFlow<FDResources<PayloadShared<String>>>
        get() = _deleteAllHistory

    private val _searchResult = MutableStateFlow<FDResources<PayloadShared<SearchResult>>>(FDInitiate())
    val searchResult: StateFlow<FDResources<PayloadShared<SearchResult>>>
        get() = _searchResult

    private val _addHistory = MutableStateFlow<FDResources<PayloadShared<String>>>(FDInitiate())
    val addHistory: StateFlow<FDResources<PayloadShared<String>>>
        get() = _addHistory

    private val _searchResultKeyword = MutableStateFlow<FDResources<SearchKeywordResult>>(FDInitiate())
    val searchResultKeyword: StateFlow<FDResources<SearchKeywordResult>>
        get() = _searchResultKeyword

    private val _searchState = MutableStateFlow<FDResources<SearchGlobalStateEnum>>(FDInitiate())
    val searchState: StateFlow<FDResources<SearchGlobalStateEnum>>
        get() = _searchState

    private val _listBrand = MutableStateFlow<FDResources<PayloadShared<SearchBrand>>>(FDInitiate())
    val listBrand: StateFlow<FDResources<PayloadShared<SearchBrand>>>
        get() = _listBrand

    private val _listProduct = MutableStateFlow<FDResources<PayloadShared<SearchResultsGeneral>>>(FDInitiate())
    val listProduct: StateFlow<FDResources<PayloadShared<SearchResultsGeneral>>>
        get() = _listProduct

    private val _listProductYmlt = MutableStateFlow<FDResources<PayloadShared<SearchResultsGeneral>>>(FDInitiate())
    val listProductYmlt: StateFlow<FDResources<PayloadShared<SearchResultsGeneral>>>
        get() = _listProductYmlt

    /**
     * Null until a filter is published, and null again after resetFilterSearchFDSData.
     */
    private val _flowFilterSearchFDSData = MutableStateFlow<FilterSearchFDSData?>(null)
    val flowFilterSearchFDSData = _flowFilterSearchFDSData.asStateFlow()

    private val _flowSort = MutableStateFlow<String?>(null)
    val flowSort = _flowSort.asStateFlow()

    /**
     * Number of the last product page requested. It is incremented before the request is sent, not
     * when the response arrives.
     */
    var page: Int = 0
    var referral: String = emptyString()
    var keyword: String = emptyString()
    var previousState: SearchGlobalStateEnum = SearchGlobalStateEnum.STATE_DEFAULT

    /**
     * Pagination from the last successful product response. It is null after an init load until
     * that load's first result is collected.
     */
    private var currentpagination: PaginationShared? = null

    /**
     * Null until the first setSearchState call, which then uses the new state as its own previous
     * state.
     */
    private var currentSearchState: SearchGlobalStateEnum? = null

    var sortLabel: String = emptyString()
    var sortType: String = emptyString()
    /**
     * Read by getListProductResult to build each request, while flowFilterSearchFDSData only
     * mirrors it for observers.
     */
    var filterSearchFDSData: FilterSearchFDSData = FilterSearchFDSData()

    /**
     * The flow is set to empty and then to null, so its final value after a reset is always null.
     */
    private fun resetSort() {
        viewModelScope.launch(dispatcher.main()) {
            sortLabel = emptyString()
            sortType = emptyString()
            _flowSort.value = emptyString()
            _flowSort.value = null
        }
    }

    /**
     * The field gets a fresh default FilterSearchFDSData, and the flow ends at null rather than
     * holding that default.
     */
    fun resetFilterSearchFDSData() {
        viewModelScope.launch(dispatcher.main()) {
            val newFilter = FilterSearchFDSData()
            filterSearchFDSData = newFilter
            _flowFilterSearchFDSData.value = newFilter
            _flowFilterSearchFDSData.value = null
        }
    }

    /**
     * Stores and publishes the filter, then restarts paging at page 1. The reload is dropped if a
     * product or ymlt load is still running.
     */
    fun updateFilterSearchFDSData(filterSearchFDSData: FilterSearchFDSData) {
        viewModelScope.launch {
            this@SearchFDSViewModel.filterSearchFDSData = filterSearchFDSData
            _flowFilterSearchFDSData.value = filterSearchFDSData
            getListProduct(isInit = true)
        }
    }

    /**
     * Every state change clears sort and filter, each in its own coroutine, before the state
     * itself is updated.
     */
    fun setSearchState(state: SearchGlobalStateEnum) {
        resetSort()
        resetFilterSearchFDSData()
        viewModelScope.launch(dispatcher.main()) {
            // This is the state set last, by this call or setToPreviousState, or the new state if
            // none was set yet. If that equals the new state, the three checks below change it.
            // DEFAULT→DEFAULT gives QUICK, QUICK→QUICK gives DEFAULT, and RESULT→RESULT gives
            // DEFAULT. So previousState never ends up equal to state.
            previousState = currentSearchState ?: state
            currentSearchState = state
            if (previousState == state && state != SearchGlobalStateEnum.STATE_DEFAULT) {
                previousState = SearchGlobalStateEnum.STATE_DEFAULT
            }
            if (previousState == state && state != SearchGlobalStateEnum.STATE_QUICK) {
                previousState = SearchGlobalStateEnum.STATE_QUICK
            }
            if (previousState == state && state != SearchGlobalStateEnum.STATE_RESULT) {
                previousState = SearchGlobalStateEnum.STATE_RESULT
            }
            // Observers see loading true, then the state, then loading false, so the latest value
            // after the call is FDLoading(false).
            _searchState.emit(FDLoading(true))
            _searchState.emit(FDSuccess(state))
            _searchState.emit(FDLoading(false))
            // Only the result state triggers loading. getSearchResult reads the keyword field, not
            // the keyword emitted by setSearchResultKeyword.
            if (state == SearchGlobalStateEnum.STATE_RESULT) {
                getSearchResult()
                sendAnalyticViewSearchResult()
            }
        }
    }

    private fun sendAnalyticViewSearchResult() {
        // previousState is the value just computed in setSearchState. For example, QUICK then
        // RESULT sends the quick-search key, while DEFAULT or RESULT as the previous state sends
        // the default key.
        val referral = when (previousState) {
            SearchGlobalStateEnum.STATE_DEFAULT -> SearchResultReferral.SearchDefaultFDS().key
            SearchGlobalStateEnum.STATE_QUICK -> SearchResultReferral.QuickSearchFDS().key
            else -> SearchResultReferral.SearchDefaultFDS().key
        }
        AnalyticsModule.sendAnalytics(
            AnalyticsViewSearchResult(
                keyword,
                referral
            )
        )
    }

    /**
     * previousState was computed in the last setSearchState call; this re-emits it with the same
     * loading bracket and records it as the state set last.
     */
    fun setToPreviousState() {
        viewModelScope.launch(dispatcher.main()) {
            _searchState.value = FDLoading(true)
            currentSearchState = previousState
            _searchState.value = FDSuccess(previousState)
            _searchState.value = FDLoading(false)
        }
    }

    /**
     * The stored keyword is read later by getListBrand, getListProductResult, getListProductYmlt,
     * addHistory and the analytics event.
     */
    fun setSearchKeyword(keyword: String) {
        viewModelScope.launch(dispatcher.main()) {
            this@SearchFDSViewModel.keyword = keyword
        }
    }

    /**
     * An empty argument falls back to the stored keyword. The keyword field itself is not changed
     * here.
     */
    fun setSearchResultKeyword(keyword: String = emptyString(), isKeywordFromSearch: Boolean = false) {
        viewModelScope.launch(dispatcher.main()) {
            val setKeyword = keyword.ifEmpty {
                this@SearchFDSViewModel.keyword
            }
            // Bounds are inclusive. "ab" (2 characters) emits FDError, "abc" (3 characters) moves
            // to the result state, and a 50-character term is accepted but then routed to the ymlt
            // list by getListProduct.
            if (setKeyword.length in MIN_LENGTH_SEARCH..MAX_LENGTH_SEARCH) {
                _searchResultKeyword.emit(FDSuccess(SearchKeywordResult(keyword = setKeyword, isKeywordFromSearch = isKeywordFromSearch)))
                setSearchState(SearchGlobalStateEnum.STATE_RESULT)
            } else {
                _searchResultKeyword.emit(FDError("", 0, ""))
            }
        }
    }

    /**
     * Template for the loaders below: mark loading, collect the use case on dispatcher.io(), write
     * errors from catch, write each emitted payload as success, and clear loading in onCompletion.
     */
    fun getSearchCampaign() {
        viewModelScope.launch(dispatcher.main()) {
            _searchCampaign.isLoading(true)
            getSearchCampaign.invoke()
                .flowOn(dispatcher.io())
                .catch {
                    _searchCampaign.isError(it)
                }.onCompletion {
                    _searchCampaign.isLoading(false)
                }.collect {
                    _searchCampaign.isSuccess(it)
                }
        }
    }

    /**
     * Has no onCompletion step, so isLoading(false) is never called on _searchDefault.
     */
    fun getSearchDefault() {
        viewModelScope.launch(dispatcher.main()) {
            _searchDefault.isLoading(true)
            getSearchDefault.invoke()
                .flowOn(dispatcher.io())
                .catch {
                    _searchDefault.isError(it)
                }.collect {
                    _searchDefault.isSuccess(it)
                }
        }
    }

    /**
     * Each call starts a new collection and earlier ones are not cancelled, so results from
     * overlapping calls land in _quickSearch in the order they complete.
     */
    fun getQuickSearch(keyword: String) {
        viewModelScope.launch(dispatcher.main()) {
            _quickSearch.isLoading(true)
            getQuickSearch.invoke(keyword)
                .flowOn(dispatcher.io())
                .catch {
                    _quickSearch.isError(it)
                }.collect {
                    _quickSearch.isSuccess(it)
                }
        }
    }

    /**
     * The listed history entries are passed to the use case, and the outcome goes to
     * deleteHistories, separate from deleteAllHistory.
     */
    fun deleteHistory(histories: List<String>) {
        viewModelScope.launch(dispatcher.main()) {
            _deleteHistories.isLoading(true)
            deleteHistory.invoke(histories)
                .flowOn(dispatcher.io())
                .catch {
                    _deleteHistories.isError(it)
                }.onCompletion {
                    _deleteHistories.isLoading(false)
                }.collect {
                    _deleteHistories.isSuccess(it)
                }
        }
    }

    /**
     * Reuses the same use case with an empty list and true as its second argument, reporting
     * through its own flow.
     */
    fun deleteAllHistory() {
        viewModelScope.launch(dispatcher.main()) {
            _deleteAllHistory.isLoading(true)
            deleteHistory.invoke(emptyList(), true)
                .flowOn(dispatcher.io())
                .catch {
                    _deleteAllHistory.isError(it)
                }.onCompletion {
                    _deleteAllHistory.isLoading(false)
                }.collect {
                    _deleteAllHistory.isSuccess(it)
                }
        }
    }

    /**
     * Brands, the first product page and the history entry are started as three independent
     * coroutines with no ordering between them.
     */
    private fun getSearchResult() {
        getListBrand()
        getListProduct(isInit = true)
        addHistory()
    }

    /**
     * Saves the current value of the keyword field, whatever it was when this runs.
     */
    fun addHistory() {
        viewModelScope.launch(dispatcher.main()) {
            _addHistory.isLoading(true)
            addHistoryUseCase.invoke(keyword)
                .flowOn(dispatcher.io())
                .catch {
                    _addHistory.isError(it)
                }.onCompletion {
                    _addHistory.isLoading(false)
                }.collect {
                    _addHistory.isSuccess(it)
                }
        }
    }

    /**
     * The request is built from the keyword field at call time, before the coroutine is launched.
     */
    fun getListBrand() {
        val request = SearchResultFDSRequest(
            4,
            keyword,
            1
        )

        viewModelScope.launch(dispatcher.main()) {
            _listBrand.isLoading(true)
            getListBrand.invoke(request)
                .flowOn(dispatcher.io())
                .catch {
                    _listBrand.isError(it)
                }.onCompletion {
                    _listBrand.isLoading(false)
                }.collect {
                    _listBrand.isSuccess(it)
                }
        }
    }

    /**
     * Two guards apply in order: any running product or ymlt load drops the call, and then a
     * keyword of 50 or more characters only loads the ymlt list, and only on an init call.
     */
    fun getListProduct(isInit: Boolean) {
        // prevent load when current loading is process on loading
        if (isProductLoading()) {
            return
        }
        // long keywords load the ymlt list instead
        if (keyword.length >= MAX_LENGTH_SEARCH) {
            // if not init, return
            if (!isInit) return

            getListProductYmlt()
            return
        }

        getListProductResult(isInit)
    }

    /**
     * An init call zeroes page and pagination, so the ++page below requests page 1.
     */
    fun getListProductResult(isInit: Boolean) {
        // reset params when init
        if (isInit) {
            page = 0
            currentpagination = null
        }

        // check with pagination, if is not first page
        if (!isInit) {
            // When no pagination is stored yet, a non-init call skips both checks and requests the
            // next page.
            currentpagination?.let {
                // if next page not has data, return
                if ((page - 1) >= (it.page.orZero())) return

                // if page is last page, return
                if (it.page.orZero() >= it.totalPages.orZero()) return
            }
        }

        // ++page raises the field before the request is sent, so the field always equals the page
        // just asked for.
        val request = SearchResultFDSRequest(
            8,
            keyword,
            ++page,
            sortType,
            filterSearchFDSData.categories.map { it.entityId.toString() },
            filterSearchFDSData.brands.map { it.id.toString() },
            filterSearchFDSData.minPrice,
            filterSearchFDSData.maxPrice,
            filterSearchFDSData.isOnSale
        )

        viewModelScope.launch(dispatcher.main()) {
            _listProduct.isLoading(true)
            getListProduct.invoke(request)
                .flowOn(dispatcher.io())
                .catch {
                    _listProduct.isError(it)
                }.onCompletion {
                    _listProduct.isLoading(false)
                }.collect {
                    // Pagination is stored before success is published, so the next
                    // getListProductResult call checks against this response.
                    currentpagination = it.pagination
                    _listProduct.isSuccess(it)
                }
        }
    }

    /**
     * Always requests page 1 and sets page to match, so this list is never paged further.
     * getListProduct drops non-init calls for long keywords.
     */
    fun getListProductYmlt() {
        page = 1
        val request = SearchResultFDSRequest(
            8,
            keyword,
            1
        )

        viewModelScope.launch(dispatcher.main()) {
            _listProductYmlt.isLoading(true)
            getListProductYmlt.invoke(request)
                .flowOn(dispatcher.io())
                .catch {
                    _listProductYmlt.isError(it)
                }.onCompletion {
                    _listProductYmlt.isLoading(false)
                }.collect {
                    _listProductYmlt.isSuccess(it)
                }
        }
    }

    /**
     * A load counts as running only while the flow holds FDLoading with isLoading true. Any other
     * value, including FDInitiate, lets a new load start.
     */
    private fun isProductLoading(): Boolean {
        if (_listProduct.value is FDLoading && (_listProduct.value as FDLoading).isLoading) {
            return true
        }

        return _listProductYmlt.value is FDLoading && (_listProductYmlt.value as FDLoading).isLoading
    }

    /**
     * MIN and MAX bound the accepted keyword length in setSearchResultKeyword. MAX is also the
     * length at which getListProduct switches to the ymlt list.
     */
    companion object {
        const val MAX_LENGTH_SEARCH = 50
        const val MIN_LENGTH_SEARCH = 3
    }
}
