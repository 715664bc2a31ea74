/*
 * Holds the fields of a new product review, sent under the Gson keys in the annotations, and
 * copies them through an Android Parcel. A Parcel is read back by position, so writeToParcel and
 * createFromParcel must keep the same field order.
 */
package com.galtania.android.application.schema.request.review

import android.os.Parcel
import android.os.Parcelable
import com.galtania.android.application.model.PlaceSource
import com.google.gson.annotations.SerializedName

data class AddReviewReq(
    @SerializedName("duration_of_use")
    var durationOfUse: Int? = null,
    @SerializedName("is_firsttime_use")
    var isFirstTimeUse: String = "",
    @SerializedName("is_recommended")
    var isRecommended: String = "",
    @SerializedName("product_id")
    var productId: Int = 0,
    @SerializedName("place_to_get")
    var placeToGet: PlaceSource = PlaceSource(),
    var rating: Int = 0,
    var text: String = "",
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A presence flag precedes the nullable duration
        val durationOfUse = this.durationOfUse
        if (durationOfUse != null) {
            // A duration of 6 writes 1 then 6, while null writes just 0, so the reader takes a
            // second int only after a non-zero flag.
            parcel.writeInt(1)
            parcel.writeInt(durationOfUse)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(isFirstTimeUse)
        parcel.writeString(isRecommended)
        parcel.writeInt(productId)
        // The place's fields are written inline here, between productId and rating, and are read
        // back at this same spot.
        placeToGet.writeToParcel(parcel, 0)
        parcel.writeInt(rating)
        parcel.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AddReviewReq> {
        override fun createFromParcel(parcel: Parcel): AddReviewReq {
            // The arguments follow the write order, and the non-null assertions hold because each
            // string was written from a non-null property.
            return AddReviewReq(
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                PlaceSource.CREATOR.createFromParcel(parcel) as PlaceSource,
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<AddReviewReq?> {
            return arrayOfNulls(size)
        }
    }
}
