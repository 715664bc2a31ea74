/*
 * Turns screen calls into promotion and coupon requests: each public method stores its argument in
 * a private trigger, and the matching public stream uses switchMap to hand that value to the
 * repository and forward the LiveData it returns. Results flow only while a stream is observed.
 */
package com.galtania.fdcore.femaledailystudio.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.galtania.data.fds.repository.PromotionFDSRepository
import com.galtania.domain.fds.request.CouponFDSRequest
import com.galtania.fdcore.application.base.FdViewModel

class PromotionFDSViewModel(private var repository: PromotionFDSRepository? = null): FdViewModel() {

    /**
     * A supplied repository is kept; otherwise a default one is built.
     */
    init {
        if (repository == null){
            repository = PromotionFDSRepository()
        }
    }

    private val _promotionList = MutableLiveData<HashMap<String, Int>>()
    private val _promotionDetail = MutableLiveData<String>()
    private val _browsePromotions= MutableLiveData<Unit>()
    private val _applyCoupons = MutableLiveData<List<String>>()
    private val _deleteCoupon = MutableLiveData<String>()


    /**
     * Each new trigger value starts a fresh request, and the previous result stops being
     * forwarded.
     */
    val promotionList = _promotionList.switchMap { page ->
        repository?.getPromotion(page)
    }

    val promotionDetail = _promotionDetail.switchMap { ruleId ->
        repository?.getDetailPromotion(ruleId)
    }

    val browsePromotion = _browsePromotions.switchMap {
        repository?.getBrowsePromotions()
    }

    val appliedCoupons = _applyCoupons.switchMap {
        repository?.applyPromotions(CouponFDSRequest(it))
    }

    val deleteCoupon = _deleteCoupon.switchMap {
        repository?.deleteCoupon(it)
    }

    /**
     * For example, page 2 and limit 10 send the map {page=2, limit=10} to getPromotion.
     */
    fun getPromotionListBS(page: Int, limit: Int) {
        val hashMap = hashMapOf<String, Int>()
        hashMap["page"] = page
        hashMap["limit"] = limit
        _promotionList.value = hashMap
    }

    fun getPromotionDetail(ruleId: String) {
        _promotionDetail.value = ruleId
    }

    fun getBrowsePromotions() {
        _browsePromotions.value = Unit
    }

    fun applyCoupon(coupons: List<String>) {
        _applyCoupons.value = coupons
    }

    /**
     * A null code sets nothing, so no delete request is made.
     */
    fun deleteCoupon(couponCode: String?) {
        couponCode?.let {
            _deleteCoupon.value = couponCode
        }
    }
}
