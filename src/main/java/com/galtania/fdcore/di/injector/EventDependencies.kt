/*
 * Provides the event and ticket use cases, all backed by one event repository. Two services, one
 * for each API version's base URL, feed a single remote source, which feeds the repository. Each
 * lazy is built on first read and reused after that, so every use case shares the same repository
 * and services.
 */
package com.galtania.fdcore.di.injector

import com.galtania.data.fdevent.network.EventService
import com.galtania.data.fdevent.network.manager.EventNetworkManager
import com.galtania.data.fdevent.remote.EventRemote
import com.galtania.domain.fdevent.EventRepository
import com.galtania.domain.fdevent.usecase.event.GetEvent
import com.galtania.domain.fdevent.usecase.event.GetEventList
import com.galtania.domain.fdevent.usecase.event.GetHistoryEvent
import com.galtania.domain.fdevent.usecase.ticket.GetTicketActive
import com.galtania.domain.fdevent.usecase.ticket.GetTicketList
import com.galtania.domain.fdevent.usecase.ticket.GetTicketStatus
import com.galtania.domain.fdevent.usecase.ticket.ShareTicket
import com.galtania.domain.fdevent.usecase.ticket.ValidateTicket
import com.galtania.fdcore.di.EventModule

object EventDependencies {

    /**
     * Each version gets its own network manager and service instance; only the base URL differs.
     */
    private val eventV2Service: EventService by lazy {
        EventNetworkManager(AppInjector.eventV2BaseUrl).eventService
    }
    private val eventV1Service: EventService by lazy {
        EventNetworkManager(AppInjector.eventV1BaseUrl).eventService
    }
    private val eventRemote: EventRemote by lazy {
        // Both arguments have the same type, so a swapped order would still compile; the v2
        // service goes first and the v1 service second.
        EventModule.provideEventRemoteSource(eventV2Service, eventV1Service)
    }
    private val eventRepository: EventRepository by lazy {
        EventModule.provideEventRepository(eventRemote)
    }
    /**
     * Each of the eight use cases below receives this same repository as its named repo argument.
     */
    val getEvent: GetEvent by lazy {
        EventModule.provideEventDetail(repo = eventRepository)
    }
    val getEventList: GetEventList by lazy {
        EventModule.provideEventList(repo = eventRepository)
    }
    val getTicketList: GetTicketList by lazy {
        EventModule.provideTicketList(repo = eventRepository)
    }
    val validateTicket: ValidateTicket by lazy {
        EventModule.provideValidateTicket(repo = eventRepository)
    }
    val shareTicket: ShareTicket by lazy {
        EventModule.provideShareTicket(repo = eventRepository)
    }
    val getHistoryEvent: GetHistoryEvent by lazy {
        EventModule.provideHistoryEvent(repo = eventRepository)
    }
    val getTicketActive: GetTicketActive by lazy {
        EventModule.provideTicketActive(repo = eventRepository)
    }
    val getTicketStatus: GetTicketStatus by lazy {
        EventModule.provideGetTicketStatus(repo = eventRepository)
    }
}
