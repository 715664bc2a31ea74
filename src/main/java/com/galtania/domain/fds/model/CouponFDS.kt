/*
 * Coupon code with an optional type; @Parcelize makes it Parcelable for passing through a Bundle.
 */
package com.galtania.domain.fds.model

import android.os.Parcelable
import com.galtania.commons.ext.emptyString
import kotlinx.parcelize.Parcelize

@Parcelize
data class CouponFDS(
    val code: String,
    val type: String = emptyString()
) : Parcelable
