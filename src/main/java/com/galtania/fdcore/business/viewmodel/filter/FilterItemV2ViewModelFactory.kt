/*
 * Builds ItemFilterV2ViewModel instances for ViewModelProvider, handing each one the same
 * GetShades use case and DispatcherProvider held by this factory.
 */
package com.galtania.fdcore.business.viewmodel.filter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.galtania.commons.helper.DispatcherProvider
import com.galtania.fdcore.business.usecase.filter.GetShades

class FilterItemV2ViewModelFactory(private val getShades: GetShades, private val dispatcher: DispatcherProvider) :
    ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The class must match exactly, so a subclass is refused just like an unrelated type.
        if (modelClass != ItemFilterV2ViewModel::class.java)
            throw IllegalArgumentException("Unknown ViewModel class")
        return ItemFilterV2ViewModel(getShades, dispatcher) as T
    }
}
