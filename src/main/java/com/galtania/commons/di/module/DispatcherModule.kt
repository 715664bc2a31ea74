/*
 * Exposes one DefaultDispatcherProvider, created on first access of dispatcher and reused after
 * that.
 */
package com.galtania.commons.di.module

import com.galtania.commons.helper.DefaultDispatcherProvider
import com.galtania.commons.helper.DispatcherProvider

object DispatcherModule {
    val dispatcher: DispatcherProvider by lazy { DefaultDispatcherProvider() }
}
