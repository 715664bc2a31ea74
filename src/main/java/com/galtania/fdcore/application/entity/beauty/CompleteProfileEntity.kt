/*
 * Holds one user's profile-completion flags: a user ID plus eight booleans, all false by default.
 * It can be passed as a Parcelable or turned into the CompleteProfile model. writeToParcel and
 * CREATOR.createFromParcel must keep the same field order: the ID first, then each flag in
 * constructor order.
 */
package com.galtania.fdcore.application.entity.beauty

import android.os.Parcel
import android.os.Parcelable
import com.galtania.fdcore.application.model.CompleteProfile

data class CompleteProfileEntity(
	val userId: Int,
	var completePersonalInfo: Boolean = false,
	var completeSkinProfile: Boolean = false,
	var completeHairProfile: Boolean = false,
	var completeBeautyConcern: Boolean = false,
	var completeVerifyEmail: Boolean = false,
	var completeBeautyId: Boolean = false,
	var completeAccount: Boolean = false,
	var completeVerifyPhone: Boolean = false
) : Parcelable {

	fun mapToCompleteProfile(): CompleteProfile {
		return CompleteProfile(
			userId, completePersonalInfo, completeSkinProfile, completeHairProfile,
			completeBeautyConcern, completeVerifyEmail, completeBeautyId, completeAccount, completeVerifyPhone
		)
	}

	override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
		writeInt(userId)
		// Each flag is written as the int 1 or 0, and createFromParcel reads any non-zero int back
		// as true.
		writeInt(if (completePersonalInfo) 1 else 0)
		writeInt(if (completeSkinProfile) 1 else 0)
		writeInt(if (completeHairProfile) 1 else 0)
		writeInt(if (completeBeautyConcern) 1 else 0)
		writeInt(if (completeVerifyEmail) 1 else 0)
		writeInt(if (completeBeautyId) 1 else 0)
		writeInt(if (completeAccount) 1 else 0)
		writeInt(if (completeVerifyPhone) 1 else 0)
	}

	override fun describeContents() = 0

	companion object CREATOR : Parcelable.Creator<CompleteProfileEntity> {
		override fun createFromParcel(parcel: Parcel) = with(parcel) {
			// The arguments are positional and read in write order, so changing the order on
			// either side moves every flag after it.
			CompleteProfileEntity(
				readInt(), readInt() != 0, readInt() != 0,
				readInt() != 0, readInt() != 0, readInt() != 0,
				readInt() != 0, readInt() != 0, readInt() != 0
			)
		}

		override fun newArray(size: Int): Array<CompleteProfileEntity?> {
			return arrayOfNulls(size)
		}
	}
}
