/*
 * Adapts a plain Kotlin function into a LiveData Observer: onChanged passes each value to the
 * function, and equals and hashCode follow that function, so two adapters over equal functions
 * count as one observer.
 */
package com.galtania.fds.presentation.checkout

internal class CheckOutFDSFragmentObserver(
    private val function: (Any?) -> Unit
): androidx.lifecycle.Observer<Any?>, kotlin.jvm.internal.FunctionAdapter {

    override fun equals(other: Any?): Boolean {
        return (other is androidx.lifecycle.Observer<*> && other is kotlin.jvm.internal.FunctionAdapter) &&
                (this.getFunctionDelegate() == other.getFunctionDelegate())
    }

    override fun getFunctionDelegate(): kotlin.Function<*> {
        return function
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(p0: Any?) {
        function.invoke(p0)
    }

}
