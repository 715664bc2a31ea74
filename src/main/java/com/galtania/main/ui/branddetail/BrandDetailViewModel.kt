/*
 * Fetches one brand by slug and type and publishes its state as a StateFlow. getBrand launches on
 * the main dispatcher and runs the use case's flow upstream on the io dispatcher. Each emission,
 * any thrown error and the end of the flow go to the success, error and loading helpers on _brand.
 */
package com.galtania.main.ui.branddetail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galtania.commons.helper.DispatcherProvider
import com.galtania.domain.fdbr.model.brand.BrandV2
import com.galtania.domain.fdbr.usecase.brand.GetBrand
import com.galtania.domain.utils.FDLoading
import com.galtania.domain.utils.FDResources
import com.galtania.domain.utils.isError
import com.galtania.domain.utils.isLoading
import com.galtania.domain.utils.isSuccess
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

class BrandDetailViewModel(
    private val getBrand: GetBrand,
    private val dispatcher: DispatcherProvider,
) : ViewModel() {

    /**
     * Begins as FDLoading(true), so collectors see loading before any fetch is made.
     */
    private val _brand = MutableStateFlow<FDResources<PayloadShared<BrandV2>>>(FDLoading(true))
    val brand: StateFlow<FDResources<PayloadShared<BrandV2>>> = _brand

    fun getBrand(slug: String, type: String) {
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
