/*
 * Exposes the event and ticket calls of EventService as flows, implementing EventRemote. Every
 * method follows one pattern: inside a cold flow it makes a single call, emits the parsed body
 * once when the response is successful, and otherwise throws the value that throwErrorNetwork
 * builds from the error body. Because the work sits inside flow { }, nothing is sent until a
 * collector starts, and each new collection repeats the request. Only shareTicket goes through the
 * second service instance; all other methods use the first.
 */
package com.galtania.data.fdevent.remote

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.data.fdevent.network.EventService
import com.galtania.data.fdevent.network.response.EventHistoryResponse
import com.galtania.data.fdevent.network.response.EventResponse
import com.galtania.data.fdevent.network.response.TicketResponse
import com.galtania.data.fdevent.network.response.TicketShareResponse
import com.galtania.data.fdevent.network.response.TicketStatusResponse
import com.galtania.data.fdevent.network.response.TicketTypeResponse
import com.galtania.domain.fdevent.request.TicketValidateRequest
import com.galtania.domain.utils.throwErrorNetwork
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Holds two EventService instances, and which one a method calls decides the client its request
 * goes through, so swapping them changes where shareTicket is sent.
 */
class EventRemoteDataSource(
  private val eventApi: EventService,
  private val eventV1Api: EventService
) :
  EventRemote {

  override suspend fun getTicketList(query: HashMap<String, Any>): Flow<PayloadResponse<List<TicketResponse>>> =
    flow {
      val response = eventApi.getTicketList(query)
      // A successful response with a null body emits nothing, so the flow completes empty rather
      // than failing, and collectors must allow for receiving no value.
      if (response.isSuccessful) response.body()?.let { emit(it) }
      else throw throwErrorNetwork(response.errorBody())
    }

  override suspend fun validateTicket(request: TicketValidateRequest): Flow<PayloadResponse<TicketResponse>> =
    flow {
      val response = eventApi.validateTicket(request)
      if (response.isSuccessful) response.body()?.let { emit(it) }
      else throw throwErrorNetwork(response.errorBody())
    }

  override suspend fun shareTicket(request: TicketValidateRequest): Flow<PayloadResponse<TicketShareResponse>> =
    flow {
      val response = eventV1Api.shareTicket(request)
      if (response.isSuccessful) response.body()?.let { emit(it) }
      else throw throwErrorNetwork(response.errorBody())
    }

  override suspend fun getTicketType(uniqueCode: String): Flow<PayloadResponse<TicketTypeResponse>> =
    flow {
      val response = eventApi.getTicketType(uniqueCode)
      if (response.isSuccessful) response.body()?.let { emit(it) }
      else throw throwErrorNetwork(response.errorBody())
    }

  override suspend fun getEventDetail(eventId: Int): Flow<PayloadResponse<EventResponse>> = flow {
    val response = eventApi.getEventDetail(eventId)
    if (response.isSuccessful) response.body()?.let { emit(it) }
    else throw throwErrorNetwork(response.errorBody())
  }

  override suspend fun getEventList(query: HashMap<String, Any>): Flow<PayloadResponse<List<EventResponse>>> =
    flow {
      val response = eventApi.getEventList(query)
      if (response.isSuccessful) response.body()?.let { emit(it) }
      else throw throwErrorNetwork(response.errorBody())
    }

  override suspend fun getHistoriesEvent(query: HashMap<String, Any>): Flow<PayloadResponse<List<EventHistoryResponse>>> =
    flow {
      val response = eventApi.getHistoriesEvent(query)
      if (response.isSuccessful) response.body()?.let { emit(it) }
      else throw throwErrorNetwork(response.errorBody())
    }

  override suspend fun getTicketActive(query: HashMap<String, Any>): Flow<PayloadResponse<List<TicketResponse>>> =
    flow {
      // Calls the same getTicketList endpoint as getTicketList, so any difference in results comes
      // only from the query map the caller builds.
      val response = eventApi.getTicketList(query)
      if (response.isSuccessful) response.body()?.let { emit(it) }
      else throw throwErrorNetwork(response.errorBody())
    }

  override suspend fun getTicketStatus(uniqueCode: String): Flow<PayloadResponse<TicketStatusResponse>> =
    flow {
      val response = eventApi.getTicketStatus(uniqueCode)
      // Failures reach the collector as exceptions thrown during collection, so callers need a
      // catch operator or a try block around it.
      if (response.isSuccessful) response.body()?.let { emit(it) }
      else throw throwErrorNetwork(response.errorBody())
    }

}
