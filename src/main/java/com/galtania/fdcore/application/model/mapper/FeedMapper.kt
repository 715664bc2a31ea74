/*
 * Converts a post-detail payload into a Feed payload. Meta, pagination, error and errorData pass
 * through unchanged, and only the data part is rebuilt.
 */
package com.galtania.fdcore.application.model.mapper

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.components.base.Photo
import com.galtania.fdcore.application.entity.Feed
import com.galtania.data.fdbr.response.post.PostDetailResponse

object FeedMapper {
    fun transform(data: PayloadResponse<PostDetailResponse>): PayloadResponse<Feed> {
        return PayloadResponse(
            meta = data.meta,
            data = transformPostDetail(data.data),
            pagination = data.pagination,
            error = data.error,
            errorData = data.errorData
        )
    }

    private fun transformPostDetail(data: PostDetailResponse?): Feed {
        // A null body, as an error response may have, still yields a default Feed(), so callers
        // always get a non-null Feed inside the payload.
        return if (data != null) Feed(
            id = data.id,
            type = data.type,
            caption = data.caption,
            photo = Photo(
                image = data.image,
                imageSmall = data.image
            ),
            userId = data.userId,
            productId = data.productId,
            reviewId = data.reviewId,
            totalLike = data.totalLike,
            totalProduct = data.totalProduct,
            totalComment = data.totalComment,
            followUser = data.follow,
            liked = data.liked,
            date = data.created
        ).apply {
            // The user, products and reviews are set inside apply after construction rather than
            // passed to the constructor.
            this.user = data.user
            // Copies the post-level follow flag onto the attached user object. This runs only when
            // a user is present and must come after the user is assigned, so it changes the same
            // user instance taken from the response.
            this.user?.follow = data.follow
            products = data.products
            reviews = data.reviews
        } else Feed()
    }
}
