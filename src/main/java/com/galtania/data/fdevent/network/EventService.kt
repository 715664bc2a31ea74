/*
 * Declares the Retrofit endpoints for events and tickets; each suspend call returns the raw
 * Response wrapping a PayloadResponse, so callers must check the HTTP status and body themselves.
 * Paths come from the private constants in the companion, with the {event_id} and {unique_code}
 * placeholders filled by the @Path arguments, while the list calls take free-form query maps.
 * EventNetworkManager builds the implementation from a Retrofit instance.
 */
package com.galtania.data.fdevent.network

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.data.fdevent.network.response.EventHistoryResponse
import com.galtania.data.fdevent.network.response.EventResponse
import com.galtania.data.fdevent.network.response.TicketResponse
import com.galtania.data.fdevent.network.response.TicketShareResponse
import com.galtania.data.fdevent.network.response.TicketStatusResponse
import com.galtania.data.fdevent.network.response.TicketTypeResponse
import com.galtania.domain.fdevent.request.TicketValidateRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface EventService {
    /**
     * Each map entry becomes a query parameter whose value is the entry value's toString.
     */
    @GET(eventList)
    suspend fun getEventList(
        @QueryMap map: HashMap<String, Any>
    ): Response<PayloadResponse<List<EventResponse>>>

    @GET(eventDetail)
    suspend fun getEventDetail(
        @Path("event_id") eventId: Int
    ): Response<PayloadResponse<EventResponse>>

    @GET(eventHistory)
    suspend fun getHistoriesEvent(
        @QueryMap map: HashMap<String, Any>
    ): Response<PayloadResponse<List<EventHistoryResponse>>>

    @GET(ticketList)
    suspend fun getTicketList(
        @QueryMap query: HashMap<String, Any>
    ): Response<PayloadResponse<List<TicketResponse>>>

    /**
     * uniqueCode fills the {unique_code} segment and is URL-encoded by Retrofit by default.
     */
    @GET(ticketStatus)
    suspend fun getTicketStatus(
        @Path("unique_code") uniqueCode: String
    ): Response<PayloadResponse<TicketStatusResponse>>

    @GET(ticketType)
    suspend fun getTicketType(
        @Path("unique_code") uniqueCode: String
    ): Response<PayloadResponse<TicketTypeResponse>>

    /**
     * validateTicket and shareTicket post the same request type, serialized by the Retrofit
     * converter, but expect different response bodies.
     */
    @POST(ticketValidate)
    suspend fun validateTicket(
        @Body request: TicketValidateRequest
    ): Response<PayloadResponse<TicketResponse>>

    @POST(shareTicket)
    suspend fun shareTicket(
        @Body request: TicketValidateRequest
    ): Response<PayloadResponse<TicketShareResponse>>

    /**
     * Each path begins with a slash, so Retrofit resolves it against the host root and ignores any
     * path segment in the base URL.
     */
    companion object {
        private const val eventList = "/app/v2/event/events"
        private const val eventDetail = "/app/v2/event/events/{event_id}"
        private const val eventHistory = "/app/v2/event/events/history"
        private const val ticketList = "/app/v2/event/ticket/get-list"
        private const val ticketStatus = "/app/v2/event/ticket/check-status/{unique_code}"
        private const val ticketType = "/app/v2/event/ticket/type/{unique_code}"
        private const val ticketValidate = "/app/v2/event/ticket/validate"
        // The share path sits under v1 while the others use v2.
        private const val shareTicket = "/app/v1/event/ticket/share"
    }
}
