/*
 * Loads a top-brand list and a brand list through use-case flows and exposes each as a read-only
 * StateFlow of resource state. Every load marks its state as loading, runs the use-case flow on
 * the io dispatcher, and sets success or error-from-meta from the response meta code. A thrown
 * error is stored as an error state, and loading is cleared when the flow ends. getBrandList and
 * searchBrand write the same brand state and share one job, so a call to either cancels the
 * other's pending request.
 */
package com.galtania.fdcore.business.viewmodel.brand.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galtania.commons.constants.TypeConstant
import com.galtania.commons.ext.isError
import com.galtania.commons.ext.isErrorFromMeta
import com.galtania.commons.ext.isLoading
import com.galtania.commons.ext.isSuccess
import com.galtania.commons.helper.DispatcherProvider
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.commons.network.base.state.FDLoading
import com.galtania.commons.network.base.state.FDResources
import com.galtania.fdcore.application.model.TopBrand
import com.galtania.fdcore.application.model.brand.BrandV2
import com.galtania.fdcore.business.usecase.brand.GetBrandList
import com.galtania.fdcore.business.usecase.brand.GetTopBrandList
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

class BrandListViewModel(
    private val getBrandList: GetBrandList,
    private val getTopBrandList: GetTopBrandList,
    private val dispatcher: DispatcherProvider,
) : ViewModel() {

    /**
     * Starts as FDLoading(true), so a screen that collects before any load is called sees a
     * loading state rather than an empty one.
     */
    private val _topBrandList =
        MutableStateFlow<FDResources<PayloadResponse<List<TopBrand>>>>(FDLoading(true))
    val topBrandList: StateFlow<FDResources<PayloadResponse<List<TopBrand>>>> =
        _topBrandList

    private val _brandList =
        MutableStateFlow<FDResources<PayloadResponse<List<BrandV2>>>>(FDLoading(true))
    val brandList: StateFlow<FDResources<PayloadResponse<List<BrandV2>>>> =
        _brandList

    /**
     * Holds the latest launch from getBrandList or searchBrand so the next call to either can
     * cancel it; stays null until the first call.
     */
    private var brandListJob: Job? = null

    fun getTopBrandList() {
        viewModelScope.launch(dispatcher.main()) {
            _topBrandList.isLoading(true)

            // flowOn moves only the upstream use-case work to io, while catch, onCompletion and
            // collect stay on the main dispatcher given to launch.
            getTopBrandList.invoke()
                .flowOn(dispatcher.io())
                .catch {
                    _topBrandList.isError(it)
                }
                .onCompletion {
                    // Runs after a normal end, after an error handled by catch, and on
                    // cancellation, so the loading flag is cleared in each of these cases.
                    _topBrandList.isLoading(false)
                }
                .collect {
                    // Success depends only on the meta code falling in the success range, not on
                    // the flow finishing; any other code keeps the response and its errorData in
                    // the error state.
                    if (it.meta?.code in TypeConstant.RangeResponseType.SUCCESS) {
                        _topBrandList.isSuccess(it)
                    } else {
                        _topBrandList.isErrorFromMeta(it.errorData, it)
                    }
                }
        }
    }

    fun getBrandList(type: String, alphabet: String) {
        // Cancels the earlier launch first so an older, slower response cannot overwrite the list
        // from this newer request.
        brandListJob?.cancel()
        brandListJob = viewModelScope.launch(dispatcher.main()) {
            _brandList.isLoading(true)

            getBrandList.invoke(type, alphabet)
                .flowOn(dispatcher.io())
                .catch {
                    _brandList.isError(it)
                }
                .onCompletion {
                    _brandList.isLoading(false)
                }
                .collect {
                    if (it.meta?.code in TypeConstant.RangeResponseType.SUCCESS) {
                        _brandList.isSuccess(it)
                    } else {
                        _brandList.isErrorFromMeta(it.errorData, it)
                    }
                }
        }
    }

    /**
     * Writes the same state as getBrandList, and each call cancels the earlier launch, so only
     * the latest request sets the list.
     */
    fun searchBrand(type: String, alphabet: String, name: String)
    {
        brandListJob?.cancel()
        brandListJob = viewModelScope.launch(dispatcher.main()) {
            _brandList.isLoading(true)

            // Calls the same use case as getBrandList, with the name and a true flag added.
            getBrandList.invoke(type, alphabet, name, true)
                .flowOn(dispatcher.io())
                .catch {
                    _brandList.isError(it)
                }
                .onCompletion {
                    _brandList.isLoading(false)
                }
                .collect {
                    if (it.meta?.code in TypeConstant.RangeResponseType.SUCCESS) {
                        _brandList.isSuccess(it)
                    } else {
                        _brandList.isErrorFromMeta(it.errorData, it)
                    }
                }
        }
    }
}
