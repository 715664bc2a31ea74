/*
 * Gson-bound coupon record whose fields are all optional strings, reduced to the CouponFDS domain
 * model.
 */
package com.galtania.fdcore.femaledailystudio.service.response

import com.galtania.domain.fds.model.CouponFDS
import com.google.gson.annotations.SerializedName

data class CouponResponse(
    @field:SerializedName("coupon_id")
    val couponId: String? = null,
    @field:SerializedName("rule_id")
    val ruleId: String? = null,
    @field:SerializedName("code")
    val code: String? = null,
    @field:SerializedName("expiration_date")
    val expirationDate: String? = null,
    @field:SerializedName("is_primary")
    val isPrimary: String? = null,
    @field:SerializedName("created_at")
    val createdAt: String? = null,
    @field:SerializedName("type")
    val type: String? = null
) {
    /**
     * Only code and type are carried over, with null becoming an empty string through orEmpty; the
     * other fields are dropped.
     */
    fun mapToCouponFDS() = CouponFDS(
        code = code.orEmpty(),
        type = type.orEmpty()
    )
}
