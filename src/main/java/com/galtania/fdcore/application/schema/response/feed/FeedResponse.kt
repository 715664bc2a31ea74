/*
 * Gson reads a feed item into FeedResponse, and mapToFeed turns it into the Feed entity. Each
 * nullable scalar passes through orZero, orFalse or orEmpty before it reaches Feed. The user and
 * the product list are not constructor arguments, so they are assigned on the built Feed
 * afterwards.
 */
package com.galtania.fdcore.application.schema.response.feed

import com.galtania.commons.ext.orFalse
import com.galtania.commons.ext.orZero
import com.galtania.components.base.Photo
import com.galtania.fdcore.application.entity.Feed
import com.galtania.data.sharing.response.PhotoResponse
import com.galtania.fdcore.application.schema.response.tags.TagsResponse
import com.galtania.fdcore.application.schema.response.user.UserResponse
import com.google.gson.annotations.SerializedName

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
     * Photo takes the four image sizes by position, so the order large, medium, small, xSmall must
     * match its constructor; a null image stays null instead of becoming a Photo.
     */
    fun mapToFeed(): Feed = Feed(
        id = id.orZero(),
        type = type.orEmpty(),
        caption = caption.orEmpty(),
        image = image?.let { Photo(it.large, it.medium, it.small, it.xSmall) },
        userId = user?.id.orZero(),
        liked = isLike.orFalse(),
        follow = isFollow.orFalse(),
        totalProduct = tags?.variantProduct?.total.orZero(),
        totalComment = totalComment.orZero(),
        totalLike = totalLike.orZero(),
        created = createdAt.orEmpty()
    ).also {
        it.user = user?.mapToUser()
        // Products stay null when tags, variantProduct or variants is null, and totalProduct above
        // comes from total, not from the size of this list.
        it.products = tags?.variantProduct?.variants?.map { variant -> variant.mapToProduct() }
    }
}
