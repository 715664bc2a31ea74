package com.galtania.commons.ext

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataHiddenApi
import androidx.lifecycle.Observer

/**
 * Observes only the values set after this call: the value already held when observing starts is
 * not delivered.
 */
fun <T> LiveData<T>.observeFreshly(lifecycleOwner: LifecycleOwner, observer: Observer<in T>) {
    val sinceVersion = LiveDataHiddenApi.version(this)
    observe(lifecycleOwner, FreshObserver<T>(observer, FreshVersionPredicate(this, sinceVersion)))
}
