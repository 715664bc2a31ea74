/*
 * Maps a feed post, read from JSON by Gson through the SerializedName keys, into the domain Feed.
 * Any field may be null, so mapToFeed fills each constructor argument with a fallback (empty
 * strings, orZero or orFalse). It then sets the mapped user and the tagged product variants on the
 * Feed after construction.
 */
package com.galtania.data.fdbr.response.feed

import com.galtania.commons.ext.orFalse
import com.galtania.commons.ext.orZero
import com.galtania.data.fdprofile.response.user.UserResponse
import com.galtania.domain.fdbr.model.feed.Feed
import com.galtania.domain.fdbr.model.image.Photo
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
){
    fun mapToFeed(): Feed {
        val feed = Feed(
            id = id.orZero(),
            caption = caption ?: "",
            type = type ?: "",
            image = Photo().mapOneToAllFormat(image.orEmpty()),
            created = createdAt ?: "",
            userId = user?.id.orZero(),
            liked = isLike.orFalse(),
            follow = isFollow.orFalse(),
            totalProduct = tags?.variantProduct?.total.orZero(),
            totalComment = totalComment.orZero(),
            totalLike = totalLike.orZero()
        )

        feed.user = user?.mapToUser()
        // user and products stay null when user, tags, product_variant or its variants are absent;
        // service_variant is never read here.
        feed.products = tags?.variantProduct?.variants?.map { variant ->
            variant.mapToProduct()
        }

        return feed
    }
}
