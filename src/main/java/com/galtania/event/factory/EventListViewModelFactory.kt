/*
 * Builds EventListViewModel for ViewModelProvider from the stored GetEventList use case and
 * dispatcher. Any other requested class is rejected with IllegalArgumentException.
 */
package com.galtania.event.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.galtania.commons.helper.DispatcherProvider
import com.galtania.domain.fdevent.usecase.event.GetEventList
import com.galtania.event.ui.eventlist.EventListViewModel

class EventListViewModelFactory(
    private val getEventList: GetEventList,
    private val dispatcher: DispatcherProvider,
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        with(modelClass) {
            when {
                this == EventListViewModel::class.java -> {
                    // The unchecked cast to T holds because modelClass has just been matched to
                    // EventListViewModel.
                    @Suppress("UNCHECKED_CAST")
                    return EventListViewModel(getEventList, dispatcher) as T
                }
                else -> throw IllegalArgumentException("Unknown ViewModel class")
            }
        }
    }
}
