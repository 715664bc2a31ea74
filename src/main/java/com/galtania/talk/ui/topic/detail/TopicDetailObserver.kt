/*
 * Wraps a one-argument function as a LiveData Observer that passes each changed value to it;
 * equals and hashCode follow the wrapped function, so two wrappers around the same function
 * compare equal.
 */
package com.galtania.talk.ui.topic.detail

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class TopicDetailObserver(private val function: (Any?) -> Unit) : Observer<Any?>,
    FunctionAdapter {
    override fun onChanged(o: Any?) {
        function(o)
    }
    
    override fun getFunctionDelegate(): Function<*> = function
    
    override fun equals(other: Any?): Boolean {
        return (other is Observer<*> &&
                other is FunctionAdapter &&
                getFunctionDelegate() == other.getFunctionDelegate())
    }
    
    override fun hashCode() = getFunctionDelegate().hashCode()

}
