/*
 * Coupon record read by Gson, with every field defaulting to null. mapToCouponFDS keeps only code
 * and type, and turns a null in either into an empty string.
 */
package com.galtania.data.fds.network.response

import com.galtania.domain.fds.model.CouponFDS
import com.google.gson.annotations.SerializedName

data class CouponResponse(
    @SerializedName("coupon_id") val couponId: String? = null,
    @SerializedName("rule_id") val ruleId: String? = null,
    @SerializedName("code") val code: String? = null,
    @SerializedName("expiration_date") val expirationDate: String? = null,
    @SerializedName("is_primary") val isPrimary: String? = null,
    @SerializedName("created_at") val createdAt: String? = null,
    @SerializedName("type") val type: String? = null
) {
    /**
     * coupon_id, rule_id, expiration_date, is_primary and created_at are dropped here and never
     * reach CouponFDS.
     */
    fun mapToCouponFDS() = CouponFDS(
        code = code ?: "",
        type = type ?: ""
    )
}
