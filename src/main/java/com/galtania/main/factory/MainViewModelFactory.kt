/*
 * Creates MainViewModel from GetTicketStatus and a dispatcher;
 * MainVmModule.provideMainViewModelFactory builds this factory with those two values.
 */
package com.galtania.main.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.galtania.commons.helper.DispatcherProvider
import com.galtania.domain.fdevent.usecase.ticket.GetTicketStatus
import com.galtania.main.ui.main.MainViewModel

class MainViewModelFactory(
    private val getTicketStatus: GetTicketStatus,
    private val dispatcher: DispatcherProvider
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // A ViewModelProvider calls this only when its store has no MainViewModel yet; other
        // classes throw.
        if (modelClass == MainViewModel::class.java) {
            return MainViewModel(getTicketStatus, dispatcher) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
