/*
 * Loads one event by id and exposes its request state as a StateFlow that starts at FDInitiate.
 * getEventDetail calls isLoading(true), then collects the GetEvent flow. Each emission goes to
 * isSuccess, and a thrown error goes to isError.
 */
package com.galtania.event.ui.eventdetail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galtania.commons.helper.DispatcherProvider
import com.galtania.domain.fdevent.model.Event
import com.galtania.domain.fdevent.usecase.event.GetEvent
import com.galtania.domain.utils.FDInitiate
import com.galtania.domain.utils.FDResources
import com.galtania.domain.utils.isError
import com.galtania.domain.utils.isLoading
import com.galtania.domain.utils.isSuccess
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

class EventDetailViewModel constructor(
    private val getEvent: GetEvent,
    private val dispatcher: DispatcherProvider,
) : ViewModel() {

    private val _eventDetail: MutableStateFlow<FDResources<PayloadShared<Event>>> =
        MutableStateFlow(FDInitiate())
    val eventDetail: StateFlow<FDResources<PayloadShared<Event>>> = _eventDetail

    fun getEventDetail(id: Int) {
        // Each call launches a new coroutine without cancelling earlier ones, so overlapping calls
        // all write into the same state flow.
        viewModelScope.launch(dispatcher.main()) {
            _eventDetail.isLoading(true)
            getEvent(eventId = id)
                .flowOn(dispatcher.io())
                .catch { _eventDetail.isError(it) }
                .onCompletion { _eventDetail.isLoading(false) }
                .collect { _eventDetail.isSuccess(it) }
        }
    }
}
