package com.galtania.commons.ext

/**
 * A predicate used in FreshObserver to define when an Observer should be notified on Android platform.
 */
interface FreshPredicate {
    /**
     * Checked on every change. Returning true lets that value through.
     */
    fun isFresh(): Boolean
}
