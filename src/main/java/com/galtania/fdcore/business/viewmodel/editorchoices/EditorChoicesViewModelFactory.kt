/*
 * Builds EditorChoicesViewModel for ViewModelProvider from the two use cases and dispatcher
 * provider it holds, and rejects any other requested class.
 */
package com.galtania.fdcore.business.viewmodel.editorchoices

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.galtania.commons.helper.DispatcherProvider
import com.galtania.domain.fdbr.usecase.product.GetEditorProducts
import com.galtania.domain.fdbr.usecase.product.GetEditorTreatments

class EditorChoicesViewModelFactory(
    private val getEditorProducts: GetEditorProducts,
    private val getEditorTreatments: GetEditorTreatments,
    private val dispatcher: DispatcherProvider
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Exact class equality is required, so a request for a subclass also throws, and a match
        // makes the unchecked cast to T hold.
        return if (modelClass == EditorChoicesViewModel::class.java) {
            EditorChoicesViewModel(getEditorProducts, getEditorTreatments, dispatcher) as T
        } else {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
