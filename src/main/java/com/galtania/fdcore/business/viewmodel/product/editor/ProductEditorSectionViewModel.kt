/*
 * Holds the loading state of editor-product variants for observers and refreshes it on request.
 * The no-argument getEditorProducts exposes a read-only view of one MutableStateFlow, which starts
 * as FDInitiate. getEditorProducts(query) collects the use case's flow and writes loading, error
 * and success into that same flow through the isLoading, isError and isSuccess extensions.
 */
package com.galtania.fdcore.business.viewmodel.product.editor

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.galtania.commons.helper.DispatcherProvider
import com.galtania.domain.fdbr.model.variant.Variant
import com.galtania.domain.fdbr.usecase.product.GetEditorProducts
import com.galtania.domain.utils.FDInitiate
import com.galtania.domain.utils.FDResources
import com.galtania.domain.utils.isError
import com.galtania.domain.utils.isLoading
import com.galtania.domain.utils.isSuccess
import com.galtania.domainkmp.base.PayloadShared

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

class ProductEditorSectionViewModel(
    private val getEditorProducts: GetEditorProducts,
    private val dispatcher: DispatcherProvider
) : ViewModel() {

    /**
     * Shared by every fetch, so repeated calls to getEditorProducts(query) run separately and all
     * write here.
     */
    private val _editorProducts = MutableStateFlow<FDResources<PayloadShared<List<Variant>>>>(FDInitiate())
    private val editorProducts: StateFlow<FDResources<PayloadShared<List<Variant>>>> = _editorProducts.asStateFlow()

    fun getEditorProducts(): StateFlow<FDResources<PayloadShared<List<Variant>>>> = editorProducts

    fun getEditorProducts(query: HashMap<String, String>) {
        viewModelScope.launch(dispatcher.main()) {
            _editorProducts.isLoading(true)
            // flowOn moves only the use case's upstream work to the io dispatcher, and catch
            // handles only upstream errors. onCompletion then calls isLoading(false) after both
            // normal and failed completion.
            getEditorProducts.invoke(query)
                .flowOn(dispatcher.io())
                .catch { cause -> _editorProducts.isError(cause) }
                .onCompletion { _editorProducts.isLoading(false) }
                .collect { _editorProducts.isSuccess(it) }
        }
    }
}
