package com.galtania.commons.ext

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataHiddenApi

/**
 * A simple predicate class, uses LiveData internal version counter to decide whether the value changed since the given version.
 */
class FreshVersionPredicate(
    private val liveData: LiveData<*>,
    private val sinceVersion: Int
) : FreshPredicate {

    /**
     * Strictly greater, so the value already present at sinceVersion is skipped. Only later
     * updates pass.
     */
    override fun isFresh(): Boolean = LiveDataHiddenApi.version(liveData) > sinceVersion
}
