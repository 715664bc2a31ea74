/*
 * Holds one EventService, created from the injected Retrofit on first access and reused
 * afterwards.
 */
package com.galtania.data.fdevent.network.manager

import com.galtania.data.fdevent.network.EventService
import retrofit2.Retrofit

class EventNetworkManager(
    retrofit: Retrofit
) {
    val eventService: EventService by lazy {
        retrofit.create(EventService::class.java)
    }
}
