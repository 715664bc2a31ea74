/*
 * Fetches beauty-point details through BeautyPointService and exposes the outcome in a live-data
 * holder, marked loading before the request and then filled with success or error from the
 * subscribe callbacks.
 */
package com.galtania.data.fdprofile.repository

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.data.fdprofile.network.BeautyPointService
import com.galtania.domain.fdauth.model.beautypoint.HowItWorks
import com.galtania.commons.helper.FdMutableLiveData
import com.galtania.commons.ext.isError
import com.galtania.commons.ext.isLoading
import com.galtania.commons.ext.isSuccess
import com.galtania.commons.ext.observe

open class BeautyPointRepository {
    /**
     * The service is nullable; when it is null, beautypoints() returns a holder with no state set
     * at all.
     */
    private val api = BeautyPointService.init()

    /**
     * Each call creates its own holder, and the result is written into it by the callbacks rather
     * than returned.
     */
    open fun beautypoints(): FdMutableLiveData<HowItWorks> {
        val data = FdMutableLiveData<HowItWorks>()

        api?.let {
            data.isLoading()
            it.beautypoint().observe()?.subscribe(
                { response: PayloadResponse<HowItWorks>? ->
                    response?.let {
                        data.isSuccess(response)
                    }
                },
                { e ->
                    data.isError(e)
                }
            )
        }

        return data
    }
}
