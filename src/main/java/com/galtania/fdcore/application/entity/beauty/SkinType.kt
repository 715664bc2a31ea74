/*
 * Holds one skin type mapped by Gson from skityp_ JSON keys and makes it parcelable for Android.
 * Its parceling mirrors SkinConcerns, but it carries no list item type.
 */
package com.galtania.fdcore.application.entity.beauty

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SkinType(
    @SerializedName("skityp_id") val id: Int,
    @SerializedName("skityp_name") val name: String? = null,
    @SerializedName("skityp_img") val image: String? = null,
    @SerializedName("skityp_img_detail") val imageDetail: String? = null,
    @SerializedName("skityp_desc") val description: String? = null
) : Parcelable {
  // UI selection state; not parceled and not part of equality
  var selected = false

  /**
   * Writes id, name, image, imageDetail and description in the order createFromParcel reads them;
   * selected is not written, so a rebuilt copy starts with it false.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(id)
    parcel.writeString(name)
    parcel.writeString(image)
    parcel.writeString(imageDetail)
    parcel.writeString(description)
  }

  override fun describeContents(): Int = 0

  /**
   * Naming the companion CREATOR gives the class the static field that Parcelable lookup needs.
   */
  companion object CREATOR : Parcelable.Creator<SkinType> {
    override fun createFromParcel(parcel: Parcel): SkinType {
      return SkinType(
          parcel.readInt(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString())
    }

    override fun newArray(size: Int): Array<SkinType?> = arrayOfNulls(size)
  }
}
