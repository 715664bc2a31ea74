/*
 * Requests a shipping calculation from the studio service and reports its progress and result
 * through a live-data holder that is returned to the caller. The holder is set to loading first; a
 * response whose meta code falls in the success range is published as success, any other response
 * as an error carrying its error list and payload, and a stream failure as the throwable.
 */
package com.galtania.data.fds.repository

import com.galtania.commons.constants.TypeConstant
import com.galtania.data.fds.network.FemaleDailyStudioService
import com.galtania.data.fds.network.response.mapToCalculateShippingFDS
import com.galtania.domain.fds.model.CalculateShippingFDS
import com.galtania.domain.fds.request.CalculateShippingRequest
import com.galtania.domain.utils.FDNMutableLiveData
import com.galtania.domain.utils.isError
import com.galtania.domain.utils.isErrorFromMeta
import com.galtania.domain.utils.isLoading
import com.galtania.domain.utils.isSuccess
import com.galtania.domain.utils.mapToErrorData
import com.galtania.commons.ext.observe

class ShippingFDSRepository(private var fdsService: FemaleDailyStudioService? = null) {

    /**
     * A service passed to the constructor is kept; only a null one is replaced by the default from
     * init().
     */
    init {
        if (fdsService == null) {
            fdsService = FemaleDailyStudioService.init()
        }
    }

    fun calculateShipping(
        calculateShippingRequest: CalculateShippingRequest
    ): FDNMutableLiveData<CalculateShippingFDS> {
        val data = FDNMutableLiveData<CalculateShippingFDS>()
        data.isLoading(true)
        // If fdsService is null the chain is skipped and the holder stays in the loading state.
        fdsService?.calculateShipping(calculateShippingRequest)?.observe()
            ?.doOnComplete {
                data.isLoading(false)
            }
            ?.doOnError {
                data.isLoading(false)
            }
            ?.subscribe({
                // Null emissions are ignored and publish nothing.
                it?.let { response ->
                    val payloadResponse = response.mapToCalculateShippingFDS()
                    if (response.meta?.code in TypeConstant.RangeResponseType.SUCCESS) {
                        data.isSuccess(payloadResponse)
                    } else {
                        data.isErrorFromMeta(response.errorData?.map { it.mapToErrorData() }, payloadResponse)
                    }
                }
            }, {
                data.isError(it)
            })
        // Callers get their result by observing this holder, not from the return value.
        return data
    }
}
