package com.galtania.editorial.compose.helper

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

/**
 * Collects [sideEffectFlow] while the current lifecycle owner is at least in [state],
 * passing each emitted value to [collector].
 */
@Composable
fun <T> SingleEventEffect(
    sideEffectFlow: Flow<T>,
    state: Lifecycle.State = Lifecycle.State.STARTED,
    collector: (T) -> Unit,
) {
    val owner = LocalLifecycleOwner.current
    // Restarts only when the flow changes; a new owner, state or collector is ignored.
    LaunchedEffect(sideEffectFlow) {
        // Collection stops below state and restarts on returning to it.
        owner.repeatOnLifecycle(state) {
            sideEffectFlow.collect(collector)
        }
    }
}
