/*
 * Adapts a Kotlin function into a lifecycle Observer that forwards each changed value to it.
 */
package com.galtania.main.ui.home

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

private class HomeFragmentSamObserver(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    /**
     * Two adapters are equal when they wrap the same function, and hashCode is taken from that
     * function, so equals and hashCode stay consistent.
     */
    override fun equals(other: Any?): Boolean =
      other is Observer<*> && other is FunctionAdapter && this.getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int {
      return this.getFunctionDelegate().hashCode()
    }

    override fun getFunctionDelegate(): Function<*> = function
}
