/*
 * Holds one selectable option of an item (label, stock, prices, media ids and availability flags)
 * and makes it Parcelable by hand. writeToParcel and CREATOR.createFromParcel must write and read
 * the fields in exactly the same order, so any field added, removed or reordered has to change in
 * both.
 */
package com.galtania.fdcore.femaledailystudio.model

import android.os.Parcel
import android.os.Parcelable

data class ItemOption(
    val label: String,
    val valueIndex: Int,
    val swatch: String,
    var stock: Int,
    val type: Int,
    val idsMedia: List<Int>,
    val originalPrice: Double,
    val discountPrice: Double,
    val promotionProduct: String,
    var isSaleAble: Boolean,
    var isAvailAble: Boolean,
    var isInStock: Boolean,
    var isSelected: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        parcel.writeInt(valueIndex)
        parcel.writeString(swatch)
        parcel.writeInt(stock)
        parcel.writeInt(type)
        // The list size goes first so the reader knows how many ints follow; an empty list writes
        // only 0.
        parcel.writeInt(idsMedia.size)
        idsMedia.forEach(parcel::writeInt)
        parcel.writeDouble(originalPrice)
        parcel.writeDouble(discountPrice)
        parcel.writeString(promotionProduct)
        // Booleans are written as 1 or 0 ints, and reading treats any nonzero int as true.
        parcel.writeInt(if (isSaleAble) 1 else 0)
        parcel.writeInt(if (isAvailAble) 1 else 0)
        parcel.writeInt(if (isInStock) 1 else 0)
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        // Only label and index show, e.g. "Red - 3" for label "Red" and valueIndex 3.
        return "$label - $valueIndex"
    }

    companion object CREATOR : Parcelable.Creator<ItemOption> {
        override fun createFromParcel(parcel: Parcel): ItemOption {
            // Each string read is asserted non-null with !!, so a null string at any of those
            // positions throws here.
            return ItemOption(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                mutableListOf<Int>().apply {
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        add(parcel.readInt())
                    }
                },
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ItemOption?> {
            return arrayOfNulls(size)
        }
    }
}
