/*
 * Loads a top-brand list and a brand list, and exposes each one as a StateFlow of a resource state
 * that starts as loading. Each loader launches on the main dispatcher and runs the use case flow
 * on the io dispatcher. Each response whose meta code is in the success range becomes success, and
 * any other response becomes an error built from its errorData. A thrown exception becomes an
 * error, and completion clears loading. The full brand list and brand search share one flow and
 * one job, while the top-brand list has its own flow.
 */
package com.galtania.main.ui.brandhome

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galtania.commons.constants.TypeConstant
import com.galtania.commons.helper.DispatcherProvider
import com.galtania.domain.fdbr.model.brand.BrandV2
import com.galtania.domain.fdbr.model.brand.TopBrand
import com.galtania.domain.fdbr.usecase.brand.GetBrandList
import com.galtania.domain.fdbr.usecase.brand.GetTopBrandList
import com.galtania.domain.utils.FDLoading
import com.galtania.domain.utils.FDResources
import com.galtania.domain.utils.isError
import com.galtania.domain.utils.isErrorFromMeta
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

class BrandListViewModel(
    getBrandList: GetBrandList,
    getTopBrandList: GetTopBrandList,
    private val dispatcher: DispatcherProvider,
) : ViewModel() {

    private val getBrandListUseCase: GetBrandList = getBrandList
    private val getTopBrandListUseCase: GetTopBrandList = getTopBrandList

    /**
     * Starts as FDLoading(true), so collectors see loading before any request has run.
     */
    private val _topBrandList: MutableStateFlow<FDResources<PayloadShared<List<TopBrand>>>> =
        MutableStateFlow(FDLoading(true))
    val topBrandList: StateFlow<FDResources<PayloadShared<List<TopBrand>>>> = _topBrandList

    private val _brandList: MutableStateFlow<FDResources<PayloadShared<List<BrandV2>>>> =
        MutableStateFlow(FDLoading(true))
    val brandList: StateFlow<FDResources<PayloadShared<List<BrandV2>>>> = _brandList

    /**
     * Holds the running getBrandList or searchBrand coroutine, and stays null until the first
     * call.
     */
    private var brandListJob: Job? = null

    /**
     * No job is kept here, so each call starts its own collection, and every one of them writes
     * the same flow.
     */
    fun getTopBrandList() {
        viewModelScope.launch(dispatcher.main()) {
            _topBrandList.isLoading(true)
            // flowOn moves only the upstream use case work to io, while catch, onCompletion and
            // collect still run on main.
            getTopBrandListUseCase().flowOn(dispatcher.io())
                .catch {
                    _topBrandList.isError(it)
                }
                .onCompletion {
                    // onCompletion runs after normal completion, an error or a cancellation, so
                    // loading is cleared in each case.
                    _topBrandList.isLoading(false)
                }
                .collect { res ->
                    if (res.meta?.code in TypeConstant.RangeResponseType.SUCCESS) {
                        _topBrandList.isSuccess(res)
                    } else {
                        // orEmpty turns a null errorData into an empty value before the error
                        // state is built.
                        _topBrandList.isErrorFromMeta(res.errorData.orEmpty(), res)
                    }
                }
        }
    }

    /**
     * getBrandList and searchBrand both write _brandList and each cancels the earlier job, so
     * only the latest request's response is what collectors see.
     */
    fun getBrandList(type: String, alphabet: String) {
        brandListJob?.cancel()
        brandListJob = viewModelScope.launch(dispatcher.main()) {
            // Loading is set again on every call, since a previous result may still be showing.
            _brandList.isLoading(true)
            getBrandListUseCase(type = type, alphabet = alphabet)
                .flowOn(dispatcher.io())
                .catch {
                    _brandList.isError(it)
                }
                .onCompletion {
                    // This also runs when a later getBrandList or searchBrand call cancels this
                    // job.
                    _brandList.isLoading(false)
                }
                .collect { res ->
                    if (res.meta?.code in TypeConstant.RangeResponseType.SUCCESS) {
                        _brandList.isSuccess(res)
                    } else {
                        _brandList.isErrorFromMeta(res.errorData.orEmpty(), res)
                    }
                }
        }
    }

    fun searchBrand(type: String, alphabet: String, name: String) {
        // Shares brandListJob with getBrandList, so a search cancels a pending plain load, and the
        // reverse also holds.
        brandListJob?.cancel()
        brandListJob = viewModelScope.launch(dispatcher.main()) {
            _brandList.isLoading(true)
            // Unlike getBrandList, search passes isSearch = true and a name filter.
            getBrandListUseCase(
                type = type,
                alphabet = alphabet,
                isSearch = true,
                name = name
            )
                .flowOn(dispatcher.io())
                .catch {
                    _brandList.isError(it)
                }
                .onCompletion {
                    _brandList.isLoading(false)
                }
                .collect { res ->
                    if (res.meta?.code in TypeConstant.RangeResponseType.SUCCESS) {
                        _brandList.isSuccess(res)
                    } else {
                        _brandList.isErrorFromMeta(res.errorData.orEmpty(), res)
                    }
                }
        }
    }

}
