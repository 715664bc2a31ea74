/*
 * Describes a product category with an optional countdown, endpoint, content id and flash-sale
 * status, and makes it parcelable. Nullable primitives get an Int flag before their value, while
 * nullable strings rely on the Parcel's own handling of null strings.
 */
package com.galtania.domain.fds.model

import android.os.Parcel
import android.os.Parcelable
import com.galtania.commons.ext.emptyString

data class ProductCatalogFDS(
    val categoryId: Int,
    val categoryName: String,
    val categoryImage: String,
    val remainingTime: Long?,
    val endpoint: String? = emptyString(),
    val contentId: Int? = null,
    val statusFlashSale: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(categoryId)
        parcel.writeString(categoryName)
        parcel.writeString(categoryImage)
        // Nullable values are prefixed with a presence flag
        if (remainingTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(remainingTime)
        }
        // endpoint may be null and is written without a flag.
        parcel.writeString(endpoint)
        if (contentId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(contentId)
        }
        parcel.writeString(statusFlashSale)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductCatalogFDS> {
        override fun createFromParcel(parcel: Parcel): ProductCatalogFDS {
            // Fields are read in the order they were written. For each flagged field the Int flag
            // is read first, and the value is read only when the flag is non-zero. For example, a
            // null remainingTime is written as just 0 and reads back as null without consuming a
            // Long.
            return ProductCatalogFDS(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt().run { if (this == 0) null else parcel.readLong() },
                parcel.readString(),
                parcel.readInt().run { if (this == 0) null else parcel.readInt() },
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ProductCatalogFDS?> {
            return arrayOfNulls(size)
        }
    }

}
