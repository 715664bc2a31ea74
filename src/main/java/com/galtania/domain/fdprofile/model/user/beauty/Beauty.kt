/*
 * Carries a user's beauty attributes as six nullable ids plus six display names, mapped from JSON
 * by their Gson keys. getBeautyProfileUser turns the names into one readable summary, falling back
 * to a string the caller passes. Parceling writes each id as a presence flag followed by its
 * value, then the six names, and the private constructor must read them back in exactly that
 * order.
 */
package com.galtania.domain.fdprofile.model.user.beauty

import android.os.Parcel
import android.os.Parcelable
import com.galtania.commons.ext.emptyString
import com.google.gson.annotations.SerializedName

data class Beauty(
    @SerializedName("skin_tone_id")
    var skinTone: Int? = null,
    @SerializedName("is_hijab")
    var hijab: Int? = null,
    @SerializedName("skin_hairtype_id")
    var hairType: Int? = null,
    @SerializedName("skin_type_id")
    var skinType: Int? = null,
    @SerializedName("skin_undertone_id")
    var skinUnderTone: Int? = null,
    @SerializedName("hair_color")
    var hairColor: Int? = null,
    @SerializedName("skin_type_name")
    val skinTypeName: String? = null,
    @SerializedName("skin_tone_name")
    val skinToneName: String? = null,
    @SerializedName("skin_hairtype_name")
    val skinHairTypeName: String? = null,
    @SerializedName("hair_color_name")
    val hairColorName: String? = null,
    @SerializedName("is_hijab_name")
    val isHijabName: String? = null,
    @SerializedName("skin_undertone_name")
    var skinUnderToneName: String? = null,
) : Parcelable {

    /**
     * Names are appended in a fixed order that differs from the field order: skin type, skin tone,
     * undertone, hair type, hair colour, hijab. Null and empty names are skipped. For example, if
     * only skinTypeName is "Oily" and isHijabName is "Yes", the result is "Oily, Yes"; if every
     * name is null or empty, the result is defaultString.
     */
    fun getBeautyProfileUser(defaultString: String): String {
        //Joins the non-empty beauty attribute names, separated by commas
        var beautyData = emptyString()

        skinTypeName.takeIf {
            !it.isNullOrEmpty()
        }?.let {
            beautyData += "${skinTypeName}, "
        }

        skinToneName.takeIf {
            !it.isNullOrEmpty()
        }?.let {
            beautyData += "${skinToneName}, "
        }

        skinUnderToneName.takeIf {
            !it.isNullOrEmpty()
        }?.let {
            beautyData += "${skinUnderToneName}, "
        }

        skinHairTypeName.takeIf {
            !it.isNullOrEmpty()
        }?.let {
            beautyData += "${skinHairTypeName}, "
        }

        hairColorName.takeIf {
            !it.isNullOrEmpty()
        }?.let {
            beautyData += "${hairColorName}, "
        }

        isHijabName.takeIf {
            !it.isNullOrEmpty()
        }?.let {
            beautyData += "${isHijabName}, "
        }

        // Each appended name ends with ", ", so a non-empty result always has more than two
        // characters, and dropping two removes only the final separator.
        if (beautyData.isNotEmpty()) {
            if (beautyData.length > 2)
                beautyData = beautyData.dropLast(2)
        } else {
            beautyData = defaultString
        }

        return beautyData
    }

    companion object CREATOR : Parcelable.Creator<Beauty> {
        override fun createFromParcel(parcel: Parcel): Beauty {
            return Beauty(parcel)
        }

        override fun newArray(size: Int): Array<Beauty?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Each Int is read as a flag, where 0 means null, followed by its value only when present. The
     * argument order must mirror writeToParcel or values land in the wrong fields.
     */
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Local copies let the null checks smart-cast the mutable properties to Int before they are
     * written.
     */
    override fun writeToParcel(parcel: Parcel, p1: Int) {
        val skinTone = this.skinTone
        if (skinTone == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(skinTone)
        }

        val hijab = this.hijab
        if (hijab == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(hijab)
        }

        val hairType = this.hairType
        if (hairType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(hairType)
        }

        val skinType = this.skinType
        if (skinType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(skinType)
        }

        val skinUnderTone = this.skinUnderTone
        if (skinUnderTone == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(skinUnderTone)
        }

        val hairColor = this.hairColor
        if (hairColor == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(hairColor)
        }

        // Names follow all six ids, in the same order the constructor passes them on.
        parcel.writeString(skinTypeName)
        parcel.writeString(skinToneName)
        parcel.writeString(skinHairTypeName)
        parcel.writeString(hairColorName)
        parcel.writeString(isHijabName)
        parcel.writeString(skinUnderToneName)
    }
}
