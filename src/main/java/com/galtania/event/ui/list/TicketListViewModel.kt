/*
 * Loads and changes ticket data for an event screen, exposing each operation's result as a
 * StateFlow of FDResources that starts as FDInitiate. Each public loader launches on the main
 * dispatcher, marks its flow loading, runs the use case flow on the io dispatcher, and writes an
 * error or each success value, then clears loading when the flow ends. Only the list load is kept
 * in a Job and cancelled by the next call; the other calls can overlap. The screen also registers
 * TicketViewHolder rows, which getValidatedTicket and processUpdateStatusTicketAfterClaim look up
 * and change.
 */
package com.galtania.event.ui.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galtania.commons.helper.DispatcherProvider
import com.galtania.domain.fdevent.model.Ticket
import com.galtania.domain.fdevent.model.TicketShare
import com.galtania.domain.fdevent.model.TicketStatus
import com.galtania.domain.fdevent.request.TicketListRequest
import com.galtania.domain.fdevent.request.TicketValidateRequest
import com.galtania.domain.fdevent.state.Available
import com.galtania.domain.fdevent.state.UIStateTicket
import com.galtania.domain.fdevent.usecase.ticket.GetTicketActive
import com.galtania.domain.fdevent.usecase.ticket.GetTicketList
import com.galtania.domain.fdevent.usecase.ticket.GetTicketStatus
import com.galtania.domain.fdevent.usecase.ticket.ShareTicket
import com.galtania.domain.fdevent.usecase.ticket.ValidateTicket
import com.galtania.domain.utils.FDInitiate
import com.galtania.domain.utils.FDResources
import com.galtania.domain.utils.isError
import com.galtania.domain.utils.isLoading
import com.galtania.domain.utils.isSuccess
import com.galtania.domainkmp.base.PayloadShared
import com.galtania.event.adapter.viewholder.ticket.TicketViewHolder
import com.xwray.groupie.Group
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

