/*
 * Tracks which profile setup steps a user has finished, as five mutable flags tied to userId, and
 * carries them across Android Parcels. The booleans are written as ints and read back in the same
 * fixed order.
 */
package com.galtania.fdcore.application.entity.beauty

import android.os.Parcel
import android.os.Parcelable

data class StatusUserEntity(
    val userId: Int,
    var completeBeautyProfile: Boolean = false,
    var completeBeautyConcern: Boolean = false,
    var completePersonalInfo: Boolean = false,
    var completeVerifyEmail: Boolean = false,
    var completeVerifyPhone: Boolean = false
) : Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(userId)
    // true becomes 1 and false becomes 0; createFromParcel treats any nonzero int as true.
    parcel.writeInt(if (completeBeautyProfile) 1 else 0)
    parcel.writeInt(if (completeBeautyConcern) 1 else 0)
    parcel.writeInt(if (completePersonalInfo) 1 else 0)
    parcel.writeInt(if (completeVerifyEmail) 1 else 0)
    parcel.writeInt(if (completeVerifyPhone) 1 else 0)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR =
        object : Parcelable.Creator<StatusUserEntity> {
          override fun createFromParcel(parcel: Parcel): StatusUserEntity {
            return StatusUserEntity(
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0)
          }

          override fun newArray(size: Int): Array<StatusUserEntity?> {
            return arrayOfNulls(size)
          }
        }
  }
}
