/*
 * Holds five rating scores, each defaulting to 0.0, and moves them across Android Parcels by
 * writing the doubles in one fixed order and reading them back in that same order.
 */
package com.galtania.fdcore.application.model.rating

import android.os.Parcel
import android.os.Parcelable

data class Rating(
    val ratingOverall: Double = 0.0,
    val ratingCleanliness: Double = 0.0,
    val ratingQuality: Double = 0.0,
    val ratingHospitality: Double = 0.0,
    val ratingFacility: Double = 0.0
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Rating> {
            // Reads the doubles in the order writeToParcel writes them; a Parcel carries no field
            // names, so reordering either side would put values into the wrong fields.
            override fun createFromParcel(source: Parcel): Rating = Rating(
                ratingOverall = source.readDouble(),
                ratingCleanliness = source.readDouble(),
                ratingQuality = source.readDouble(),
                ratingHospitality = source.readDouble(),
                ratingFacility = source.readDouble()
            )

            override fun newArray(size: Int): Array<Rating?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(ratingOverall)
        dest.writeDouble(ratingCleanliness)
        dest.writeDouble(ratingQuality)
        dest.writeDouble(ratingHospitality)
        dest.writeDouble(ratingFacility)
    }
}
