/*
 * Builds TreatmentEditorSectionViewModel from the use case and dispatcher provider it was given,
 * for ViewModelProvider to use.
 */
package com.galtania.main.adapter.home.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.galtania.commons.helper.DispatcherProvider
import com.galtania.domain.fdbr.usecase.product.GetEditorTreatments

class TreatmentEditorSectionViewModelFactory (
    private val getEditorTreatments: GetEditorTreatments,
    private val dispatcher: DispatcherProvider
) : ViewModelProvider.Factory {

    /**
     * Only the exact TreatmentEditorSectionViewModel class is accepted, and any other class,
     * subclasses included, throws IllegalArgumentException. The unchecked cast holds because
     * modelClass equals the created type.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass == TreatmentEditorSectionViewModel::class.java) {
            @Suppress("UNCHECKED_CAST")
            return TreatmentEditorSectionViewModel(getEditorTreatments, dispatcher) as T
        } else
            throw IllegalArgumentException("Unknown ViewModel class")
    }
}
