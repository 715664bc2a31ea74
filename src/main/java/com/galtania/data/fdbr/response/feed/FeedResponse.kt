/*
 * Gson-parsed feed post responses and their mapping to the Feed domain model. mapToFeed flattens
 * the nested user and tag data into Feed fields. The extension functions apply that mapping inside
 * PayloadResponse wrappers, for a single post or for a list.
 */
package com.galtania.data.fdbr.response.feed

import com.galtania.commons.ext.orFalse
import com.galtania.commons.ext.orZero
import com.galtania.data.fdprofile.response.user.UserResponse
import com.galtania.data.sharing.response.PhotoResponse
import com.galtania.domain.fdbr.model.feed.Feed
import com.google.gson.annotations.SerializedName
import com.galtania.commons.network.base.response.PayloadResponse

data class FeedResponse(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("caption")
    val caption: String?,
    @SerializedName("image")
    val image: PhotoResponse?,
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("user")
    val user: UserResponse?,
    @SerializedName("total_comment")
    val totalComment: Int?,
    @SerializedName("total_like")
    val totalLike: Int?,
    @SerializedName("is_follow")
    val isFollow: Boolean?,
    @SerializedName("is_liked")
    val isLike: Boolean?,
    @SerializedName("tags")
    val tags: TagsResponse?
) {
    /**
     * Id, type, caption, creation text and counters go through orEmpty, orZero or orFalse. userId
     * and totalProduct reach into user and tags through safe calls. Image, user and products stay
     * null when their source is absent.
     */
    fun mapToFeed(): Feed =
        Feed(
            id = id.orZero(),
            type = type.orEmpty(),
            caption = caption.orEmpty(),
            image = image?.mapToPhoto(),
            userId = user?.id.orZero(),
            totalLike =  totalLike.orZero(),
            totalComment = totalComment.orZero(),
            totalProduct = tags?.variantProduct?.total.orZero(),
            follow = isFollow.orFalse(),
            liked = isLike.orFalse(),
            created = createdAt.orEmpty()).also {
            // User and products are not constructor arguments; they are assigned on the built Feed
            // inside also.
            it.user = user?.mapToUser()
            // Products are null when tags, variantProduct or variants is missing.
            it.products = tags?.variantProduct?.variants?.map { product -> product.mapToProduct() }
        }
}

/**
 * Only meta and the mapped data are passed on, with no pagination argument.
 */
fun PayloadResponse<FeedResponse>.mapToFeed(): PayloadResponse<Feed> {
    return PayloadResponse(
        meta = meta,
        data = data?.mapToFeed(),
    )
}

/**
 * Pagination is passed through unchanged. A null data list stays null.
 */
fun PayloadResponse<List<FeedResponse>>.mapToFeedList(): PayloadResponse<List<Feed>>{
    return PayloadResponse(
        meta = meta,
        data = data?.map { it.mapToFeed() },
        pagination = pagination,
    )
}

/**
 * The receiver list is mapped, while meta and pagination come from res. res.data itself is never
 * read.
 */
fun List<FeedResponse>.mapToFeedList(res: PayloadResponse<List<FeedResponse>>): PayloadResponse<List<Feed>> {
    return PayloadResponse(
        meta = res.meta,
        data = this.map { it.mapToFeed() },
        pagination = res.pagination
    )
}
