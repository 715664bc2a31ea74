/*
 * Loads one brand through GetBrand and exposes the result as a read-only StateFlow. getBrand runs
 * the use case's flow on the IO dispatcher and feeds its emissions, errors and completion into the
 * single _brand state.
 */
package com.galtania.fdcore.business.viewmodel.brand.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galtania.commons.ext.isError
import com.galtania.commons.ext.isLoading
import com.galtania.commons.ext.isSuccess
import com.galtania.commons.helper.DispatcherProvider
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.commons.network.base.state.FDLoading
import com.galtania.commons.network.base.state.FDResources
import com.galtania.fdcore.application.model.brand.BrandV2
import com.galtania.fdcore.business.usecase.brand.GetBrand
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

class BrandDetailViewModel constructor(
    private val getBrand: GetBrand,
    private val dispatcher: DispatcherProvider
) : ViewModel() {

    /**
     * Starts as FDLoading(true), so collectors see a loading state before getBrand is first
     * called.
     */
    private val _brand =
        MutableStateFlow<FDResources<PayloadResponse<BrandV2>>>(FDLoading(true))

    val brand: StateFlow<FDResources<PayloadResponse<BrandV2>>> = _brand

    fun getBrand(slug: String, type: String) {
        // Earlier launches are not cancelled, so repeated calls may each write to _brand.
        viewModelScope.launch(dispatcher.main()) {
            _brand.isLoading(true)
            getBrand.invoke(slug, type)
                .flowOn(dispatcher.io())
                .catch { _brand.isError(it) }
                .onCompletion { _brand.isLoading(false) }
                .collect { _brand.isSuccess(it) }
        }
    }

}
