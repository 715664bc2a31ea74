/*
 * Wires the event feature from two service proxies to one remote source, then one repository
 * shared by eight use cases covering events and tickets. Every use case here depends only on
 * `EventRepository`, so all event and ticket calls pass through the single remote source. The
 * functions keep no state, and each call returns a new instance.
 */
package com.galtania.fdcore.di

import com.galtania.data.fdevent.EventRepositoryImpl
import com.galtania.data.fdevent.network.EventService
import com.galtania.data.fdevent.remote.EventRemote
import com.galtania.data.fdevent.remote.EventRemoteDataSource
import com.galtania.domain.fdevent.EventRepository
import com.galtania.domain.fdevent.usecase.event.GetEvent
import com.galtania.domain.fdevent.usecase.event.GetEventList
import com.galtania.domain.fdevent.usecase.event.GetHistoryEvent
import com.galtania.domain.fdevent.usecase.ticket.GetTicketActive
import com.galtania.domain.fdevent.usecase.ticket.GetTicketList
import com.galtania.domain.fdevent.usecase.ticket.GetTicketStatus
import com.galtania.domain.fdevent.usecase.ticket.ShareTicket
import com.galtania.domain.fdevent.usecase.ticket.ValidateTicket

object EventModule {
    /**
     * Both parameters have the same type, so only argument order tells them apart: the first
     * becomes `eventApi` and the second `eventV1Api`. The types also accept the same instance for
     * both, for example `ApiManager.crossEventService` passed twice.
     */
    fun provideEventRemoteSource(eventApi: EventService, eventV1Api: EventService): EventRemote {
        return EventRemoteDataSource(eventApi, eventV1Api)
    }

    /**
     * Returns the concrete type, but every use-case factory below takes `EventRepository`, so the
     * wiring must expose this object under that interface.
     */
    fun provideEventRepository(remote: EventRemote): EventRepositoryImpl {
        return EventRepositoryImpl(remote)
    }

    fun provideEventDetail(repo: EventRepository): GetEvent {
        return GetEvent(repo)
    }

    fun provideEventList(repo: EventRepository): GetEventList {
        return GetEventList(repo)
    }

    fun provideTicketList(repo: EventRepository): GetTicketList {
        return GetTicketList(repo)
    }

    fun provideShareTicket(repo: EventRepository): ShareTicket {
        return ShareTicket(repo)
    }

    fun provideValidateTicket(repo: EventRepository): ValidateTicket {
        return ValidateTicket(repo)
    }

    fun provideHistoryEvent(repo: EventRepository): GetHistoryEvent {
        return GetHistoryEvent(repo)
    }

    fun provideTicketActive(repo: EventRepository): GetTicketActive {
        return GetTicketActive(repo)
    }

    fun provideGetTicketStatus(repo: EventRepository): GetTicketStatus {
        return GetTicketStatus(repo)
    }
}
