/*
 * Exposes shade data as a state flow that starts in FDLoading(true) and is updated by getShades,
 * which runs the GetShades flow on the io dispatcher and passes its emissions, errors and
 * completion to _shades through isSuccess, isError and isLoading.
 */
package com.galtania.fdcore.business.viewmodel.filter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.galtania.commons.ext.isError
import com.galtania.commons.ext.isLoading
import com.galtania.commons.ext.isSuccess
import com.galtania.commons.helper.DispatcherProvider
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.commons.network.base.state.FDLoading
import com.galtania.commons.network.base.state.FDResources
import com.galtania.fdcore.application.entity.Shade
import com.galtania.fdcore.business.usecase.filter.GetShades

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

class ItemFilterV2ViewModel constructor(
    private val getShades: GetShades,
    private val dispatcher: DispatcherProvider
) : ViewModel() {
    private val _shades = MutableStateFlow<FDResources<PayloadResponse<List<Shade>>>>(FDLoading(true))

    val shades: StateFlow<FDResources<PayloadResponse<List<Shade>>>> get() = _shades

    //region calls
    fun getShades(categoryId: Int = 0, isLocal: Boolean = false){
        // Calls are neither cancelled nor deduplicated, so repeated calls run side by side and all
        // write to _shades.
        viewModelScope.launch(dispatcher.main()) {
                // flowOn moves only the upstream to io, so collect runs on main; onCompletion
                // fires after success or a caught error.
                getShades.invoke(categoryId,isLocal)
                    .flowOn(dispatcher.io())
                    .catch { e -> _shades.isError(e) }
                    .onCompletion {_shades.isLoading(false) }
                    .collect { response -> _shades.isSuccess(response) }
        }
    }
    //endregion

}
