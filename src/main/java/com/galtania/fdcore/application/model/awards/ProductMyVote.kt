/*
 * Holds a product the user voted for, read from JSON by Gson, with helpers that wrap its review
 * count and rating in parentheses for display. It is a hand-written Parcelable: writeToParcel and
 * createFromParcel must use the same field order, with a 0/1 presence flag ahead of the nullable
 * rating and review count.
 */
package com.galtania.fdcore.application.model.awards

import android.os.Parcel
import android.os.Parcelable
import com.galtania.commons.helper.FdAbbreviation
import com.google.gson.annotations.SerializedName

data class ProductMyVote(
    @SerializedName("brand") var brand: String? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("slug") var slug: String? = null,
    @SerializedName("rating") var rating: Double? = null,
    @SerializedName("total_review") var totalReview: Int? = null,
    @SerializedName("image") var image: String? = null,
): Parcelable {

    /**
     * A null review count is passed as 0 before formatting, and the result is wrapped in
     * parentheses.
     */
    fun totalReviewHomeFormat(): String {
        return "(${FdAbbreviation.format(totalReview ?: 0 )})"
    }

    /**
     * Uses Double's default text, so 4.5 gives "(4.5)"; a null rating gives "(0.0)".
     */
    fun ratingHomeFormat(): String {
        return "(${rating ?: 0.0})"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(brand)
        parcel.writeString(name)
        parcel.writeString(slug)
        if (rating == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // rating is a var property, so Kotlin cannot smart-cast it after the null check and
            // needs !! here, as totalReview does below.
            parcel.writeDouble(rating!!)
        }
        if (totalReview == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(totalReview!!)
        }
        parcel.writeString(image)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductMyVote> {
        override fun createFromParcel(parcel: Parcel): ProductMyVote {
            return ProductMyVote(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ProductMyVote?> {
            return arrayOfNulls(size)
        }
    }
}
