/*
 * Models a feed post that Room stores in the posts table, that Gson reads using the keys in
 * @SerializedName, and that can be passed as a Parcelable. The helper methods turn the nullable
 * caption, time and counters into display text. The attached user, products and reviews exist only
 * in memory: Room skips them and they are not written to the parcel.
 */
package com.galtania.domain.fdbr.model.feed

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.galtania.commons.enums.FeedSourceEnum
import com.galtania.commons.ext.agoTimeFormat
import com.galtania.commons.ext.numberFormat
import com.galtania.domain.fdbr.model.image.Photo
import com.galtania.domain.fdbr.model.temporary.FeedDetailResponse
import com.galtania.domain.fdbr.model.temporary.ReviewResponse
import com.galtania.domain.fdbr.model.variant.Product
import com.galtania.domain.fdprofile.model.user.User
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * A null id lets Room assign a new key on insert; expand is the only constructor field that cannot
 * be null.
 */
@Parcelize
@Entity(tableName = "posts")
data class Feed(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "feed_id") var id: Int? = null,
    var type: String? = null,
    var caption: String? = null,
    var image: Photo? = null,
    @ColumnInfo(name = "user_id") var userId: Int? = null,
    var productId: Int? = null,
    var reviewId: Int? = null,
    @SerializedName("total_like") @ColumnInfo(name = "total_likes") var totalLike: Int? = null,
    @SerializedName("total_comment") var totalComment: Int? = null,
    @SerializedName("total_product") var totalProduct: Int? = null,
    @SerializedName("is_follow") var follow: Boolean? = null,
    @SerializedName("is_liked") @ColumnInfo(name = "is_liked") var liked: Boolean? = null,
    @SerializedName("created_at") var created: String? = null,
    var resource: Enum<FeedSourceEnum>? = null,
    var sorting: Int? = null,
    var expand: Boolean = false
) : Parcelable {

    /**
     * A Feed loaded from Room or rebuilt from a parcel has this null until it is set again.
     */
    @Ignore
    @IgnoredOnParcel
    var user: User? = null

    @Ignore
    @IgnoredOnParcel
    var products: List<Product>? = null

    @Ignore
    @IgnoredOnParcel
    var reviews: List<ReviewResponse>? = null

    fun agoTime() = agoTimeFormat(created)

    // Collapses each run of whitespace to its first character
    fun trimCaption() = caption?.trim()?.replace("\\s+".toRegex()) {
        // For example, "  hi \n\n there " is trimmed and then becomes "hi there", because the run
        // " \n\n " is replaced by its first character, a space.
        return@replace it.value[0].toString()
    }

    /**
     * A null total is treated as 0, so numberFormat always gets a number.
     */
    fun totalProductFormat() = (totalProduct ?: 0).toLong().numberFormat()

    fun totalLikeFormat() = (totalLike ?: 0).toLong().numberFormat()

    fun totalCommentFormat() = (totalComment ?: 0).toLong().numberFormat()

    /**
     * Leaves out productId, reviewId, totalProduct, created, resource, sorting, expand and
     * reviews.
     */
    fun mapToFeedDetailResponse() = FeedDetailResponse(
        id = id,
        type = type,
        caption = caption,
        image = image,
        userId = userId,
        user = user,
        products = products,
        totalLike = totalLike,
        totalComment = totalComment,
        follow = follow,
        liked = liked
    )
}
