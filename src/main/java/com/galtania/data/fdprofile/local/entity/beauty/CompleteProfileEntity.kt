/*
 * Keeps one row per user in the completeprofile table, with eight completion flags that default to
 * false, and converts it to the domain CompleteProfile. The Parcelable methods work as a pair:
 * writeToParcel and CREATOR.createFromParcel handle the userId and then the eight flags in the
 * same fixed order.
 */
package com.galtania.data.fdprofile.local.entity.beauty

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import android.os.Parcel
import android.os.Parcelable
import com.galtania.domain.fdprofile.model.CompleteProfile

@Entity(tableName = "completeprofile")
data class CompleteProfileEntity(
    @PrimaryKey @ColumnInfo(name = "user_id") val userId: Int,
    @ColumnInfo(name = "personalInfo") var completePersonalInfo: Boolean = false,
    @ColumnInfo(name = "skinProfile") var completeSkinProfile: Boolean = false,
    @ColumnInfo(name = "hairProfile") var completeHairProfile: Boolean = false,
    @ColumnInfo(name = "beautyConcern") var completeBeautyConcern: Boolean = false,
    var completeVerifyEmail: Boolean = false,
    @ColumnInfo(name = "beautyId") var completeBeautyId: Boolean = false,
    var completeAccount: Boolean = false,
    var completeVerifyPhone: Boolean = false
) : Parcelable {

    /**
     * Arguments are positional, so they must keep the order of CompleteProfile's constructor
     * parameters; swapping two flags of the same type would still compile.
     */
    fun mapToCompleteProfile() = CompleteProfile(
        userId,
        completePersonalInfo,
        completeSkinProfile,
        completeHairProfile,
        completeBeautyConcern,
        completeVerifyEmail,
        completeBeautyId,
        completeAccount,
        completeVerifyPhone
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(userId)
        // Each Boolean is written as 1 or 0; adding a field means adding its write here and its
        // read in createFromParcel at the same position.
        parcel.writeInt(if (completePersonalInfo) 1 else 0)
        parcel.writeInt(if (completeSkinProfile) 1 else 0)
        parcel.writeInt(if (completeHairProfile) 1 else 0)
        parcel.writeInt(if (completeBeautyConcern) 1 else 0)
        parcel.writeInt(if (completeVerifyEmail) 1 else 0)
        parcel.writeInt(if (completeBeautyId) 1 else 0)
        parcel.writeInt(if (completeAccount) 1 else 0)
        parcel.writeInt(if (completeVerifyPhone) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CompleteProfileEntity> {
        override fun createFromParcel(parcel: Parcel): CompleteProfileEntity {
            // Reads in exactly the write order; any nonzero int becomes true, so 1 comes back as
            // true and 0 as false.
            return CompleteProfileEntity(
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
        }

        override fun newArray(size: Int): Array<CompleteProfileEntity?> {
            return arrayOfNulls(size)
        }
    }
}
