/*
 * Holds a value that getContentIfNotHandled returns once, then null; peekContent always returns
 * it.
 */
package com.galtania.android.application.base

open class AmEvent<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }

    fun peekContent(): T = content

}
