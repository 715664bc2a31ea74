/*
 * Gives the dispatchers for background IO work and main-thread work.
 */
package com.galtania.commons.helper

import kotlinx.coroutines.CoroutineDispatcher

interface DispatcherProvider {
    fun io(): CoroutineDispatcher
    fun main(): CoroutineDispatcher
}
