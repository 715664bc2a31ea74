/*
 * Collects a Flow in lifecycleScope only while the owner is at least the given state (STARTED by
 * default), and runs the action on each value. The returned Job cancels collection. Because
 * distinctUntilChanged sits after flowWithLifecycle, a value equal to the last one delivered is
 * dropped even across a stop and restart.
 */
package com.galtania.commons.ext

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

fun <T> Flow<T>.observeIn(
    owner: LifecycleOwner,
    state: Lifecycle.State = Lifecycle.State.STARTED,
    action: (T) -> Unit
): Job = flowWithLifecycle(
    owner.lifecycle,
    state
)
    .distinctUntilChanged()
    .onEach { action(it) }
    .launchIn(owner.lifecycleScope)
