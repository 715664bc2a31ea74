package com.galtania.data.fdauth.local.relation

import android.os.Parcel
import android.os.Parcelable

import com.galtania.domain.fdprofile.model.user.User

data class Profile(
        var user: User,
        val skinToneName: String? = null,
        val skinUnderToneName: String? = null,
        val skinTypeName: String? = null,
        val hairTypeName: String? = null,
        val hairColorName: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order must match the read order in createFromParcel: user first, then the five names
     * in this sequence.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeParcelable(user, flags)
            writeString(this@Profile.skinToneName)
            writeString(this@Profile.skinUnderToneName)
            writeString(this@Profile.skinTypeName)
            writeString(this@Profile.hairTypeName)
            writeString(this@Profile.hairColorName)
        }
    }

    class Creator : Parcelable.Creator<Profile> {
        override fun createFromParcel(source: Parcel): Profile = with(source) {
            // The !! throws if the parcel held a null user, because user is non-null here.
            Profile(
                    user = readParcelable<User>(Profile::class.java.classLoader)!!,
                    skinToneName = readString(),
                    skinUnderToneName = readString(),
                    skinTypeName = readString(),
                    hairTypeName = readString(),
                    hairColorName = readString()
            )
        }

        override fun newArray(size: Int): Array<Profile?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Profile> = Creator()
    }
}
