/*
 * Wraps the studio service's promotion calls so that each method returns a live-data holder at
 * once and fills it later. Each method marks the holder as loading, subscribes to the service call
 * through the observe helper, maps the response data into domain promotions, and posts either
 * success or the error. The first two methods use FdMutableLiveData. The last three use
 * FDNMutableLiveData, switch loading on before the call and off on completion or error, and map
 * inside the chain. Calls share nothing except the service the repository holds.
 */
package com.galtania.fdcore.femaledailystudio.repository

import com.galtania.commons.ext.isError
import com.galtania.commons.ext.isLoading
import com.galtania.commons.ext.isSuccess
import com.galtania.commons.ext.observe
import com.galtania.commons.helper.FDNMutableLiveData
import com.galtania.commons.helper.FdMutableLiveData
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.domain.fds.model.AppliedPromotionFDS
import com.galtania.domain.fds.model.PromotionFDS
import com.galtania.fdcore.femaledailystudio.service.FemaleDailyStudioService
import com.galtania.domain.fds.request.CouponFDSRequest
import com.galtania.data.fds.network.response.AppliedCouponResponse
import com.galtania.data.fds.network.response.PromotionResponse
import com.galtania.data.fds.network.response.mapToAppliedPromotionsFDS
import com.galtania.data.fds.network.response.mapToPromotionDetailFDS

class PromotionFDSRepository(
        private var fdsService: FemaleDailyStudioService? = null
) {
    /**
     * A service is created with FemaleDailyStudioService.init() only when none is passed in. If
     * fdsService still ends up null, every method skips its block and returns a holder that never
     * receives a state.
     */
    init {
        if (fdsService == null) {
            this.fdsService = FemaleDailyStudioService.init()
        }
    }

    fun getPromotion(query : HashMap<String, Int>): FdMutableLiveData<List<PromotionFDS>> {
        val promotion = FdMutableLiveData<List<PromotionFDS>>()
        fdsService?.run {
            promotion.isLoading()
            observe(getPromotionList(query))?.subscribe({
                // A null response posts nothing. If only its data is null, an empty
                // PayloadResponse() is posted as success. The whole response, not just its data,
                // is handed to the mapper.
                it?.run {
                    promotion.isSuccess(
                            (it.data as List<PromotionResponse>?)?.mapToAppliedPromotionsFDS(it)
                                    ?: PayloadResponse()
                    )
                }
            }, {
                promotion.isError(it)
            })
        }
        return promotion
    }

    fun getDetailPromotion(ruleId : String) : FdMutableLiveData<PromotionFDS> {
        val promotion = FdMutableLiveData<PromotionFDS>()
        fdsService?.run {
            promotion.isLoading()
            observe(getPromotionDetail(ruleId))?.subscribe({
                it?.run {
                    // Only the response's meta goes to the mapper here, while the list methods
                    // receive the whole response.
                    promotion.isSuccess(
                            (it.data as PromotionResponse?)?.mapToPromotionDetailFDS(it.meta) ?: PayloadResponse()
                    )
                }
            }, {
                promotion.isError(it)
            })
        }
        return promotion
    }

    fun getBrowsePromotions(): FDNMutableLiveData<List<PromotionFDS>> {
        val promotion = FDNMutableLiveData<List<PromotionFDS>>()
        fdsService?.run {
            promotion.isLoading(true)
            // Inside run the implicit receiver is the service, so this calls the service's
            // getBrowsePromotions and does not recurse into this method.
            getBrowsePromotions().observe()
                    ?.doOnComplete {
                        promotion.isLoading(false)
                    }
                    ?.doOnError {
                        promotion.isLoading(false)
                    }
                    ?.map {
                        (it.data as List<PromotionResponse>?)?.mapToAppliedPromotionsFDS(it, 5)
                    }
                    ?.subscribe({
                        // Here a null mapped result posts no success, whereas applyPromotions and
                        // deleteCoupon fall back to an empty PayloadResponse().
                        it?.run {
                            promotion.isSuccess(this)
                        }
                    }, {
                        promotion.isError(it)
                    })
        }
        return promotion
    }

    fun applyPromotions(coupon : CouponFDSRequest): FDNMutableLiveData<AppliedPromotionFDS> {
        val promotion = FDNMutableLiveData<AppliedPromotionFDS>()
        fdsService?.run {
            // Loading is set before subscribing. doOnComplete and doOnError both clear it, so
            // observers see loading turn false however the call ends.
            promotion.isLoading(true)
            observe(applyPromotions(coupon))
                    ?.doOnComplete {
                        promotion.isLoading(false)
                    }
                    ?.doOnError {
                        promotion.isLoading(false)
                    }
                    ?.map {
                        (it.data as AppliedCouponResponse?)?.mapToAppliedPromotionsFDS(it)
                    }
                    ?.subscribe({
                        // When the response data is null, the mapped result is null, and an empty
                        // PayloadResponse() is posted so a success still reaches observers.
                        promotion.isSuccess(
                                it ?: PayloadResponse()
                        )
                    }, {
                        // Here an error is passed on to observers.
                        promotion.isError(it)
                    })
        }
        return promotion
    }

    fun deleteCoupon(couponCode : String): FDNMutableLiveData<List<PromotionFDS>> {
        val promotion = FDNMutableLiveData<List<PromotionFDS>>()
        fdsService?.run {
            promotion.isLoading(true)
            // This resolves to the service's deleteCoupon. The response data is cast and mapped as
            // a promotion list, the same way as in getPromotion.
            observe(deleteCoupon(couponCode))
                    ?.doOnComplete {
                        promotion.isLoading(false)
                    }
                    ?.doOnError {
                        promotion.isLoading(false)
                    }
                    ?.map {
                        (it.data as List<PromotionResponse>?)?.mapToAppliedPromotionsFDS(it)
                    }
                    ?.subscribe({
                        promotion.isSuccess(
                                it ?: PayloadResponse()
                        )
                    }, {
                        promotion.isError(it)
                    })
        }
        return promotion
    }
}
