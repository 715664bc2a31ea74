/*
 * Holds one filter option whose selection is a comma-separated string, builds a count label from
 * it, and packs itself into an Android Parcel. writeToParcel and createFromParcel must keep the
 * same order: title, selected, then id and active, each as a presence flag followed by its value.
 */
package com.galtania.domain.fdbr.model.filter

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Filter(
    @SerializedName(value = "title", alternate = ["name"])
    var title: String? = null,

    var selected: String? = null,
    var id: Int? = 0,

    var active: Boolean? = false
) : Parcelable {

    /**
     * The count comes from the commas, so "a,b,c" with title "Brand" gives "3 Brands Selected", a
     * value with no comma gives "1 Brand Selected", and a null selection gives an empty string.
     */
    fun selected(): String {
        return selected?.let {
            if (it.contains(",")) {
                "${it.split(",").size} $title${"s"} Selected"
            } else {
                "1 $title Selected"
            }
        }.orEmpty()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(selected)
        // A 0 flag marks null, so the reader restores null instead of a default value.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id!!)
        }
        if (active == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (active!!) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<Filter> {
        override fun createFromParcel(parcel: Parcel): Filter {
            // Fields are read in the order they were written, and each flag decides whether the
            // next int is read at all.
            return Filter(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null
            )
        }

        override fun newArray(size: Int): Array<Filter?> {
            return arrayOfNulls(size)
        }
    }
}
