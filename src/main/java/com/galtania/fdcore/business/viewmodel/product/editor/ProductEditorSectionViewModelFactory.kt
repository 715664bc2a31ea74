/*
 * Lets a ViewModelProvider create ProductEditorSectionViewModel, passing in the use case and
 * dispatcher it holds.
 */
package com.galtania.fdcore.business.viewmodel.product.editor

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.galtania.commons.helper.DispatcherProvider
import com.galtania.domain.fdbr.usecase.product.GetEditorProducts

class ProductEditorSectionViewModelFactory(
    private val getEditorProducts: GetEditorProducts,
    private val dispatcher: DispatcherProvider
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Requires exact class equality, so a subclass or any other class throws instead.
        if (modelClass != ProductEditorSectionViewModel::class.java)
            throw IllegalArgumentException("Unknown ViewModel class")
        // The cast matches because modelClass is checked above.
        @Suppress("UNCHECKED_CAST")
        return ProductEditorSectionViewModel(
            getEditorProducts,
            dispatcher
        ) as T
    }

}
