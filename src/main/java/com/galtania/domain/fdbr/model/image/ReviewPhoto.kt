/*
 * Gson-mapped, parcelable review photo that converts itself into a ReviewPhotoItem for display.
 */
package com.galtania.domain.fdbr.model.image

import android.os.Parcelable
import com.galtania.commons.ext.emptyString
import com.galtania.domain.fdbr.model.review.ReviewPhotoItem
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReviewPhoto(
    @SerializedName("img_url")
    val url: String? = null,
    @SerializedName("rvwr_unique_code")
    val id: String? = null
) : Parcelable {

    /**
     * A null url or id becomes emptyString(), so the item never holds nulls; isFirst is passed
     * through as given.
     */
    fun mapToReviewPhotoItem(isFirst: Boolean = false) = ReviewPhotoItem(
        url ?: emptyString(),
        id ?: emptyString(),
        isFirst
    )
}
