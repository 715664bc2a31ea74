/*
 * Loads a page of events and publishes the request state through eventList, which starts as
 * FDInitiate. Each getEventList call builds a query from sort, order, page and limit. It runs the
 * use case flow on the io dispatcher and writes loading, success or error into the same state flow
 * from the main dispatcher.
 */
package com.galtania.event.ui.eventlist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galtania.commons.helper.DispatcherProvider
import com.galtania.domain.fdevent.model.Event
import com.galtania.domain.fdevent.request.EventListRequest
import com.galtania.domain.fdevent.usecase.event.GetEventList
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

class EventListViewModel(
  private val getEventList: GetEventList,
  private val dispatcher: DispatcherProvider
) : ViewModel() {

  private val _eventList = MutableStateFlow<FDResources<PayloadShared<List<Event>>>>(FDInitiate())
  val eventList: StateFlow<FDResources<PayloadShared<List<Event>>>> = _eventList

  /**
   * Only limit has a non-null default (10), and each call launches its own coroutine, so
   * overlapping calls all write to the same _eventList.
   */
  fun getEventList(sort:String? = null, order:String? = null, page:Int? = null, limit:Int = 10) {
    val request = EventListRequest(sort, order, page, limit)

    viewModelScope.launch(dispatcher.main()) {
      _eventList.isLoading(true)
      // flowOn moves only the upstream use case flow to io, while catch, onCompletion and collect
      // stay on main. onCompletion runs after both normal and caught completion, so loading(false)
      // is written last in either case.
      getEventList.invoke(request.createQueryList())
        .flowOn(dispatcher.io()).catch {
          _eventList.isError(it)
        }.onCompletion {
          _eventList.isLoading(false)
        }.collect {
          _eventList.isSuccess(it)
        }
    }
  }
}
