/*
 * Sends any number of coupon codes together under the coupon_codes key.
 */
package com.galtania.domain.fds.request

import com.google.gson.annotations.SerializedName

data class CouponFDSRequest(
        @SerializedName("coupon_codes")
        val couponCodes: List<String>
)
