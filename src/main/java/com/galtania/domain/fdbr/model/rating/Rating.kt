/*
 * Holds five Double scores plus a nested star-count breakdown and flattens them into an Android
 * Parcel by position. writeToParcel emits the five doubles, then the detail's five ints inline.
 * CREATOR reads them back in that same order, handing the tail to RatingOverallDetail's creator,
 * so field order on both sides must change together.
 */
package com.galtania.domain.fdbr.model.rating

import android.os.Parcel
import android.os.Parcelable

data class Rating(
    val ratingOverall: Double = 0.0,
    val ratingCleanliness: Double = 0.0,
    val ratingQuality: Double = 0.0,
    val ratingHospitality: Double = 0.0,
    val ratingFacility: Double = 0.0,
    val ratingOverallDetail: RatingOverallDetail = RatingOverallDetail()
) : Parcelable {

    /**
     * Only the overall score counts: overall 0.0 with cleanliness 4.0 still returns false, as does
     * any negative overall.
     */
    fun isHasRating(): Boolean {
        return ratingOverall > 0.0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(ratingOverall)
        parcel.writeDouble(ratingCleanliness)
        parcel.writeDouble(ratingQuality)
        parcel.writeDouble(ratingHospitality)
        parcel.writeDouble(ratingFacility)
        // Nested detail is written inline, without a class name header
        ratingOverallDetail.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Rating> {
        override fun createFromParcel(parcel: Parcel): Rating {
            // Arguments are evaluated left to right, so the reads follow the written order
            // exactly.
            return Rating(
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                RatingOverallDetail.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<Rating?> {
            return arrayOfNulls(size)
        }
    }
}
