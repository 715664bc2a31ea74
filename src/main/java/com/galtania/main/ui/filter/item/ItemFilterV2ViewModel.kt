/*
 * Loads shades for a category into a state flow that the UI observes. The flow starts in a loading
 * state. getShades launches a coroutine on the main dispatcher and runs the use case's flow
 * upstream on the IO dispatcher. Each emission goes through the isSuccess helper, a thrown error
 * through isError, and completion through isLoading, all on the same mutable flow.
 */
package com.galtania.main.ui.filter.item

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galtania.commons.helper.DispatcherProvider
import com.galtania.domain.fdbr.model.filter.Shade
import com.galtania.domain.fdbr.usecase.filter.GetShades
import com.galtania.domain.utils.FDLoading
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

class ItemFilterV2ViewModel(
    private val getShades: GetShades, private val dispatcher: DispatcherProvider
) : ViewModel() {

    /**
     * Starts as FDLoading(true), so collectors see loading before any request is made.
     */
    private val _shades = MutableStateFlow<FDResources<PayloadShared<List<Shade>>>>(FDLoading(true))
    val shades: StateFlow<FDResources<PayloadShared<List<Shade>>>> = _shades

    /**
     * Each call launches a new collection and leaves earlier ones running, so overlapping calls
     * can all write to _shades.
     */
    fun getShades(categoryId: Int = 0, isLocal: Boolean = false) {
        // flowOn moves only the upstream use case flow to IO, so catch, onCompletion and collect
        // run on this main dispatcher.
        viewModelScope.launch(dispatcher.main()) {
            // Invokes the use case property, not this function
            getShades.invoke(categoryId, isLocal)
                .flowOn(dispatcher.io())
                .catch { _shades.isError(it) }
                .onCompletion { _shades.isLoading(false) }
                .collect {
                    _shades.isSuccess(it)
                }
        }
    }

}
