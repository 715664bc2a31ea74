/*
 * Wraps a Kotlin lambda as a LiveData Observer that passes each value to it. Equality and hash
 * code follow the wrapped function, so two wrappers of the same lambda count as one observer.
 */
package com.galtania.talk.ui.group.detail

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
	override fun onChanged(value: T) {
		function(value)
	}

	override fun getFunctionDelegate(): Function<*> {
		return function
	}

	// Two adapters are equal when they wrap the same function
	override fun equals(other: Any?): Boolean {
		return if (other is Observer<*> && other is FunctionAdapter) {
			getFunctionDelegate() == other.getFunctionDelegate()
		} else {
			false
		}
	}

	override fun hashCode(): Int {
		return getFunctionDelegate().hashCode()
	}
}
