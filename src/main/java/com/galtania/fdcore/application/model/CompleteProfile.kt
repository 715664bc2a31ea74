/*
 * Carries a user's id and eight completion flags across Android parcels. writeToParcel stores the
 * id and then each flag as an int of 1 or 0. CREATOR.createFromParcel reads them back in the same
 * order, so both methods must list the fields identically.
 */
package com.galtania.fdcore.application.model

import android.os.Parcel
import android.os.Parcelable

data class CompleteProfile(val userId: Int,
                           var completePersonalInfo: Boolean = false,
                           var completeSkinProfile: Boolean = false,
                           var completeHairProfile: Boolean = false,
                           var completeBeautyConcern: Boolean = false,
                           var completeVerifyEmail: Boolean = false,
                           var completeBeautyId: Boolean = false,
                           var completeAccount: Boolean = false,
                           var completeVerifyPhone: Boolean = false) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Field order here is the wire format. A new flag must go at the same position in
     * createFromParcel, or every later field shifts.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(userId)
        out.writeInt(if (completePersonalInfo) 1 else 0)
        out.writeInt(if (completeSkinProfile) 1 else 0)
        out.writeInt(if (completeHairProfile) 1 else 0)
        out.writeInt(if (completeBeautyConcern) 1 else 0)
        out.writeInt(if (completeVerifyEmail) 1 else 0)
        out.writeInt(if (completeBeautyId) 1 else 0)
        out.writeInt(if (completeAccount) 1 else 0)
        out.writeInt(if (completeVerifyPhone) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<CompleteProfile> {

        /**
         * Kotlin evaluates arguments left to right, which matches the write order. Any nonzero int
         * becomes true, so a stored 1 restores true and 0 restores false.
         */
        override fun createFromParcel(parcel: Parcel) =
                CompleteProfile(
                        parcel.readInt(),
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readInt() != 0
                )

        override fun newArray(size: Int): Array<CompleteProfile?> {
            return arrayOfNulls(size)
        }
    }
}
