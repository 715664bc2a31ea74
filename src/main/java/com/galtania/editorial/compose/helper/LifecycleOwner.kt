/*
 * Bridges the current lifecycle owner into composition with a DisposableEffect that adds an
 * observer on entry and removes it on dispose.
 */
package com.galtania.editorial.compose.helper

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner

/**
 * Calls [onResume] / [onPause] when the current lifecycle owner resumes or pauses, while this
 * composable is in the composition.
 */
@Composable
fun LifecycleOwner(
    onResume: () -> Unit = {},
    onPause: () -> Unit = {},
) {
    val owner = LocalLifecycleOwner.current
    // Latest lambdas are read through state, so recomposition updates them without re-registering
    // the observer.
    val currentOnResume = rememberUpdatedState(onResume)
    val currentOnPause = rememberUpdatedState(onPause)
    // Keyed on owner: a new owner disposes the old observer and registers a fresh one.
    DisposableEffect(owner) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> currentOnResume.value()
                Lifecycle.Event.ON_PAUSE -> currentOnPause.value()
                else -> Unit
            }
        }
        // Adding replays events up to the current state, so an already resumed owner triggers
        // onResume at once.
        owner.lifecycle.addObserver(observer)
        onDispose { owner.lifecycle.removeObserver(observer) }
    }
}
