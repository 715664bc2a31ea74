/*
 * Holds a shade option with an optional category id and parcels it in the same field order that
 * the Parcel constructor reads back. The selected flag is declared outside the constructor, so it
 * is never parceled and is not part of equals.
 */
package com.galtania.android.application.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Shade(
    var id: Int,
    var name: String? = null,
    var shade: String? = null,
    @SerializedName("cat_id") var categoryId: Int? = null
) : Parcelable {

  var selected: Boolean? = null

  constructor(parcel: Parcel) : this(
                   parcel.readInt(),
                   parcel.readString(),
                   parcel.readString(),
                   if (parcel.readInt() != 0) parcel.readInt() else null
               )

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(id)
    parcel.writeString(name)
    parcel.writeString(shade)

    // A presence int of 1 or 0 comes before the category id, which matches the conditional read in
    // the Parcel constructor.
    categoryId?.let {
      parcel.writeInt(1)
      parcel.writeInt(it)
    } ?: parcel.writeInt(0)
  }

  override fun describeContents(): Int = 0

  companion object CREATOR : Parcelable.Creator<Shade> {
    override fun createFromParcel(parcel: Parcel) = Shade(parcel)

    override fun newArray(size: Int): Array<Shade?> = arrayOfNulls(size)
  }
}
