/*
 * Asks the server to calculate shipping for a cart and turns the answer into an observable state
 * holder that the caller can watch. The repository keeps one service instance and sends the
 * request through it. The returned holder reports loading first, then either the mapped result or
 * an error. The result arrives later, after `calculateShipping` has already returned.
 */
package com.galtania.fdcore.femaledailystudio.repository

import com.galtania.commons.constants.TypeConstant
import com.galtania.commons.ext.isError
import com.galtania.commons.ext.isErrorFromMeta
import com.galtania.commons.ext.isLoading
import com.galtania.commons.ext.isSuccess
import com.galtania.commons.ext.observe
import com.galtania.commons.helper.FDNMutableLiveData
import com.galtania.domain.fds.model.CalculateShippingFDS
import com.galtania.fdcore.femaledailystudio.service.FemaleDailyStudioService
import com.galtania.domain.fds.request.CalculateShippingRequest
import com.galtania.data.fds.network.response.mapToCalculateShippingFDS

class ShippingFDSRepository(
    fdsService: FemaleDailyStudioService? = null
) {
    /**
     * A service passed to the constructor is used as given, so tests can supply their own. When
     * none is passed, the init block creates a real one.
     */
    private var fdsService: FemaleDailyStudioService? = fdsService

    init {
        if (this.fdsService == null)
            this.fdsService = FemaleDailyStudioService.init()
    }

    /**
     * Returns a new holder on each call, so two calls never share state. Callers must observe the
     * returned holder to see the loading, success and error updates.
     */
    fun calculateShipping(
        calculateShippingRequest: CalculateShippingRequest
    ): FDNMutableLiveData<CalculateShippingFDS> {
        val getCalculateShipping = FDNMutableLiveData<CalculateShippingFDS>()
        // Loading is set before the request goes out, so an observer attached right away sees the
        // busy state first. Both the completion hook and the error hook clear it again.
        getCalculateShipping.isLoading(true)
        fdsService?.calculateShipping(calculateShippingRequest)?.observe()
            ?.doOnComplete { getCalculateShipping.isLoading(false) }
            ?.doOnError { getCalculateShipping.isLoading(false) }
            ?.subscribe(
                { response ->
                    response?.let {
                        // The response is mapped before the meta code is checked. This means the
                        // error branch still receives the mapped data along with the server's
                        // error details. A null response emits nothing beyond the loading changes.
                        val data = response.mapToCalculateShippingFDS()
                        when (response.meta?.code) {
                            in TypeConstant.RangeResponseType.SUCCESS -> getCalculateShipping.isSuccess(
                                data
                            )
                            else -> getCalculateShipping.isErrorFromMeta(response.errorData, data)
                        }
                    }
                },
                { error ->
                    getCalculateShipping.isError(error)
                }
            )
        return getCalculateShipping
    }
}
