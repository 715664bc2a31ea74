/*
 * Sends a giveaway redeem request for a URL and a location, and returns a live-data holder at
 * once. The request's outcome is pushed into that holder later, so callers observe it rather than
 * wait for a return value.
 */
package com.galtania.android.business.repository

import com.galtania.android.application.base.AmMutableLiveData
import com.galtania.android.application.model.GiveAwayPayload
import com.galtania.android.business.api.GiveAway
import com.galtania.android.util.extensions.isError
import com.galtania.android.util.extensions.isLoading
import com.galtania.android.util.extensions.isSuccess
import com.galtania.android.util.extensions.observe

class GiveAwayRepository {

    private val giveAwayApi = GiveAway.init()

    fun list(url: String, lat: String, long: String): AmMutableLiveData<GiveAwayPayload?> {
        val response: AmMutableLiveData<GiveAwayPayload?> = AmMutableLiveData()

        // If the API could not be initialised, nothing is subscribed and the holder comes back
        // with no state set.
        giveAwayApi?.let { api ->
            response.isLoading()

            // A null payload skips isSuccess, so the holder keeps whatever isLoading set.
            api.redeem(url, lat, long).observe()?.subscribe({ giveaway ->
                giveaway?.let { response.isSuccess(it) }
            }, { e ->
                response.isError(e)
            })
        }
        return response
    }

}
