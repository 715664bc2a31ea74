/*
 * Holds one skin concern parsed by Gson from skicon_ JSON keys and lets it cross Android Parcel
 * boundaries. writeToParcel and the CREATOR companion must stay in step: both use the same
 * five-field order, and the selection state is dropped along the way.
 */
package com.galtania.fdcore.application.entity.beauty

import android.os.Parcel
import android.os.Parcelable
import com.galtania.commons.enums.ListType
import com.google.gson.annotations.SerializedName

data class SkinConcerns(
    @SerializedName("skicon_id") val id: Int,
    @SerializedName("skicon_name") val name: String? = null,
    @SerializedName("skicon_img") val image: String? = null,
    @SerializedName("skicon_img_detail") val imageDetail: String? = null,
    @SerializedName("skicon_desc") val description: String? = null
) : Parcelable, ListType {
  // UI selection state; not parceled and not part of equality
  var selected = false

  /**
   * Constant 1 for every instance, whatever its data.
   */
  override val itemType: Int = 1

  /**
   * Any field reordered here must be reordered in createFromParcel too, or values land in the
   * wrong properties.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(id)
    parcel.writeString(name)
    parcel.writeString(image)
    parcel.writeString(imageDetail)
    parcel.writeString(description)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<SkinConcerns> {
    override fun createFromParcel(parcel: Parcel): SkinConcerns {
      return SkinConcerns(
          parcel.readInt(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString())
    }

    override fun newArray(size: Int): Array<SkinConcerns?> {
      return arrayOfNulls(size)
    }
  }
}
