package com.galtania.domain.utils

import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.MutableStateFlow

// The parts of a failed call as a screen shows them, all read through getMeta().
val Throwable.errorCode: Int
    get() = getMeta().code

val Throwable.errorMessage: String
    get() = getMeta().error

fun Throwable.getFriendlyMessage(): String = getMeta().message

fun <T> MutableStateFlow<FDResources<PayloadShared<T>>>.hasError(error: FDError<PayloadShared<T>>) {
    value = error
}
