/*
 * Builds the event feature's object graph by hand. Two network services, made from separate
 * base-URL settings on AppInjector, feed one remote source. That source feeds a single repository,
 * which feeds the use cases, and the use cases feed the public view-model factories. Every member
 * is a lazy property, so nothing is built until a factory is first read. Then only the chain that
 * factory needs is created, once, and cached. Callers reach only the five factory properties;
 * everything else stays private.
 */
package com.galtania.event.di.dependency

import com.galtania.commons.di.module.DispatcherModule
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
import com.galtania.event.di.module.EventModule
import com.galtania.event.factory.EventDetailViewModelFactory
import com.galtania.event.factory.EventHistoryViewModelFactory
import com.galtania.event.factory.EventListViewModelFactory
import com.galtania.event.factory.TicketDetailViewModelFactory
import com.galtania.event.factory.TicketListViewModelFactory
import com.galtania.fdcore.di.injector.AppInjector

/**
 * As a Kotlin object there is one instance holding these cached values. Default lazy is
 * synchronized, so concurrent first reads still build each value once.
 */
object EventDependencies {

    /**
     * Both services share the EventService type, so only argument order tells v2 from v1 in
     * provideEventRemoteSource. Swapping them would still compile but send calls to the other base
     * URL.
     */
    private val eventV2Service: EventService by lazy {
        EventNetworkManager(
            retrofit = AppInjector.eventV2BaseUrl
        ).eventService
    }

    private val eventV1Service: EventService by lazy {
        EventNetworkManager(
            retrofit = AppInjector.eventV1BaseUrl
        ).eventService
    }

    private val eventRemote: EventRemote by lazy {
        EventModule.provideEventRemoteSource(
            eventV2Service,
            eventV1Service
        )
    }

    /**
     * One repository instance backs every use case below, so anything it holds is shared by all
     * screens.
     */
    private val eventRepository : EventRepository by lazy {
        EventModule.provideEventRepository( eventRemote )
    }

    private val getEvent :GetEvent by lazy {
        EventModule.provideEventDetail( eventRepository )
    }

    private val getEventList :GetEventList by lazy {
        EventModule.provideEventList( eventRepository  )
    }

    private val getTicketList :GetTicketList by lazy {
        EventModule.provideTicketList( eventRepository  )
    }

    private val validateTicket: ValidateTicket by lazy {
       EventModule.provideValidateTicket(eventRepository)
    }

    private val shareTicket: ShareTicket by lazy {
        EventModule.provideShareTicket( eventRepository )
    }

    private val getHistoryEvent: GetHistoryEvent by lazy {
        EventModule.provideHistoryEvent( eventRepository )
    }

    private val getTicketActive : GetTicketActive by lazy {
        EventModule.provideTicketActive( eventRepository )
    }

    private val getTicketStatus : GetTicketStatus by lazy {
        EventModule.provideGetTicketStatus( eventRepository )
    }

    /**
     * Each factory is handed DispatcherModule.dispatcher as read at that factory's first access.
     */
    val eventFactory : EventListViewModelFactory by lazy {
        EventModule.provideEventFactory( getEventList, DispatcherModule.dispatcher )
    }

    val eventDetailFactory : EventDetailViewModelFactory by lazy {
        EventModule.provideEventDetailFactory( getEvent, DispatcherModule.dispatcher )
    }

    /**
     * This factory reuses the same getTicketList instance that ticketFactory receives.
     */
    val eventHistoryFactory :EventHistoryViewModelFactory by lazy {
        EventModule.provideEventHistoryFactory(getHistoryEvent, getTicketList, DispatcherModule.dispatcher)
    }

    /**
     * Named arguments keep the five use cases tied to the right parameters.
     */
    val ticketFactory : TicketListViewModelFactory by lazy {
        EventModule.provideTicketFactory(
            getTicketList = getTicketList,
            validateTicket = validateTicket,
            shareTicket = shareTicket,
            getTicketActive = getTicketActive,
            getTicketStatus = getTicketStatus,
            dispatcher = DispatcherModule.dispatcher
        )
    }

    /**
     * Needs no dependencies, so reading it builds nothing from the network chain.
     */
    val ticketDetailFactory : TicketDetailViewModelFactory by lazy {
        EventModule.provideTicketDetailFactory()
    }

}
