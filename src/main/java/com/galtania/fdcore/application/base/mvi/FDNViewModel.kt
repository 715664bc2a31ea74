/*
 * Base ViewModel for an action, state and effect screen. Subclasses receive actions in
 * handleUiAction, change state by mapping the current value through updateState, and emit one-off
 * effects with sendSideEffect. State lives in a StateFlow that starts from the default model, and
 * effects wait in a buffered channel until a collector takes them.
 */
package com.galtania.fdcore.application.base.mvi

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update

abstract class FDNViewModel<UiAction: FDNUiAction, UiState: FDNUiState, UiEffect: FDNUiEffect>(
    defaultModel: UiState
) : ViewModel() {


    private val uiMutableStateFlow = MutableStateFlow(defaultModel)

    val uiStateFlow: StateFlow<UiState>
        get() = uiMutableStateFlow

    fun updateState(block: (UiState) -> UiState) {
        uiMutableStateFlow.update(block)
    }

    private val _sideEffectChannel = Channel<UiEffect>(Channel.BUFFERED)

    /**
     * receiveAsFlow gives each effect to only one collector, so two collectors would split the
     * stream between them.
     */
    val sideEffectFlow: Flow<UiEffect>
        get() = _sideEffectChannel.receiveAsFlow()

    fun sendSideEffect(uiEffect: UiEffect) {
        viewModelScope.launch { _sideEffectChannel.send(uiEffect) }
    }

    abstract fun handleUiAction(uiAction: UiAction)

    private var isInitialize = false

    /**
     * Only the first call on this instance runs block; every later call is ignored.
     */
    fun onlyRunFirstTime(block: () -> Unit) {
        if (!isInitialize) {
            isInitialize = true
            block()
        }
    }

}
