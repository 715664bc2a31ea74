/*
 * Models a product review that Gson decodes from JSON and that Android components pass to each
 * other as a Parcelable. Each constructor property accepts either a prefixed JSON key or an
 * alternate key, so both response shapes fill the same field. Helper methods turn the raw text,
 * date and counters into display strings. writeToParcel and the Parcel constructor must handle
 * fields in the same order, and each nullable number or flag is sent as a presence int followed by
 * its value.
 */
package com.galtania.android.application.entity

import android.os.Parcel
import android.os.Parcelable
import com.galtania.android.application.model.FeedSource
import com.galtania.android.application.model.PlaceSource
import com.galtania.android.util.extensions.agoTimeFormat
import com.galtania.android.util.extensions.numberFormat
import com.galtania.android.util.extensions.reviewDateFormat
import com.galtania.android.util.extensions.shortTimeFormat
import com.galtania.android.util.extensions.trimText
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Only constructor properties take part in the generated equals, hashCode and copy, and all 17 of
 * them are written to the parcel.
 */
data class Review(
    @SerializedName(value = "rvwr_id", alternate = ["id"]) var id: Int,
    @SerializedName(value = "rvwr_review_id", alternate = ["review_id"]) var productId: Int,
    @SerializedName(value = "rvwr_user_id", alternate = ["user_id"]) var userId: Int,
    @SerializedName(value = "rvwr_review_txt", alternate = ["text"]) var text: String? = null,
    @SerializedName(value = "rvwr_review_rating", alternate = ["rating"]) var rating: Double? = null,
    @SerializedName(value = "rvwr_review_package", alternate = ["package"]) var packaging: String? = null,
    @SerializedName(value = "rvwr_like", alternate = ["total_likes"]) var totalLike: Int? = null,
    @SerializedName(value = "rvwr_is_liked", alternate = ["is_liked"]) var liked: Boolean? = null,
    @SerializedName(value = "rvwr_numusers_comment", alternate = ["total_comments"]) var totalComment: Int? = null,
    @SerializedName(value = "prod_pic", alternate = ["prod_image"]) var productPhoto: String? = null,
    @SerializedName(value = "rvwr_post_date", alternate = ["created_at"]) var created: Date? = null,
    @SerializedName(value = "rvwr_is_recommended") var isRecommended: String? = null,
    @SerializedName(value = "rvwr_duration_of_use") var durationOfUse: String? = null,
    @SerializedName(value = "is_verified_review") var isVerifiedReview: Boolean = false,
    @SerializedName(value = "rvwr_is_firsttime_use") var isFirstTimeUse: String? = null,
    var orderPlace: String? = null,
    var resource: Enum<FeedSource>? = null
) : Parcelable {
  // Properties declared in the class body are set by Gson or by callers but are not written to the
  // parcel, so a review rebuilt from a Parcel has them null.
  @SerializedName("brand_name") var brandName: String? = null
  @SerializedName("fullname") var userFullName: String? = null
  @SerializedName("usrpic") var userPhoto: String? = null
  @SerializedName("rvwr_place_to_get") var placeToGet: PlaceSource? = null
  @SerializedName("brand_id") var brandId: Int? = null
  @SerializedName("shade_item") var shadeName: String? = null

  var product: Product? = null
  var user: User? = null
  var category: List<Category>? = null

  fun agoTime() = agoTimeFormat(created, reviewDateFormat)

  fun shortTime() = shortTimeFormat(created)

  // Raw newlines are removed before the br tags are turned into newlines, so the line breaks in
  // the result come only from those HTML tags.
  fun trimText() = text?.trimText()?.replace("\n", "")?.replace("')", "")?.replace("<br />", "\n")?.replace("<br/>", "\n")

  fun shortTrimText(): String {
    // A null text gives an empty string, and every line break becomes a space so the preview fits
    // on one line.
    var output = trimText()?.replace("\n", " ")?.replace("\r", " ") ?: ""

    // A 150-character text keeps its first 100 characters plus " ...", which is 104 characters in
    // all; a text of exactly 100 characters is left unchanged.
    if (output.length > 100) {
      output = output.substring(0, 100) + " ..."
    }

    return output
  }

  // A missing count is shown as zero instead of failing.
  fun totalLikeFormat() = numberFormat(totalLike ?: 0)

  fun totalCommentFormat() = numberFormat(totalComment ?: 0)

  // Only the exact lowercase "y" counts as recommended; null, "Y" or any other value gives "No".
  fun recommended() = if (isRecommended == "y") "Yes" else "No"

  // Reads the values in exactly the order writeToParcel writes them. A zero presence int means the
  // nullable value was absent and no value follows it.
  constructor(parcel: Parcel) : this(
                   parcel.readInt(),
                   parcel.readInt(),
                   parcel.readInt(),
                   parcel.readString(),
                   if (parcel.readInt() != 0) parcel.readDouble() else null,
                   parcel.readString(),
                   if (parcel.readInt() != 0) parcel.readInt() else null,
                   if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                   if (parcel.readInt() != 0) parcel.readInt() else null,
                   parcel.readString(),
                   parcel.readSerializable() as Date?,
                   parcel.readString(),
                   parcel.readString(),
                   parcel.readInt() != 0,
                   parcel.readString(),
                   parcel.readString(),
                   parcel.readSerializable() as Enum<FeedSource>?
               )

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(id)
    parcel.writeInt(productId)
    parcel.writeInt(userId)
    parcel.writeString(text)

    // The presence flag comes first so the reader knows whether a double follows; a null rating
    // writes only the 0.
    rating?.let {
      parcel.writeInt(1)
      parcel.writeDouble(it)
    } ?: parcel.writeInt(0)

    parcel.writeString(packaging)

    totalLike?.let {
      parcel.writeInt(1)
      parcel.writeInt(it)
    } ?: parcel.writeInt(0)

    // A nullable Boolean takes two ints: the presence flag, then 1 for true or 0 for false.
    liked?.let {
      parcel.writeInt(1)
      parcel.writeInt(if (it) 1 else 0)
    } ?: parcel.writeInt(0)

    totalComment?.let {
      parcel.writeInt(1)
      parcel.writeInt(it)
    } ?: parcel.writeInt(0)

    parcel.writeString(productPhoto)
    // The date and the enum go through Java serialization, which matches readSerializable on the
    // reading side.
    parcel.writeSerializable(created)
    parcel.writeString(isRecommended)
    parcel.writeString(durationOfUse)
    // This property is non-null, so it needs no presence flag.
    parcel.writeInt(if (isVerifiedReview) 1 else 0)
    parcel.writeString(isFirstTimeUse)
    parcel.writeString(orderPlace)
    parcel.writeSerializable(resource)
  }

  // Zero means the parcel holds no file descriptors.
  override fun describeContents() = 0

  // The Android framework looks up this CREATOR field to rebuild Review objects and arrays from a
  // Parcel.
  companion object CREATOR : Parcelable.Creator<Review> {
    override fun createFromParcel(parcel: Parcel) = Review(parcel)

    override fun newArray(size: Int): Array<Review?> = arrayOfNulls(size)
  }
}
