/*
 * Parcelable request that holds product ids as one string under the key product_ids.
 */
package com.galtania.fdcore.application.schema.request.review

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CheckReviewReq(
    @SerializedName("product_ids") var productIds: String = ""
): Parcelable
