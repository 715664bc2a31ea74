/*
 * Adapts a plain function to a LiveData Observer; equality and hash follow the wrapped function,
 * so two adapters around the same function compare equal.
 */
package com.galtania.main.ui.product.product

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class VariantsFragmentObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
  override fun getFunctionDelegate(): kotlin.Function<*> = function

  override fun onChanged(value: Any?) {
    function.invoke(value)
  }

  override fun equals(other: Any?): Boolean {
    if (other == null || other !is Observer<*> || other !is FunctionAdapter) return false
    return function == other.getFunctionDelegate()
  }

  override fun hashCode(): Int = function.hashCode()
}
