/*
 * Creates ItemFilterV2ViewModel from GetShades and a dispatcher; this is the class the factory
 * checks for, despite the different word order in its own name.
 */
package com.galtania.main.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.galtania.commons.helper.DispatcherProvider
import com.galtania.domain.fdbr.usecase.filter.GetShades
import com.galtania.main.ui.filter.item.ItemFilterV2ViewModel

class FilterItemV2ViewModelFactory(
    private val getShades: GetShades,
    private val dispatcher: DispatcherProvider
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any other class, even a subclass, falls through to the IllegalArgumentException.
        if (modelClass == ItemFilterV2ViewModel::class.java) {
            return ItemFilterV2ViewModel(getShades, dispatcher) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
