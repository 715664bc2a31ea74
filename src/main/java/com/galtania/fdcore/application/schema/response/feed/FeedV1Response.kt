/*
 * FeedV1Response is the feed item whose image arrives as one string instead of a sized photo
 * object. Apart from the image, mapToFeed builds Feed the same way FeedResponse does, then assigns
 * user and products on the result.
 */
package com.galtania.fdcore.application.schema.response.feed

import com.galtania.commons.ext.orFalse
import com.galtania.commons.ext.orZero
import com.galtania.components.base.Photo
import com.galtania.fdcore.application.entity.Feed
import com.galtania.fdcore.application.schema.response.tags.TagsResponse
import com.galtania.fdcore.application.schema.response.user.UserResponse
import com.google.gson.annotations.SerializedName

data class FeedV1Response(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("caption")
    val caption: String?,
    @SerializedName("image")
    val image: String?,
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
     * Unlike FeedResponse, image is never null here: a missing string becomes empty and is still
     * passed to mapOneToAllFormat on a new Photo.
     */
    fun mapToFeed(): Feed = Feed(
        id = id.orZero(),
        type = type.orEmpty(),
        caption = caption.orEmpty(),
        image = Photo().mapOneToAllFormat(image.orEmpty()),
        userId = user?.id.orZero(),
        liked = isLike.orFalse(),
        follow = isFollow.orFalse(),
        totalProduct = tags?.variantProduct?.total.orZero(),
        totalComment = totalComment.orZero(),
        totalLike = totalLike.orZero(),
        created = createdAt.orEmpty()
    ).also {
        it.user = user?.mapToUser()
        // Products stay null when any of tags, variantProduct or variants is null, while an empty
        // variants list yields an empty list.
        it.products = tags?.variantProduct?.variants?.map { variant -> variant.mapToProduct() }
    }
}
