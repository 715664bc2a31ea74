package com.galtania.editorial.compose.helper

import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce

/** Debounces this flow by [timeoutMillis]; a value is passed on once no newer one came within it. */
@OptIn(FlowPreview::class)
fun <T> Flow<T>.safeDebounce(timeoutMillis: Long): Flow<T> = debounce(timeoutMillis)
