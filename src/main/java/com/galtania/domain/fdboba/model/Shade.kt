/*
 * Models a shade option with string ids, a label, timestamps and a nullable product id, and
 * implements Parcelable by hand. writeToParcel and CREATOR.createFromParcel must handle the fields
 * in the same order; a field added to one must be added to the other at the same position.
 */
package com.galtania.domain.fdboba.model

import android.os.Parcel
import android.os.Parcelable
import com.galtania.commons.ext.emptyString
import com.google.gson.annotations.SerializedName

data class Shade(
    @SerializedName("shade_id")
    val shadeId: String? = emptyString(),

    @SerializedName("shade_label")
    val shadeLabel: String? = emptyString(),

    @SerializedName("prod_id")
    val prodId: Int? = 0,

    @SerializedName("created_at")
    val createdAt: String? = emptyString(),

    @SerializedName("updated_at")
    val updatedAt: String? = emptyString(),

    @SerializedName("deleted_at")
    val deletedAt: String? = emptyString(),

    @SerializedName("choice_id")
    val choiceId: String? = emptyString(),
) : Parcelable {

    /**
     * Declared in the body, so it is left out of equals, hashCode, copy and the parcel; an
     * instance rebuilt from a Parcel always starts unselected.
     */
    var isSelect: Boolean = false

    companion object CREATOR : Parcelable.Creator<Shade> {
        override fun createFromParcel(parcel: Parcel): Shade {
            // Reads in the order writeToParcel writes. For example, prodId 5 arrives as flag 1
            // then 5, so the second readInt yields 5; flag 0 yields null.
            return Shade(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Shade?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(shadeId)
        dest.writeString(shadeLabel)
        // prodId is preceded by a presence flag: 0 for null, 1 followed by the value otherwise
        if (prodId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(prodId)
        }
        dest.writeString(createdAt)
        dest.writeString(updatedAt)
        dest.writeString(deletedAt)
        dest.writeString(choiceId)
    }
}
