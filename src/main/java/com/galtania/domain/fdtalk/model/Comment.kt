/*
 * Models a comment with its ids, text, type and creation time. Gson maps these fields from JSON
 * keys, and Parcelize makes them parcelable. agoTime passes the created string and a full
 * date-with-time-zone pattern to agoTimeFormat.
 */
package com.galtania.domain.fdtalk.model

import android.os.Parcelable

import com.galtania.commons.ext.agoTimeFormat
import com.galtania.commons.ext.FULL_DETAIL_DATE_WITH_TIME_ZONE
import com.galtania.domain.fdprofile.model.user.UserPhotoSingle
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class Comment(
    var id: Int,
    @SerializedName("review_id")
    var productId: Int? = null,
    @SerializedName("post_id")
    var postId: Int? = null,
    @SerializedName("user_id")
    var userId: Int? = null,
    var text: String? = null,
    var type: String? = null,
    @SerializedName("created_at")
    var created: String? = null,
) : Parcelable {

    /**
     * user sits outside the constructor and is marked IgnoredOnParcel, so it is lost when the
     * comment passes through a Parcel and must be set again.
     */
    @IgnoredOnParcel
    var user: UserPhotoSingle? = null

    fun agoTime() = agoTimeFormat(created, FULL_DETAIL_DATE_WITH_TIME_ZONE)
}
