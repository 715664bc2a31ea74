/*
 * Describes one selectable option of an item, with its stock, prices, media ids and state flags,
 * and lets it pass through a Parcel. writeToParcel and createFromParcel must write and read the
 * fields in the same order. The media id list goes as a count followed by each id, and the four
 * booleans go as ints.
 */
package com.galtania.domain.fds.model

import android.os.Parcel
import android.os.Parcelable

data class ItemOption(val label: String, val valueIndex: Int, val swatch: String, var stock: Int, val type: Int, val idsMedia: List<Int>, val originalPrice: Double,
                      val discountPrice: Double, val promotionProduct: String, var isSaleAble: Boolean, var isAvailAble: Boolean, var isInStock: Boolean, var isSelected: Boolean = false): Parcelable {
    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ItemOption> {
        /**
         * The `!!` throws if any of the three string reads returns null.
         */
        override fun createFromParcel(parcel: Parcel): ItemOption = ItemOption(parcel.readString()!!, parcel.readInt(), parcel.readString()!!, parcel.readInt(), parcel.readInt(), ArrayList<Int>().apply { repeat(parcel.readInt()) { add(parcel.readInt()) } }, parcel.readDouble(), parcel.readDouble(), parcel.readString()!!, parcel.readInt() != 0,
                parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0)
        override fun newArray(size: Int): Array<ItemOption?> = arrayOfNulls(size)
    }
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(label)
        writeInt(valueIndex)
        writeString(swatch)
        writeInt(stock)
        writeInt(type)
        writeInt(idsMedia.size)
        idsMedia.forEach { writeInt(it) }
        writeDouble(originalPrice)
        writeDouble(discountPrice)
        writeString(promotionProduct)
        // Each boolean is written as 1 or 0, and createFromParcel reads any nonzero value as true.
        writeInt(if(isSaleAble) 1 else 0)
        writeInt(if(isAvailAble) 1 else 0)
        writeInt(if(isInStock) 1 else 0)
        writeInt(if(isSelected) 1 else 0)
    }
    /**
     * A label "Red" with valueIndex 2 prints as "Red - 2".
     */
    override fun toString() = "$label - $valueIndex"
}
