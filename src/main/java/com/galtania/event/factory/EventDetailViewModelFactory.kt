/*
 * Creates EventDetailViewModel for ViewModelProvider, using the GetEvent use case and dispatcher
 * it was built with. Only that exact class is accepted; any other class, including a subclass,
 * throws IllegalArgumentException.
 */
package com.galtania.event.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.galtania.commons.helper.DispatcherProvider
import com.galtania.domain.fdevent.usecase.event.GetEvent
import com.galtania.event.ui.eventdetail.EventDetailViewModel

class EventDetailViewModelFactory(
    private val getEvent: GetEvent,
    private val dispatcher: DispatcherProvider,
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        with(modelClass) {
            when {
                this == EventDetailViewModel::class.java -> {
                    // The unchecked cast holds because modelClass has just been matched to
                    // EventDetailViewModel.
                    @Suppress("UNCHECKED_CAST")
                    return EventDetailViewModel(getEvent, dispatcher) as T
                }
                else -> throw IllegalArgumentException("Unknown ViewModel Class")
            }
        }
    }
}
