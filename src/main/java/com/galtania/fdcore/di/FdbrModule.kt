/*
 * Holds plain provider functions that wire the event feature layer by layer. Two EventService
 * instances form an EventRemote, which backs the repository. The repository feeds the ticket-type
 * and ticket-status use cases, and those plus a dispatcher provider build MainViewModelFactory.
 * Each call creates a fresh object, so callers such as CrossModuleDependencies decide what gets
 * shared.
 */
package com.galtania.fdcore.di

import com.galtania.commons.helper.DispatcherProvider
import com.galtania.data.fdevent.EventRepositoryImpl
import com.galtania.data.fdevent.network.EventService
import com.galtania.data.fdevent.remote.EventRemote
import com.galtania.data.fdevent.remote.EventRemoteDataSource
import com.galtania.domain.fdevent.EventRepository
import com.galtania.domain.fdevent.usecase.ticket.GetTicketStatus
import com.galtania.domain.fdevent.usecase.ticket.GetTicketType
import com.galtania.fdcore.business.viewmodel.fdbr.MainViewModelFactory

internal object FdbrModule {

    fun provideEventRemoteSource(
        eventApi: EventService,
        eventV1Api: EventService
    ): EventRemote {
        // The order of arguments matters, since both have the same type. The first fills the
        // eventApi slot and the second the eventV1Api slot, and swapping them would not be caught
        // by the compiler.
        return EventRemoteDataSource(eventApi, eventV1Api)
    }

    fun provideEventRepository(remote: EventRemote): EventRepositoryImpl {
        // The return type is the concrete class, and callers can store it as the EventRepository
        // interface.
        return EventRepositoryImpl(remote)
    }

    fun provideTicketType(repo: EventRepository): GetTicketType {
        return GetTicketType(repo)
    }

    fun provideTicketStatus(repo: EventRepository): GetTicketStatus {
        return GetTicketStatus(repo)
    }

    fun provideMainViewModelFactory(
        getTicketType: GetTicketType,
        getTicketStatus: GetTicketStatus,
        dispatcher: DispatcherProvider
    ): MainViewModelFactory {
        return MainViewModelFactory(getTicketType, getTicketStatus, dispatcher)
    }

}
