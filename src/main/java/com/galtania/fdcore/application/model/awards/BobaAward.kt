/*
 * Holds an award's id and name, which Gson reads from the award_id and award_name keys, and makes
 * it Parcelable by writing the two strings in order.
 */
package com.galtania.fdcore.application.model.awards

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BobaAward(
    @SerializedName("award_id")
    var id: String? = null,
    @SerializedName("award_name")
    var name: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<BobaAward> {
        /**
         * Must read in writeToParcel's order, id first and then name, or the values land in the
         * wrong fields.
         */
        override fun createFromParcel(parcel: Parcel): BobaAward {
            return BobaAward(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BobaAward?> {
            return arrayOfNulls(size)
        }
    }
}
