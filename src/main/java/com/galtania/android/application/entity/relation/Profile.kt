/*
 * Joins a user with five optional skin and hair attribute names and makes the whole group
 * Parcelable: the user goes in first, then the strings in a fixed order that the creator reads
 * back the same way.
 */
package com.galtania.android.application.entity.relation

import android.os.Parcel
import android.os.Parcelable
import com.galtania.android.application.entity.User

data class Profile (
    var user: User,
    val skinToneName: String? = null,
    val skinUnderToneName: String? = null,
    val skinTypeName: String? = null,
    val hairTypeName: String? = null,
    val hairColorName: String? = null
): Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The user must be written before the strings because createFromParcel reads it first, and
        // any reordering on either side misaligns every field.
        user.writeToParcel(parcel,0)
        parcel.writeString(skinToneName)
        parcel.writeString(skinUnderToneName)
        parcel.writeString(skinTypeName)
        parcel.writeString(hairTypeName)
        parcel.writeString(hairColorName)
    }

    companion object CREATOR : Parcelable.Creator<Profile> {
        override fun createFromParcel(parcel: Parcel): Profile {
            return Profile(
                User.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Profile?> {
            // Returns an array of the requested size filled with nulls.
            return arrayOfNulls(size)
        }
    }
}
