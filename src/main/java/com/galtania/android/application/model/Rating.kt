/*
 * Holds one count per rating level, mapped by Gson to the JSON keys "1" through "5", and can
 * travel between Android components as a Parcelable. The parcel constructor and writeToParcel must
 * handle the five fields in the same order, satu to lima. If that order changes on one side only,
 * the counts land in the wrong fields.
 */
package com.galtania.android.application.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Rating(
        @SerializedName("1")  var satu: Int = 0,
        @SerializedName("2")  var dua: Int = 0,
        @SerializedName("3")  var tiga: Int = 0,
        @SerializedName("4")  var empat: Int = 0,
        @SerializedName("5")  var lima: Int = 0
):Parcelable{
    /**
     * Reads the five ints back in the order writeToParcel wrote them, so 3,0,1,0,7 restores satu=3
     * and lima=7.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(satu)
        parcel.writeInt(dua)
        parcel.writeInt(tiga)
        parcel.writeInt(empat)
        parcel.writeInt(lima)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Rating> {
        override fun createFromParcel(parcel: Parcel): Rating {
            return Rating(parcel)
        }

        override fun newArray(size: Int): Array<Rating?> {
            return arrayOfNulls(size)
        }
    }
}
