/*
 * Observer that passes each AmEvent's content to the callback only on its first unhandled read;
 * later deliveries are ignored.
 */
package com.galtania.android.application.base

import androidx.lifecycle.Observer

class AmObserver<T>(private val onEventUnhandledContent: (T) -> Unit) : Observer<AmEvent<T>> {

    override fun onChanged(event: AmEvent<T>) {
        
        event
            ?.getContentIfNotHandled()
            ?.let {
                onEventUnhandledContent(it)
            }

    }

}
