/*
 * Loads the beauty point how-it-works content from the remote service into a new holder on each
 * call, marking it loading first and then success or error.
 */
package com.galtania.fdcore.business.repository

import com.galtania.commons.ext.isError
import com.galtania.commons.ext.isLoading
import com.galtania.commons.ext.isSuccess
import com.galtania.commons.ext.observe
import com.galtania.commons.helper.FdMutableLiveData
import com.galtania.domain.fdauth.model.beautypoint.HowItWorks
import com.galtania.fdcore.business.api.BeautyPointService

open class BeautyPointRepository {
    private val api: BeautyPointService? = BeautyPointService.init()

    open fun beautypoints(): FdMutableLiveData<HowItWorks> {
        val result = FdMutableLiveData<HowItWorks>()
        api?.let {
            result.isLoading()

            api.beautypoint()
                .observe()
                ?.subscribe({ response ->
                    response?.let { result.isSuccess(it) }
                }, { e ->
                    result.isError(e)
                })
        }

        // When the service is absent, the holder comes back with no state set.
        return result
    }
}
