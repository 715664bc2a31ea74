/*
 * Fetches one Predefine model from the v2 predefined route, with no parameters, through a proxy
 * built on Networks().bridge().
 */
package com.galtania.android.business.api

import com.galtania.android.util.network.Networks
import com.galtania.android.util.schema.network.Payload
import io.reactivex.Observable
import retrofit2.http.GET

interface Predefine {

    companion object {

        private const val predefined = "/app/v2/user/predefined"

        fun init(): Predefine {
            return Networks().bridge().create(Predefine::class.java)
        }

    }

    @GET(predefined)
    fun predefined(): Observable<Payload<com.galtania.android.application.model.Predefine>>

}
