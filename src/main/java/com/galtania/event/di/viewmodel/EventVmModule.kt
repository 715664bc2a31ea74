/*
 * Builds each event ViewModel factory from the use cases and dispatcher it is given, passing them
 * straight to that factory's constructor. The object keeps no state and caches nothing, so every
 * call returns a new factory. EventVmInjector wraps these calls in lazy properties so that it
 * keeps one factory of each kind.
 */
package com.galtania.event.di.viewmodel

import com.galtania.commons.helper.DispatcherProvider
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

object EventVmModule {

    fun provideEventFactory(
        getEventList: GetEventList,
        dispatcher: DispatcherProvider,
    ): EventListViewModelFactory =
        EventListViewModelFactory(
            getEventList,
            dispatcher
        )

    fun provideEventDetailFactory(
        getEvent: GetEvent,
        dispatcher: DispatcherProvider,
    ): EventDetailViewModelFactory =
        EventDetailViewModelFactory(
            getEvent,
            dispatcher
        )

    /**
     * The history factory takes the ticket-list use case as well as the history one, because it
     * passes both to the history view model together with the dispatcher.
     */
    fun provideEventHistoryFactory(
        getHistory: GetHistoryEvent,
        getTicketList: GetTicketList,
        dispatcher: DispatcherProvider,
    ): EventHistoryViewModelFactory =
        EventHistoryViewModelFactory(
            getHistory,
            getTicketList,
            dispatcher,
        )

    /**
     * This function takes the most dependencies here. TicketListViewModelFactory stores all six
     * and passes them unchanged to each TicketListViewModel it creates.
     */
    fun provideTicketFactory(
        getTicketList: GetTicketList,
        validateTicket: ValidateTicket,
        shareTicket: ShareTicket,
        getTicketActive: GetTicketActive,
        getTicketStatus: GetTicketStatus,
        dispatcher: DispatcherProvider,
    ): TicketListViewModelFactory =
        TicketListViewModelFactory(
            getTicketList,
            validateTicket,
            shareTicket,
            getTicketActive,
            getTicketStatus,
            dispatcher,
        )

    /**
     * Takes no parameters, so the ticket detail factory is built without any use case or
     * dispatcher.
     */
    fun provideTicketDetailFactory(
    ): TicketDetailViewModelFactory =
        TicketDetailViewModelFactory()
}
