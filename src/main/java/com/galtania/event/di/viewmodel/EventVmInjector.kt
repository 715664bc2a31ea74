/*
 * Builds the event feature's ViewModel factories by taking use cases from EventDependencies and
 * the dispatcher from DispatcherModule, then passing them to EventVmModule. Each factory is a lazy
 * property, so it is built on first read and the same instance is returned on every later read.
 * Reading one factory does not build the others.
 */
package com.galtania.event.di.viewmodel

import com.galtania.commons.di.module.DispatcherModule
import com.galtania.event.factory.EventDetailViewModelFactory
import com.galtania.event.factory.EventHistoryViewModelFactory
import com.galtania.event.factory.EventListViewModelFactory
import com.galtania.event.factory.TicketDetailViewModelFactory
import com.galtania.event.factory.TicketListViewModelFactory
import com.galtania.fdcore.di.injector.EventDependencies

/**
 * Kotlin's default lazy is synchronized, so two threads reading a property for the first time
 * still get a single instance.
 */
object EventVmInjector {

    val eventFactory: EventListViewModelFactory by lazy {
        EventVmModule.provideEventFactory(
            EventDependencies.getEventList,
            DispatcherModule.dispatcher
        )
    }
    val eventDetailFactory: EventDetailViewModelFactory by lazy {
        EventVmModule.provideEventDetailFactory(
            EventDependencies.getEvent,
            DispatcherModule.dispatcher
        )
    }
    val eventHistoryFactory: EventHistoryViewModelFactory by lazy {
        EventVmModule.provideEventHistoryFactory(
            EventDependencies.getHistoryEvent,
            EventDependencies.getTicketList,
            DispatcherModule.dispatcher
        )
    }
    /**
     * Arguments follow provideTicketFactory's parameter order: ticket list, validate, share,
     * active, status, then the dispatcher.
     */
    val ticketFactory: TicketListViewModelFactory by lazy {
        EventVmModule.provideTicketFactory(
            EventDependencies.getTicketList,
            EventDependencies.validateTicket,
            EventDependencies.shareTicket,
            EventDependencies.getTicketActive,
            EventDependencies.getTicketStatus,
            DispatcherModule.dispatcher
        )
    }
    /**
     * Passes nothing, because EventVmModule builds TicketDetailViewModelFactory with an empty
     * constructor.
     */
    val ticketDetailFactory: TicketDetailViewModelFactory by lazy {
        EventVmModule.provideTicketDetailFactory()
    }
}
