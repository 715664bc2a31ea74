/*
 * Wraps promotion and coupon calls on FemaleDailyStudioService so that each call returns a new
 * live data holder for the caller to observe, not a stream. Every method sets a loading state and
 * starts the service call through observe(). It then subscribes and posts either a mapped success
 * payload or the error into that holder. Most methods use FDNMutableLiveData and switch loading
 * off on completion or error. getDetailPromotion uses FdMutableLiveData and only sets loading. If
 * the service is null, the holder is returned with nothing posted.
 */
package com.galtania.data.fds.repository

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.data.fds.network.FemaleDailyStudioService
import com.galtania.data.fds.network.response.mapToAppliedPromotionsFDS
import com.galtania.data.fds.network.response.mapToPromotionDetailFDS
import com.galtania.domain.fds.model.AppliedPromotionFDS
import com.galtania.domain.fds.model.PromotionFDS
import com.galtania.domain.fds.request.CouponFDSRequest
import com.galtania.domain.utils.FDNMutableLiveData
import com.galtania.commons.helper.FdMutableLiveData
import com.galtania.commons.ext.isError
import com.galtania.commons.ext.isLoading
import com.galtania.commons.ext.isSuccess
import com.galtania.domain.utils.isError
import com.galtania.domain.utils.isLoading
import com.galtania.domain.utils.isSuccess
import com.galtania.commons.ext.observe
import com.galtania.domainkmp.base.PayloadShared

/**
 * The service is optional so a caller can pass one in. If it is left null,
 * FemaleDailyStudioService.init() builds it before any method can run.
 */
class PromotionFDSRepository(private var fdsService: FemaleDailyStudioService? = null){
    init {
        if (fdsService == null) {
            fdsService = FemaleDailyStudioService.init()
        }
    }

    /**
     * The query map goes unchanged to getPromotionList. The holder is returned at once, before the
     * subscription delivers anything, so callers must observe it rather than read its current
     * value.
     */
    fun getPromotion(query: HashMap<String, Int>): FDNMutableLiveData<List<PromotionFDS>> {
        val liveData = FDNMutableLiveData<List<PromotionFDS>>()
        fdsService?.let {
            liveData.isLoading(true)
            it.getPromotionList(query)
                .observe()
                ?.doOnComplete {
                    liveData.isLoading(false)
                }
                ?.doOnError {
                    liveData.isLoading(false)
                }
                ?.subscribe({ it ->
                    it?.run {
                        // Inside run, this is the whole response, so the mapper receives the
                        // response as well as its data. When data is null, an empty PayloadShared
                        // is posted as a success, so observers still get an update.
                        liveData.isSuccess(
                            data?.mapToAppliedPromotionsFDS(this)
                                ?: PayloadShared()
                        )
                    }
                }) { error ->
                    liveData.isError(error)
                }
        }
        return liveData
    }

    /**
     * This method chains no doOnComplete or doOnError step, so nothing calls isLoading(false) on
     * this holder, unlike getPromotion.
     */
    fun getDetailPromotion(ruleId: String): FdMutableLiveData<PromotionFDS> {
        val liveData = FdMutableLiveData<PromotionFDS>()
        fdsService?.let {
            liveData.isLoading()
            it.getPromotionDetail(ruleId)
                .observe()?.subscribe({ it ->
                    it?.run {
                        // The detail mapper receives only meta, not the whole response. When data
                        // is null, an empty PayloadResponse is posted instead.
                        liveData.isSuccess(
                            data?.mapToPromotionDetailFDS(meta)
                                ?: PayloadResponse()
                        )
                    }
                }) { error ->
                    liveData.isError(error)
                }
        }
        return liveData
    }

    fun getBrowsePromotions(): FDNMutableLiveData<List<PromotionFDS>> {
        val liveData = FDNMutableLiveData<List<PromotionFDS>>()
        fdsService?.let {
            liveData.isLoading(true)
            // The response is mapped before subscribe, and the mapper gets an extra argument of 5.
            // If the mapped value is null, run is skipped and no success is posted.
            it.getBrowsePromotions()
                .observe()
                ?.doOnComplete {
                    liveData.isLoading(false)
                }
                ?.doOnError {
                    liveData.isLoading(false)
                }
                ?.map { it.data?.mapToAppliedPromotionsFDS(it, 5) }
                ?.subscribe({
                    it?.run {
                        liveData.isSuccess(this)
                    }
                }) { error ->
                    liveData.isError(error)
                }
        }

        return liveData
    }

    /**
     * A null mapped result becomes an empty PayloadShared, so observers see a success even when
     * the response has no data.
     */
    fun applyPromotions(coupon: CouponFDSRequest): FDNMutableLiveData<AppliedPromotionFDS> {
        val liveData = FDNMutableLiveData<AppliedPromotionFDS>()
        fdsService?.let {
            liveData.isLoading(true)
            it.applyPromotions(coupon)
                .observe()
                ?.doOnComplete {
                    liveData.isLoading(false)
                }
                ?.doOnError {
                    liveData.isLoading(false)
                }
                ?.map { it.data?.mapToAppliedPromotionsFDS(it) }
                ?.subscribe({ it ->
                    liveData.isSuccess(it ?: PayloadShared())
                }, { error ->
                    liveData.isError(error)
                })
        }
        return liveData
    }

    /**
     * Works the same way as applyPromotions, with the same applied-promotions mapper, but sends
     * only the coupon code to the delete call.
     */
    fun deleteCoupon(couponCode: String): FDNMutableLiveData<List<PromotionFDS>> {
        val liveData = FDNMutableLiveData<List<PromotionFDS>>()
        fdsService?.let {
            liveData.isLoading(true)
            it.deleteCoupon(couponCode)
                .observe()
                ?.doOnComplete {
                    liveData.isLoading(false)
                }
                ?.doOnError {
                    liveData.isLoading(false)
                }
                ?.map { it.data?.mapToAppliedPromotionsFDS(it) }
                ?.subscribe({
                    liveData.isSuccess(it ?: PayloadShared())
                }) { error ->
                    liveData.isError(error)
                }
        }
        return liveData
    }

}
