/*
 * Carries an amount and its unit and flattens both into an Android Parcel, then rebuilds them in
 * the same order.
 */
package com.galtania.domain.fdbr.model.xp

import android.os.Parcel
import android.os.Parcelable
import com.galtania.commons.ext.emptyString

data class Reward(
    val amount: Double = 0.0,
    val unit: String = emptyString()
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Reward> {
        override fun createFromParcel(parcel: Parcel): Reward {
            // Must read in writeToParcel's order; the !! throws if the unit was read back as null.
            return Reward(parcel.readDouble(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Reward?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(amount)
        parcel.writeString(unit)
    }

    override fun describeContents(): Int {
        return 0
    }

}
