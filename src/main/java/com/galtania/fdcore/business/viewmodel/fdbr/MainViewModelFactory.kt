/*
 * Creates MainViewModel for a ViewModelProvider, passing in the ticket use cases and the
 * dispatcher. A request for any other class throws IllegalArgumentException.
 */
package com.galtania.fdcore.business.viewmodel.fdbr

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.galtania.commons.helper.DispatcherProvider
import com.galtania.domain.fdevent.usecase.ticket.GetTicketStatus
import com.galtania.domain.fdevent.usecase.ticket.GetTicketType

class MainViewModelFactory(
    private val getTicketType : GetTicketType ,
    private val getTicketStatus : GetTicketStatus,
    private val dispatcher: DispatcherProvider
) : ViewModelProvider.Factory{

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass == MainViewModel::class.java) {
            // The cast is unchecked at runtime because of erasure. It holds because modelClass has
            // just matched MainViewModel.
            return MainViewModel(getTicketType, getTicketStatus, dispatcher) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }

}
