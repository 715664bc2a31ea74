/*
 * Parcelable request body whose product ids travel as one string under the product_ids key.
 */
package com.galtania.domain.fdbr.request.review

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class CheckReviewRequest(
    @SerializedName("product_ids")
    var productIds: String = ""
): Parcelable
