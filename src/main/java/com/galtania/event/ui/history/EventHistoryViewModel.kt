/*
 * Loads paged ticket lists and event history through two use cases and exposes each as a StateFlow
 * of FDResources that starts at FDInitiate. Each load launches on the main dispatcher and runs the
 * use case flow on the io dispatcher. It then routes errors, emissions and completion to the
 * isError, isSuccess and isLoading helpers. Ticket loads remember the last event and status so
 * that a request for a different pair cancels the earlier job. History loads keep no such state.
 */
package com.galtania.event.ui.history

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galtania.commons.helper.DispatcherProvider
import com.galtania.domain.fdevent.model.EventHistory
import com.galtania.domain.fdevent.model.Ticket
import com.galtania.domain.fdevent.request.EventHistoryRequest
import com.galtania.domain.fdevent.request.TicketListRequest
import com.galtania.domain.fdevent.usecase.event.GetHistoryEvent
import com.galtania.domain.fdevent.usecase.ticket.GetTicketList
import com.galtania.domain.utils.FDInitiate
import com.galtania.domain.utils.FDResources
import com.galtania.domain.utils.isError
import com.galtania.domain.utils.isLoading
import com.galtania.domain.utils.isSuccess
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

class EventHistoryViewModel(
    private val getHistoryEvent: GetHistoryEvent,
    private val getTicketList: GetTicketList,
    private val dispatcher: DispatcherProvider
) : ViewModel() {

    /**
     * Holds only the most recent ticket load; history loads are never stored.
     */
    private var jobTicketLis: Job? = null
    /**
     * Null means no ticket load has been recorded, which makes the next getTicketList call cancel
     * any stored job.
     */
    private var eventId: Int? = null
    private var ticketStatus: Int? = null

    private val _histories =
        MutableStateFlow<FDResources<PayloadShared<List<EventHistory>?>>>(FDInitiate())
    val histories: StateFlow<FDResources<PayloadShared<List<EventHistory>?>>> = _histories

    private val _ticketList =
        MutableStateFlow<FDResources<PayloadShared<List<Ticket>?>>>(FDInitiate())
    val ticketList: StateFlow<FDResources<PayloadShared<List<Ticket>?>>> = _ticketList

    fun getTicketList(eventId:Int,ticketStatus:Int,page:Int = 1) {

        // A request for another event or status makes the running one obsolete
        if(this.eventId ==null || this.eventId!=eventId || this.ticketStatus!=ticketStatus){
            jobTicketLis?.cancel()
        }


        val request =
            TicketListRequest(page = page, status = ticketStatus, eventId = eventId)
        // Recorded after the check so the next call compares against this event and status; a new
        // page for the same event and status leaves the running job alive.
        this.eventId = eventId
        this.ticketStatus = ticketStatus
        // The handle is overwritten on every call, so after getTicketList(5, 1, 1) and then
        // getTicketList(5, 1, 2), only the page 2 job can be cancelled later.
        jobTicketLis = viewModelScope.launch(dispatcher.main()) {
            _ticketList.isLoading(true)
            getTicketList.invoke(request.createQueryList(), false)
                .flowOn(dispatcher.io())
                .catch {
                    _ticketList.isError(it)
                }.onCompletion {
                    _ticketList.isLoading(false)
                }.collect {
                    _ticketList.isSuccess(resource = it)
                }
        }
    }

    /**
     * Each call starts an untracked coroutine, so overlapping calls all write to _histories.
     */
    fun getHistoriesEvent(page: Int, limit: Int = 10) {
        val query = EventHistoryRequest(page = page, limit = limit).createQuery()
        viewModelScope.launch(dispatcher.main()) {
            _histories.isLoading(true)
            getHistoryEvent.invoke(query)
                .flowOn(dispatcher.io())
                .catch {
                    _histories.isError(it)
                }.onCompletion {
                    _histories.isLoading(false)
                }.collect {
                    _histories.isSuccess(resource = it)
                }
        }
    }

    override fun onCleared() {
        jobTicketLis?.cancel()
        // Only eventId is reset; a null eventId alone is enough for the cancel check.
        eventId = null
        super.onCleared()
    }

}
