package com.galtania.commons.ext

import androidx.lifecycle.Observer

/**
 * An Observer that forwards changes to the delegate only while the predicate reports them as fresh.
 */
class FreshObserver<T>(
    private val delegate: Observer<in T>,
    private val predicate: FreshPredicate
) : Observer<T> {

    /**
     * Values that arrive while the predicate is false are dropped, not queued.
     */
    override fun onChanged(value: T) {
        if (predicate.isFresh()) {
            delegate.onChanged(value)
        }
    }

    /**
     * Equality and hash use only the delegate. Wrappers around the same delegate match even when
     * their predicates differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (javaClass != other?.javaClass) {
            return false
        }

        other as FreshObserver<*>
        if (delegate != other.delegate) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return delegate.hashCode()
    }
}
