/*
 * Category holds a category record that Gson parses from JSON, where each key may use a "cat_"
 * name or a shorter alternate, with nested subcategories under "sub". It also travels between
 * Android components as a Parcelable. writeToParcel and createFromParcel must agree field by
 * field, and they carry only the seven constructor values. The body properties (new, level, subs,
 * hasShade, hasSubs) come back at their defaults after a parcel round trip.
 */
package com.galtania.fdcore.application.entity

import android.os.Parcel
import android.os.Parcelable
import com.galtania.commons.enums.ListType
import com.google.gson.annotations.SerializedName

data class Category(
    @SerializedName(value = "cat_id", alternate = ["id"]) var id: Int,
    @SerializedName("cat_parent") var parent: Int? = null,
    @SerializedName(value = "cat_item", alternate = ["name"]) var name: String? = null,
    @SerializedName(value = "cat_slug", alternate = ["slug"]) var slug: String? = null,
    @SerializedName(value = "cat_sort", alternate = ["sort"]) var sort: Int? = null,
    var icon: Int? = null,
    var itHasShade: Int? = null
) : Parcelable, ListType {
    /**
     * Neither flag is parcelled, so a copy read back from a Parcel has false here and level 0.
     */
    var new : Boolean = false
    var level: Int = 0

    /**
     * Child categories are not written to the parcel, so subs is null after unparcelling.
     */
    @SerializedName("sub") var subs: List<Category>? = null

    /**
     * Typed as Any because Gson fills it from JSON without a fixed type, and hasShadeInt converts
     * it on read; for example 1.0 becomes 1 and 1.7 is truncated to 1.
     */
    @SerializedName(value = "cat_has_shade", alternate = ["has_shade"]) var hasShade : Any? = null

    fun hasShadeInt() : Int? {
        // Throws ClassCastException unless hasShade is null or a Number.
        return (hasShade as Number?)?.toInt()
    }

    var hasSubs : Boolean = false

    /**
     * Every Category reports the same item type, 1.
     */
    override val itemType: Int = 1

    // Nullable ints are written as a presence flag followed by the value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Write order must match the argument order in createFromParcel exactly; a null parent
        // writes just 0, while parent 5 writes 1 then 5.
        parcel.writeInt(id)
        // Copying the var into a local val lets Kotlin smart-cast it to Int for writeInt.
        val parent = this.parent
        if (parent == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(parent)
        }
        parcel.writeString(name)
        parcel.writeString(slug)
        val sort = this.sort
        if (sort == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sort)
        }
        val icon = this.icon
        if (icon == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(icon)
        }
        val itHasShade = this.itHasShade
        if (itHasShade == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(itHasShade)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Category> {
        override fun createFromParcel(parcel: Parcel): Category {
            // Arguments are evaluated left to right, so each presence flag is read before its
            // value, mirroring writeToParcel.
            return Category(
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Category?> {
            return arrayOfNulls(size)
        }
    }
}
