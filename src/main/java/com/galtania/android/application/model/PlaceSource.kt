/*
 * Makes a chain of place sources Parcelable, where each node holds a place, an ordered string list
 * and an optional nested node. writeToParcel writes the fields in a fixed order and recurses into
 * the nested node. CREATOR reads them back in that same order, so both sides must change together.
 */
package com.galtania.android.application.model

import android.os.Parcel
import android.os.Parcelable

data class PlaceSource(var place: String? = null, var order: List<String>? = null, var sub: PlaceSource? = null) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(place)
            writeStringList(order)
            // Presence flag followed by the nested source, if any
            sub?.let {
                writeInt(1)
                it.writeToParcel(parcel, 0)
            } ?: writeInt(0)
        }
    }

    override fun describeContents(): Int = 0
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlaceSource> = object : Parcelable.Creator<PlaceSource> {
            // Kotlin evaluates constructor arguments left to right, so the reads run in the order
            // they were written: place, then the list, then the presence flag.
            override fun createFromParcel(source: Parcel): PlaceSource = PlaceSource(
                with(source) {
                    readString()
                }, with(source) {
                    createStringArrayList()
                }, when (source.readInt() != 0) {
                    true -> {
                        CREATOR.createFromParcel(source)
                    }
                    else -> null
                })


            override fun newArray(size: Int): Array<PlaceSource?> = arrayOfNulls(size)
        }
    }
}
