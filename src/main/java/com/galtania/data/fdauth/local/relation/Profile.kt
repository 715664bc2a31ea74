/*
 * Room query result that embeds a User and fills five display strings from lookup tables keyed by
 * the user's beauty columns. It is also Parcelable by hand, so writeToParcel and
 * Creator.createFromParcel must keep the same fields in the same order.
 */
package com.galtania.data.fdauth.local.relation

import androidx.room.Embedded
import androidx.room.Relation
import com.galtania.data.fdprofile.local.entity.beauty.HairColor
import com.galtania.data.fdprofile.local.entity.beauty.HairType
import com.galtania.data.fdprofile.local.entity.beauty.SkinTone
import com.galtania.data.fdprofile.local.entity.beauty.SkinUndertone
import com.galtania.domain.fdprofile.model.user.beauty.SkinType
import android.os.Parcel
import android.os.Parcelable

import com.galtania.domain.fdprofile.model.user.User

data class Profile(
        @Embedded var user: User,
        @Relation(entity = SkinTone::class, parentColumn = "skinTone", entityColumn = "id", projection = ["name"])
        val skinToneName: String? = null,
        @Relation(entity = SkinUndertone::class, parentColumn = "skinUnderTone", entityColumn = "id", projection = ["name"])
        val skinUnderToneName: String? = null,
        @Relation(entity = SkinType::class, parentColumn = "skinType", entityColumn = "skt_id", projection = ["name"])
        val skinTypeName: String? = null,
        @Relation(entity = HairType::class, parentColumn = "hairType", entityColumn = "hit_id", projection = ["name"])
        val hairTypeName: String? = null,
        @Relation(entity = HairColor::class, parentColumn = "hairColor", entityColumn = "hic_id", projection = ["value"])
        val hairColorName: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Order here is user, then the five strings as declared; createFromParcel reads in exactly
     * this order, so adding or reordering a field means changing both methods.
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
        /**
         * The !! makes a parcel without a User throw here instead of building a Profile with a
         * null user, which the non-null constructor parameter would not accept anyway.
         */
        override fun createFromParcel(source: Parcel): Profile = with(source) {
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
