/*
 * Keeps two independent request states, for editor products and editor treatments, each a
 * read-only StateFlow over a private MutableStateFlow that starts at FDInitiate. Each method
 * launches on the main dispatcher, calls isLoading(true) on its flow and collects the use case's
 * flow. It passes results to isSuccess, errors to isError and completion to isLoading(false). The
 * two paths share no state.
 */
package com.galtania.fdcore.business.viewmodel.editorchoices

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.galtania.commons.helper.DispatcherProvider
import com.galtania.domain.fdbr.model.variant.Variant
import com.galtania.domain.fdbr.usecase.product.GetEditorProducts
import com.galtania.domain.fdbr.usecase.product.GetEditorTreatments
import com.galtania.domain.utils.FDInitiate
import com.galtania.domain.utils.FDResources
import com.galtania.domain.utils.isError
import com.galtania.domain.utils.isLoading
import com.galtania.domain.utils.isSuccess
import com.galtania.domainkmp.base.PayloadShared

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

class EditorChoicesViewModel(
    private val getEditorProducts: GetEditorProducts,
    private val getEditorTreatments: GetEditorTreatments,
    private val dispatcher: DispatcherProvider
): ViewModel() {

    private val _editorProducts = MutableStateFlow<FDResources<PayloadShared<List<Variant>>>>(FDInitiate())
    val editorProducts: StateFlow<FDResources<PayloadShared<List<Variant>>>> = _editorProducts

    private val _editorTreatments = MutableStateFlow<FDResources<PayloadShared<List<Variant>>>>(FDInitiate())
    val editorTreatments: StateFlow<FDResources<PayloadShared<List<Variant>>>> = _editorTreatments


    /**
     * Each call launches a new coroutine without cancelling an earlier one, so repeated calls can
     * interleave updates on this flow.
     */
    fun getEditorProducts(query: HashMap<String, String>) {
        viewModelScope.launch(dispatcher.main()) {
            _editorProducts.isLoading(true)
            getEditorProducts.invoke(query)
                .flowOn(dispatcher.io())
                .catch {
                    _editorProducts.isError(it)
                }
                .onCompletion {
                    _editorProducts.isLoading(false)
                }
                .collect {
                    _editorProducts.isSuccess(it)
                }
        }
    }

    fun getEditorTreatments(query: HashMap<String, String>) {
        viewModelScope.launch(dispatcher.main()) {
            _editorTreatments.isLoading(true)
            getEditorTreatments.invoke(query)
                .flowOn(dispatcher.io())
                .catch {
                    _editorTreatments.isError(it)
                }
                .onCompletion {
                    _editorTreatments.isLoading(false)
                }
                .collect {
                    _editorTreatments.isSuccess(it)
                }
        }
    }
}
