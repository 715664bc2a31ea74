/*
 * Supplies EventHistoryViewModel to ViewModelProvider, building it from the history and
 * ticket-list use cases and the dispatcher held in its constructor.
 */
package com.galtania.event.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.galtania.commons.helper.DispatcherProvider
import com.galtania.domain.fdevent.usecase.event.GetHistoryEvent
import com.galtania.domain.fdevent.usecase.ticket.GetTicketList
import com.galtania.event.ui.history.EventHistoryViewModel

class EventHistoryViewModelFactory(
    private val getHistoryEvent: GetHistoryEvent,
    private val getTicketList: GetTicketList,
    private val dispatcher: DispatcherProvider,
) : ViewModelProvider.Factory {

    /**
     * Matches modelClass by exact equality, so asking for any other ViewModel type, even a
     * subtype, throws IllegalArgumentException. Each matching call builds a new instance.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        with(modelClass) {
            when {
                this == EventHistoryViewModel::class.java -> {
                    @Suppress("UNCHECKED_CAST")
                    return EventHistoryViewModel(getHistoryEvent, getTicketList, dispatcher) as T
                }
                else -> throw IllegalArgumentException("Unknown ViewModel Class")
            }
        }
    }
}
