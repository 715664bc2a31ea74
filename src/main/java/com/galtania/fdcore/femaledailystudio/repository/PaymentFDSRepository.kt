/*
 * Fetches the payment status of one order from FemaleDailyStudioService into a live-data holder
 * that is returned at once and filled later. The loading flag is raised before subscribing and
 * lowered on completion or error, while the response data is mapped together with its meta into a
 * PaymentStatusFDS payload.
 */
package com.galtania.fdcore.femaledailystudio.repository

import com.galtania.commons.ext.isError
import com.galtania.commons.ext.isLoading
import com.galtania.commons.ext.isSuccess
import com.galtania.commons.ext.observe
import com.galtania.commons.helper.FDNMutableLiveData
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.domain.fds.model.PaymentStatusFDS
import com.galtania.fdcore.femaledailystudio.service.FemaleDailyStudioService
import com.galtania.data.fds.network.response.mapToPaymentStatus

class PaymentFDSRepository(fdsService: FemaleDailyStudioService? = null) {
    private var fdsService: FemaleDailyStudioService? = fdsService

    init {
        if (this.fdsService == null) {
            this.fdsService = FemaleDailyStudioService.init()
        }
    }

    fun getPaymentStatus(orderId: Int): FDNMutableLiveData<PaymentStatusFDS> {
        val data = FDNMutableLiveData<PaymentStatusFDS>()
        fdsService?.let { service ->
            data.isLoading(true)
            // The order id is passed through unchanged; transport failures skip the map step and
            // go straight to isError.
            service.getPaymentStatus(orderId)
                .observe()
                ?.doOnComplete { data.isLoading(false) }
                ?.doOnError { data.isLoading(false) }
                ?.map { payload ->
                    // Rx map must not emit null, so fall back to an empty payload here
                    payload.data?.mapToPaymentStatus(payload.meta) ?: PayloadResponse(null)
                }
                ?.subscribe({
                    data.isSuccess(it)
                }, {
                    data.isError(it)
                })
        }
        return data
    }
}
