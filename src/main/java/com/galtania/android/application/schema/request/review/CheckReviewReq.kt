/*
 * Wraps the product ids to check for reviews, sent under the Gson key product_ids, and copies that
 * one string through an Android Parcel.
 */
package com.galtania.android.application.schema.request.review

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CheckReviewReq(
    @SerializedName("product_ids")
    var productIds: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(productIds)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CheckReviewReq> {
        override fun createFromParcel(parcel: Parcel): CheckReviewReq {
            // Reads back the single string that writeToParcel wrote, and the assertion holds
            // because productIds has a non-null type.
            return CheckReviewReq(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<CheckReviewReq?> {
            return arrayOfNulls(size)
        }
    }

}
