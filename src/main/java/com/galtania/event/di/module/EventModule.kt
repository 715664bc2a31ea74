/*
 * Builds the event feature's objects by hand. Two EventService instances go into
 * EventRemoteDataSource. That remote feeds EventRepositoryImpl, a repository feeds each use case,
 * and use cases plus a DispatcherProvider feed the ViewModel factories. Each provider takes the
 * previous layer's result as a parameter, so callers must build the layers in that order. The
 * object holds no state, so each call creates a new instance and nothing is shared unless the
 * caller reuses it.
 */
package com.galtania.event.di.module

import com.galtania.commons.helper.DispatcherProvider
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
import com.galtania.event.factory.EventDetailViewModelFactory
import com.galtania.event.factory.EventHistoryViewModelFactory
import com.galtania.event.factory.EventListViewModelFactory
import com.galtania.event.factory.TicketDetailViewModelFactory
import com.galtania.event.factory.TicketListViewModelFactory

object EventModule {

    /**
     * Both parameters have the EventService type, so the compiler cannot catch them being swapped.
     * They are forwarded in the same order, with eventApi first.
     */
    fun provideEventRemoteSource(
        eventApi: EventService,
       eventV1Api: EventService,
    ): EventRemote {
        return EventRemoteDataSource(eventApi, eventV1Api)
    }

    /**
     * Returns the concrete EventRepositoryImpl, while the use-case providers below accept an
     * EventRepository.
     */
    fun provideEventRepository(remote: EventRemote): EventRepositoryImpl {
        return EventRepositoryImpl(remote)
    }

    /**
     * Each use-case provider only wraps the repository it is given, so use cases built from one
     * repository instance share it.
     */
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

    fun provideEventFactory(
        getEventList: GetEventList,
        dispatcher: DispatcherProvider
    ): EventListViewModelFactory {
        return EventListViewModelFactory(getEventList, dispatcher)
    }

    fun provideEventDetailFactory(
        getEvent: GetEvent,
        dispatcher: DispatcherProvider
    ): EventDetailViewModelFactory {
        return EventDetailViewModelFactory(getEvent, dispatcher)
    }

    /**
     * GetTicketList is also a parameter of provideTicketFactory, so one instance can serve both
     * factories.
     */
    fun provideEventHistoryFactory(
        getHistory: GetHistoryEvent,
        getTicketList: GetTicketList,
        dispatcher: DispatcherProvider
    ): EventHistoryViewModelFactory {
        return EventHistoryViewModelFactory(getHistory, getTicketList, dispatcher)
    }

    fun provideTicketFactory(
        getTicketList: GetTicketList,
        validateTicket: ValidateTicket,
        shareTicket: ShareTicket,
        getTicketActive: GetTicketActive,
        getTicketStatus: GetTicketStatus,
        dispatcher: DispatcherProvider
    ): TicketListViewModelFactory {
        // Arguments are forwarded by position, so their order must match the
        // TicketListViewModelFactory constructor.
        return TicketListViewModelFactory(
            getTicketList,
            validateTicket,
            shareTicket,
            getTicketActive,
            getTicketStatus,
            dispatcher
        )
    }

    /**
     * Unlike the other factories here, this one takes no use case or dispatcher.
     */
    fun provideTicketDetailFactory(): TicketDetailViewModelFactory {
        return TicketDetailViewModelFactory()
    }
}
