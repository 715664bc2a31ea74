/*
 * Product summary that can sit in a ListType list and move between Android components.
 * writeToParcel writes the id, the three strings and itemType in that order, and the Parcel
 * constructor, reached through CREATOR, reads them back in the same order.
 */
package com.galtania.domain.fdtalk.model

import android.os.Parcel
import android.os.Parcelable
import com.galtania.commons.enums.ListType
import com.galtania.commons.ext.emptyString

data class EmbedProduct(
    var id: Int = 0,
    var imageUrl: String = emptyString(),
    var brandName: String = emptyString(),
    val productName: String = emptyString(),
    override var itemType: Int = 1
) : Parcelable, ListType {
  /**
   * The read order must match writeToParcel exactly. The !! calls hold because the three String
   * properties are non-null, so no null string is ever written.
   */
  constructor(parcel: Parcel) : this(
      parcel.readInt(),
      parcel.readString()!!,
      parcel.readString()!!,
      parcel.readString()!!,
      parcel.readInt()
  )


  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeInt(id)
    dest.writeString(imageUrl)
    dest.writeString(brandName)
    dest.writeString(productName)
    dest.writeInt(itemType)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<EmbedProduct> = object : Parcelable.Creator<EmbedProduct> {
      override fun createFromParcel(parcel: Parcel): EmbedProduct {
        return EmbedProduct(parcel)
      }

      override fun newArray(size: Int): Array<EmbedProduct?> {
        return arrayOfNulls(size)
      }
    }
  }
}
