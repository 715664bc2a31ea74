/*
 * Shade models one shade option from JSON and copies itself through a Parcel by position. Its
 * constructor defaults let it be built when fields are missing. writeToParcel writes the seven
 * constructor values in declaration order, and createFromParcel reads them back in the same order,
 * with prodId preceded by a presence flag.
 */
package com.galtania.fdcore.application.model.awards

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
        val choiceId: String? = emptyString()
) : Parcelable {
    /**
     * Because it is declared in the body, isSelect is left out of equals, hashCode, copy and
     * toString. It is also not parcelled, so a Shade rebuilt from a Parcel always starts with
     * isSelect false.
     */
    var isSelect: Boolean = false

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Shade> = object : Parcelable.Creator<Shade> {
            override fun createFromParcel(source: Parcel): Shade {
                return Shade(
                        source.readString(),
                        source.readString(),
                        // A leading int flag of 0 means prodId is null
                        if (source.readInt() == 0) null else source.readInt(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString()
                )
            }

            override fun newArray(size: Int): Array<Shade?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(shadeId)
        dest.writeString(shadeLabel)
        // Example: a prodId of 5 is written as 1 and then 5, while null is written as a lone 0;
        // the reader must consume this flag before the value.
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