class TicketListViewModel constructor(
    private val getTicketList: GetTicketList,
    private val validateTicket: ValidateTicket,
    private val shareTicket: ShareTicket,
    private val getTicketActive: GetTicketActive,
    private val getTicketStatus: GetTicketStatus,
    private val dispatcher: DispatcherProvider
) : ViewModel() {

    /**
     * Handle to the list load now running; replaced on each getTicketList call and cancelled in
     * onCleared.
     */
    private var jobTicketLis: Job? = null
    /**
     * Status of the latest list request, set before its load starts and reset to null in
     * onCleared.
     */
    private var ticketState: Int? = null

    /**
     * Written only through the isLoading, isError and isSuccess helpers, so observers see the
     * loading, error or data state of the latest list load.
     */
    private val _ticketList = MutableStateFlow<FDResources<PayloadShared<List<Ticket>?>>>(FDInitiate())
    val ticketList: StateFlow<FDResources<PayloadShared<List<Ticket>?>>> get() = _ticketList

    private val _validatedTicket = MutableStateFlow<FDResources<PayloadShared<Ticket?>>>(FDInitiate())
    val validatedTicket: StateFlow<FDResources<PayloadShared<Ticket?>>> get() = _validatedTicket

    private val _sharedTicket = MutableStateFlow<FDResources<PayloadShared<TicketShare?>>>(FDInitiate())
    val sharedTicket: StateFlow<FDResources<PayloadShared<TicketShare?>>> get() = _sharedTicket

    private val _ticketActive = MutableStateFlow<FDResources<PayloadShared<Ticket?>>>(FDInitiate())
    val ticketActive: StateFlow<FDResources<PayloadShared<Ticket?>>> get() = _ticketActive

    private val _ticketStatus = MutableStateFlow<FDResources<PayloadShared<TicketStatus?>>>(FDInitiate())
    val ticketStatus: StateFlow<FDResources<PayloadShared<TicketStatus?>>> get() = _ticketStatus

    /**
     * Rows the screen reports as visible; the two suspend lookups read and remove or update them
     * inside coroutines on dispatcher.main().
     */
    private val visibleTickets = mutableListOf<TicketViewHolder>()

    /**
     * page defaults to 1, and isHasTicketActive is passed unchanged to the use case along with the
     * query built from the request.
     */
    fun getTicketList(evenId: Int, ticketStatus: Int, page: Int = 1, isHasTicketActive: Boolean) {
        // Every call cancels the running load, including a repeat call with the same status such
        // as the next page, so only the latest collection writes to _ticketList.
        jobTicketLis?.cancel()
        val request = TicketListRequest(
            eventId = evenId,
            status = ticketStatus,
            page = page
        )

        // Recorded before the launch, so it holds the new status even if the load then fails or is
        // cancelled.
        ticketState = ticketStatus
        jobTicketLis = viewModelScope.launch(dispatcher.main()) {
            _ticketList.isLoading(true)
            // The request is turned into query parameters, and each value the flow emits replaces
            // the list state in turn.
            request.createQueryList().let { params ->
                getTicketList.invoke(params, isHasTicketActive)
                    .flowOn(dispatcher.io())
                    .catch { _ticketList.isError(it) }
                    .onCompletion { _ticketList.isLoading(false) }
                    .collect {
                        _ticketList.isSuccess(it)
                    }
            }
        }
    }

    /**
     * Both arguments may be null and go into the request as given.
     */
    fun validateTicket(uniqueCode: String?, eventId: Int?) {
        viewModelScope.launch(dispatcher.main()) {
            _validatedTicket.isLoading(true)
            val request = TicketValidateRequest(uniqueCode, eventId)
            validateTicket.invoke(request)
                .flowOn(dispatcher.io())
                .catch { _validatedTicket.isError(it) }
                .onCompletion { _validatedTicket.isLoading(false) }
                .collect {
                    _validatedTicket.isSuccess(it)
                }
        }
    }

    /**
     * Only the unique code is set on the request; its other fields keep their defaults.
     */
    fun shareTicket(uniqueCode: String) {
        viewModelScope.launch(dispatcher.main()) {
            _sharedTicket.isLoading(true)
            val request = TicketValidateRequest(uniqueCode)
            shareTicket.invoke(request)
                .flowOn(dispatcher.io())
                .catch { _sharedTicket.isError(it) }
                .onCompletion { _sharedTicket.isLoading(false) }
                .collect {
                    _sharedTicket.isSuccess(it)
                }
        }
    }

    /**
     * Same loading, error and success cycle as the other loaders, keyed only by the ticket's
     * unique code.
     */
    fun getTicketStatus(uniqueCode: String) {
        viewModelScope.launch(dispatcher.main()) {
            _ticketStatus.isLoading(true)
            getTicketStatus.invoke(uniqueCode)
                .flowOn(dispatcher.io())
                .catch { _ticketStatus.isError(it) }
                .onCompletion { _ticketStatus.isLoading(false) }
                .collect {
                    _ticketStatus.isSuccess(it)
                }
        }
    }

    /**
     * Fetches the active ticket for the event into ticketActive; earlier calls are not cancelled,
     * so results can arrive out of order.
     */
    fun getTicketActive(eventId: Int) {
        viewModelScope.launch(dispatcher.main()) {
            _ticketActive.isLoading(true)
            getTicketActive.invoke(eventId)
                .flowOn(dispatcher.io())
                .catch { _ticketActive.isError(it) }
                .onCompletion { _ticketActive.isLoading(false) }
                .collect {
                    _ticketActive.isSuccess(it)
                }
        }
    }

    fun addVisibleTickets(section: TicketViewHolder) {
        visibleTickets.add(section)
    }

    fun clearVisibleTicket() {
        visibleTickets.clear()
    }

    /**
     * Returns the first visible row whose ticket code equals uniqueCode and removes it, so a
     * second call with the same code finds nothing. With rows coded "x" and "y", a call with "y"
     * returns the second row and leaves only the first; no match gives null.
     */
    suspend fun getValidatedTicket(uniqueCode: String?): Group? {
        return viewModelScope.async(dispatcher.main()) {
            visibleTickets.firstOrNull { it.data.uniqueCode == uniqueCode }.also {
                if (it != null) visibleTickets.remove(it)
            }
        }.await()
    }

    /**
     * Takes every visible row in the AVAILABLE UI state and gives it a fresh Available state that
     * keeps the old message and info color but sets isShowInfo and isHasTicketActive to true. The
     * cast requires such rows to hold an Available state. The updated rows are returned and stay
     * in the visible list.
     */
    suspend fun processUpdateStatusTicketAfterClaim(): List<Group> {
        return viewModelScope.async(dispatcher.main()) {
            visibleTickets.filter { it.data.uiState == UIStateTicket.AVAILABLE }.also {
                it.forEach { model ->
                    val ticketState = model.data.ticketState as Available
                    // Shared tickets are shown in green, others in yellow
                    model.updateTicketState(
                        Available(
                            displayBackground = if (model.data.isShared) "#F6FFED" else "#FFFBE6",
                            displayBorder = if (model.data.isShared) "#DCF3D1" else "#FFE58F",
                            message = ticketState.message,
                            infoColor = ticketState.infoColor,
                            isShowInfo = true,
                            isHasTicketActive = true
                        )
                    )
                }
            }
        }.await()
    }

    /**
     * Stops the list load and drops the stored status and rows before the base class clears the
     * scope.
     */
    override fun onCleared() {
        jobTicketLis?.cancel()
        ticketState = null
        visibleTickets.clear()
        super.onCleared()
    }
}
