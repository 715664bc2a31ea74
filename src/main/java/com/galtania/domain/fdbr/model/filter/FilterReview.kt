/*
 * Carries seven optional lists of Filter options for review attributes such as hair type, skin
 * tone and hijab. Gson reads them from snake_case JSON keys such as "hair_type", and they pass
 * between Android components as a Parcel. Each list is written as a presence flag, then a size,
 * then each Filter in Filter's own parcel format, and reading repeats the same steps in the same
 * field order. Together the two methods form one wire format, so reordering a field, or changing
 * Filter's layout, on one side only would shift every later read.
 */
package com.galtania.domain.fdbr.model.filter

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FilterReview(
    @SerializedName("hair_type")
    var hairType: List<Filter>? = null,

    @SerializedName("hair_texture")
    var hairTexture: List<Filter>? = null,

    @SerializedName("skin_type")
    var skinType: List<Filter>? = null,

    @SerializedName("skin_tone")
    var skinTone: List<Filter>? = null,

    @SerializedName("skin_undertone")
    var skinUndertone: List<Filter>? = null,

    @SerializedName("colored_hair")
    var coloredHair: List<Filter>? = null,

    @SerializedName("hijab")
    var hijab: List<Filter>? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag keeps null apart from an empty list. Null writes only 0, while an empty list
        // writes 1 and then size 0, so it comes back empty rather than null.
        if (hairType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count tells the reader how many Filter records follow, because the records have
            // no end marker. A list of two filters writes 1, then 2, then two records.
            parcel.writeInt(hairType!!.size)
            // Each element is written inline through Filter.writeToParcel, with no class name, so
            // the reader must call Filter.createFromParcel directly.
            for (item in hairType!!) {
                item.writeToParcel(parcel, flags)
            }
        }
        if (hairTexture == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(hairTexture!!.size)
            for (item in hairTexture!!) {
                item.writeToParcel(parcel, flags)
            }
        }
        if (skinType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(skinType!!.size)
            for (item in skinType!!) {
                item.writeToParcel(parcel, flags)
            }
        }
        if (skinTone == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(skinTone!!.size)
            for (item in skinTone!!) {
                item.writeToParcel(parcel, flags)
            }
        }
        if (skinUndertone == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(skinUndertone!!.size)
            for (item in skinUndertone!!) {
                item.writeToParcel(parcel, flags)
            }
        }
        if (coloredHair == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(coloredHair!!.size)
            for (item in coloredHair!!) {
                item.writeToParcel(parcel, flags)
            }
        }
        // hijab is written last, so it must also be the last argument read in createFromParcel.
        if (hijab == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(hijab!!.size)
            for (item in hijab!!) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<FilterReview> {
        override fun createFromParcel(parcel: Parcel): FilterReview {
            // Arguments are evaluated left to right in the constructor order hairType,
            // hairTexture, skinType, skinTone, skinUndertone, coloredHair, hijab, which matches
            // the write order.
            return FilterReview(
                if (parcel.readInt() != 0) ArrayList<Filter>().apply {
                    // The size is read only after a nonzero flag, because a 0 flag is written with
                    // no size after it.
                    val size = parcel.readInt()
                    repeat(size) {
                        // Each call consumes exactly one Filter record from the current parcel
                        // position.
                        add(Filter.createFromParcel(parcel))
                    }
                } else null,
                if (parcel.readInt() != 0) ArrayList<Filter>().apply {
                    val size = parcel.readInt()
                    repeat(size) {
                        add(Filter.createFromParcel(parcel))
                    }
                } else null,
                if (parcel.readInt() != 0) ArrayList<Filter>().apply {
                    val size = parcel.readInt()
                    repeat(size) {
                        add(Filter.createFromParcel(parcel))
                    }
                } else null,
                if (parcel.readInt() != 0) ArrayList<Filter>().apply {
                    val size = parcel.readInt()
                    repeat(size) {
                        add(Filter.createFromParcel(parcel))
                    }
                } else null,
                if (parcel.readInt() != 0) ArrayList<Filter>().apply {
                    val size = parcel.readInt()
                    repeat(size) {
                        add(Filter.createFromParcel(parcel))
                    }
                } else null,
                if (parcel.readInt() != 0) ArrayList<Filter>().apply {
                    val size = parcel.readInt()
                    repeat(size) {
                        add(Filter.createFromParcel(parcel))
                    }
                } else null,
                if (parcel.readInt() != 0) ArrayList<Filter>().apply {
                    val size = parcel.readInt()
                    repeat(size) {
                        add(Filter.createFromParcel(parcel))
                    }
                } else null
            )
        }

        /**
         * The Parcelable framework uses this to allocate arrays, and every slot starts as null.
         */
        override fun newArray(size: Int): Array<FilterReview?> {
            return arrayOfNulls(size)
        }
    }
}
