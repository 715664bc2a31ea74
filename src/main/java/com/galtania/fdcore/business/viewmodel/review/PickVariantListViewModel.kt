/*
 * Loads pickable variants, either products or treatments, and search suggestions, and exposes each
 * as a read-only StateFlow of FDResources that starts as FDInitiate. Every loader first cancels
 * any running list or suggestion job, then launches on the main dispatcher. It runs the use case
 * flow on the io dispatcher and writes loading, error and success states into its own mutable
 * flow. Products and treatments share one list flow, so the most recently started load owns it.
 */
package com.galtania.fdcore.business.viewmodel.review

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galtania.commons.enums.SuggestionEnum
import com.galtania.commons.ext.isError
import com.galtania.commons.ext.isLoading
import com.galtania.commons.ext.isSuccess
import com.galtania.commons.helper.DispatcherProvider
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.commons.network.base.state.FDInitiate
import com.galtania.commons.network.base.state.FDResources
import com.galtania.fdcore.application.model.variant.Variant
import com.galtania.domain.fdbr.request.product.VariantListRequest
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

class PickVariantListViewModel(
	private val getProductList: GetProductList,
	private val getTreatmentList: GetTreatmentList,
	private val getSearchVariantSuggestion: GetSearchVariantSuggestion,
	private val dispatcher: DispatcherProvider
) : ViewModel() {
	/**
	 * Kept so the next call to any loader can cancel this load before starting its own.
	 */
	private var variantListJob: Job? = null
	private var suggestionListJob: Job? = null

	/**
	 * Written by both getProductList and getTreatmentList, so observers cannot tell which kind of
	 * variant a result holds.
	 */
	private val _variantList: MutableStateFlow<FDResources<PayloadResponse<List<Variant>>>> =
		MutableStateFlow(FDInitiate())
	val variantList: StateFlow<FDResources<PayloadResponse<List<Variant>>>> = _variantList

	private val _suggestionList: MutableStateFlow<FDResources<PayloadResponse<List<Variant>>>> =
		MutableStateFlow(FDInitiate())
	val suggestionList: StateFlow<FDResources<PayloadResponse<List<Variant>>>> = _suggestionList

	fun getProductList(
		limit: Int = 20,
		keyword: String? = null,
		page: Int = 1
	) {
		// This cancels both jobs, so a product load also stops a pending suggestion load.
		cancelJob()
		// Without a keyword the list falls back to popular products
		val sort = if (keyword.isNullOrEmpty()) "popular" else null
		// Arguments are positional, with sort tenth and keyword last; an empty keyword "" also
		// yields sort "popular".
		val queries = VariantListRequest.initQueryList(
			limit,
			page,
			null,
			null,
			null,
			null,
			null,
			null,
			null,
			sort,
			null,
			null,
			keyword
		)

		variantListJob = viewModelScope.launch(dispatcher.main()) {
			_variantList.isLoading(true)
			// flowOn moves only the use case flow to io while collect stays on main; onCompletion
			// sits after catch, so loading is cleared after errors and cancellation too.
			getProductList
				.invoke(queries.createQueryList())
				.flowOn(dispatcher.io())
				.catch { _variantList.isError(it) }
				.onCompletion { _variantList.isLoading(false) }
				.collect { _variantList.isSuccess(it) }
		}
	}

	fun getTreatmentList(
		limit: Int = 20,
		keyword: String? = null,
		page: Int = 1
	) {
		cancelJob()
		// Unlike products, no sort is passed, so a missing keyword gets no popular fallback.
		val queries = VariantListRequest.initQueryList(
			limit = limit,
			page = page,
			keyword = keyword
		)

		variantListJob = viewModelScope.launch(dispatcher.main()) {
			_variantList.isLoading(true)
			getTreatmentList
				.invoke(queries.createQueryList())
				.flowOn(dispatcher.io())
				.catch { _variantList.isError(it) }
				.onCompletion { _variantList.isLoading(false) }
				.collect { _variantList.isSuccess(it) }
		}
	}

	fun getSuggestions(type: String) {
		cancelJob()
		suggestionListJob = viewModelScope.launch(dispatcher.main()) {
			_suggestionList.isLoading(true)
			getSearchVariantSuggestion
				.invoke(
					type = SuggestionEnum.ADD_SEARCH.generateKey(type),
					query = VariantListRequest.initQueryList().createQueryList(),
					isTypeVariantProduct = type == "product"
				)
				.flowOn(dispatcher.io())
				.catch { _suggestionList.isError(it) }
				.onCompletion { _suggestionList.isLoading(false) }
				.collect { _suggestionList.isSuccess(it) }
		}
	}

	/**
	 * A null or finished job is left alone; only an active job is cancelled.
	 */
	private fun cancelJob() {
		if (variantListJob?.isActive == true) {
			variantListJob?.cancel()
		}
		if (suggestionListJob?.isActive == true) {
			suggestionListJob?.cancel()
		}
	}
}
