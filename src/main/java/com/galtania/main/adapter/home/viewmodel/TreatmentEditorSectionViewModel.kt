/*
 * Holds the editor treatment variants as a state flow that starts as FDInitiate and is updated by
 * each getEditorTreatments call. The use case's flow runs on the io dispatcher, while every state
 * update happens on the main dispatcher inside viewModelScope.
 */
package com.galtania.main.adapter.home.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.galtania.commons.helper.DispatcherProvider
import com.galtania.domain.fdbr.model.variant.Variant
import com.galtania.domain.fdbr.usecase.product.GetEditorTreatments
import com.galtania.domain.utils.FDInitiate
import com.galtania.domain.utils.FDResources
import com.galtania.domain.utils.isError
import com.galtania.domain.utils.isLoading
import com.galtania.domain.utils.isSuccess
import com.galtania.domainkmp.base.PayloadShared

import java.util.HashMap

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

class TreatmentEditorSectionViewModel(
    private val getEditorTreatments: GetEditorTreatments,
    private val dispatcher: DispatcherProvider
) : ViewModel() {

    /**
     * Backing mutable state that only this class writes; callers observe it through the read-only
     * editorTreatments.
     */
    private val _editorTreatments = MutableStateFlow<FDResources<PayloadShared<List<Variant>>>>(FDInitiate())
    val editorTreatments: StateFlow<FDResources<PayloadShared<List<Variant>>>> = _editorTreatments

    fun getEditorTreatments(query: HashMap<String, String>) {
        viewModelScope.launch(dispatcher.main()) {
            // Set before the use case is invoked, so observers see loading even if the flow fails
            // at once.
            _editorTreatments.isLoading(true)
            // flowOn moves only the upstream use-case flow to io; catch, onCompletion and collect
            // stay on main.
            getEditorTreatments.invoke(query)
                .flowOn(dispatcher.io())
                .catch {
                    // Catches exceptions from the upstream flow only, not from the collect block
                    // below.
                    _editorTreatments.isError(it)
                }.onCompletion {
                    // Because it sits after catch, this runs on normal completion, after a caught
                    // error, and on cancellation.
                    _editorTreatments.isLoading(false)
                }.collect {
                    // Runs once per emission, so a flow that emits several values updates the
                    // state several times.
                    _editorTreatments.isSuccess(it)
                }
        }
    }
}
