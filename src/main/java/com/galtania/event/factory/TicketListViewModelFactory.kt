/*
 * Produces TicketListViewModel for ViewModelProvider, supplying the five ticket use cases and the
 * dispatcher given to its constructor. The factory only stores these and passes them unchanged, in
 * constructor order, to each view model it builds. Any class other than TicketListViewModel,
 * including a subclass, throws IllegalArgumentException.
 */
package com.galtania.event.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.galtania.commons.helper.DispatcherProvider
import com.galtania.domain.fdevent.usecase.ticket.GetTicketActive
import com.galtania.domain.fdevent.usecase.ticket.GetTicketList
import com.galtania.domain.fdevent.usecase.ticket.GetTicketStatus
import com.galtania.domain.fdevent.usecase.ticket.ShareTicket
import com.galtania.domain.fdevent.usecase.ticket.ValidateTicket
import com.galtania.event.ui.list.TicketListViewModel

class TicketListViewModelFactory(
    private val getTicketList: GetTicketList,
    private val validateTicket: ValidateTicket,
    private val shareTicket: ShareTicket,
    private val getTicketActive: GetTicketActive,
    private val getTicketStatus: GetTicketStatus,
    private val dispatcher: DispatcherProvider,
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        with(modelClass) {
            when {
                this == TicketListViewModel::class.java -> {
                    // The cast is not checked at runtime, but it holds because modelClass equals
                    // TicketListViewModel here. The arguments must follow the parameter order of
                    // TicketListViewModel's constructor.
                    @Suppress("UNCHECKED_CAST")
                    return TicketListViewModel(
                        getTicketList,
                        validateTicket,
                        shareTicket,
                        getTicketActive,
                        getTicketStatus,
                        dispatcher
                    ) as T
                }
                else -> throw IllegalArgumentException("Unknown ViewModel class")
            }
        }
    }
}
