/*
 * Lazily assembles the event object graph and exposes only mainFactory. The first read of
 * mainFactory pulls the chain in this order: ticket use cases, then repository, then remote, then
 * both services. Each value is built once and reused after that. AppInjector's base URLs and
 * DispatcherModule.dispatcher are read only at that first build, so later changes to them have no
 * effect on these objects.
 */
package com.galtania.fdcore.di.dependencies

import com.galtania.commons.di.module.DispatcherModule
import com.galtania.data.fdevent.network.EventService
import com.galtania.data.fdevent.remote.EventRemote
import com.galtania.domain.fdevent.EventRepository
import com.galtania.domain.fdevent.usecase.ticket.GetTicketStatus
import com.galtania.domain.fdevent.usecase.ticket.GetTicketType
import com.galtania.fdcore.business.viewmodel.fdbr.MainViewModelFactory
import com.galtania.fdcore.di.ApiManager
import com.galtania.fdcore.di.FdbrModule
import com.galtania.fdcore.di.injector.AppInjector

object CrossModuleDependencies {

    // =============================================
    // DATA CLASSES
    // =============================================
    private val eventV2Service: EventService by lazy {
        // Each service gets its own ApiManager with a different base URL, and the V2 URL is used
        // here.
        ApiManager(AppInjector.eventV2BaseUrl).crossEventService
    }

    private val eventV1Service: EventService by lazy {
        ApiManager(AppInjector.eventV1BaseUrl).crossEventService
    }

    private val eventRemote: EventRemote by lazy {
        // The V2 service goes into the first parameter, eventApi, and the V1 service into
        // eventV1Api. Reordering them would silently swap the endpoints.
        FdbrModule.provideEventRemoteSource(eventV2Service, eventV1Service)
    }

    private val eventRepository: EventRepository by lazy {
        // This single repository instance backs both ticket use cases below.
        FdbrModule.provideEventRepository(eventRemote)
    }

    // =============================================
    // DOMAIN CLASSES
    // =============================================
    private val getTicketType: GetTicketType by lazy {
        FdbrModule.provideTicketType(eventRepository)
    }

    private val getTicketStatus: GetTicketStatus by lazy {
        FdbrModule.provideTicketStatus(eventRepository)
    }

    // =============================================
    // PRESENTATION CLASSES
    // =============================================
    val mainFactory: MainViewModelFactory by lazy {
        // Reading this property is what triggers construction of the whole chain above, so no
        // network client exists until then.
        FdbrModule.provideMainViewModelFactory(
            getTicketType,
            getTicketStatus,
            DispatcherModule.dispatcher
        )
    }
}
