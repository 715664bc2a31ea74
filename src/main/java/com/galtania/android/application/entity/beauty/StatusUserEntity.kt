/*
 * Carries a user's id and five profile-completion flags across Android Parcels. writeToParcel
 * writes the id, then each flag as 1 or 0; createFromParcel reads them back in that same order,
 * turning any nonzero int into true.
 */
package com.galtania.android.application.entity.beauty

import android.os.Parcel
import android.os.Parcelable

data class StatusUserEntity(val userId: Int,
                             var completeBeautyProfile: Boolean = false,
                             var completeBeautyConcern: Boolean = false,
                             var completePersonalInfo: Boolean = false,
                             var completeVerifyEmail: Boolean = false,
                             var completeVerifyPhone: Boolean = false
    ): Parcelable {

    companion object CREATOR : Parcelable.Creator<StatusUserEntity> {
        override fun createFromParcel(parcel: Parcel): StatusUserEntity {
            // Parcel values are positional, so reads must match writeToParcel's order exactly; for
            // example ints 7,1,0,0,0,1 give userId 7 with profile and phone complete.
            return StatusUserEntity(
                    userId = parcel.readInt(),
                    completeBeautyProfile = parcel.readInt() != 0,
                    completeBeautyConcern = parcel.readInt() != 0,
                    completePersonalInfo = parcel.readInt() != 0,
                    completeVerifyEmail = parcel.readInt() != 0,
                    completeVerifyPhone = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<StatusUserEntity?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Adding a field here needs the same read at the same position in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(userId)
        parcel.writeInt(if (completeBeautyProfile) 1 else 0)
        parcel.writeInt(if (completeBeautyConcern) 1 else 0)
        parcel.writeInt(if (completePersonalInfo) 1 else 0)
        parcel.writeInt(if (completeVerifyEmail) 1 else 0)
        parcel.writeInt(if (completeVerifyPhone) 1 else 0)
    }

}
