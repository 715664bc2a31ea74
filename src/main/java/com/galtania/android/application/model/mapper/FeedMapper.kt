/*
 * Converts a post-detail network payload into a Feed payload: transform copies the envelope fields
 * unchanged and hands the body to transformPostDetail, which builds the Feed from the response
 * fields.
 */
package com.galtania.android.application.model.mapper

import com.galtania.android.application.entity.Feed
import com.galtania.android.application.model.Photo
import com.galtania.android.application.schema.response.post.PostDetailResponse
import com.galtania.android.util.schema.network.Payload

object FeedMapper {

  fun transform(data: Payload<PostDetailResponse>): Payload<Feed> {
    val meta = data.meta
    val pagination = data.pagination
    val error = data.error
    val errorData = data.errorData
    // A null body still yields a non-null Feed, so callers get a default Feed rather than null
    // data.
    val feed = transformPostDetail(data.data)

    return Payload(meta = meta, data = feed, pagination = pagination, error = error, errorData = errorData)
  }

  private fun transformPostDetail(data: PostDetailResponse?): Feed {
    return data?.let {
      val feed = Feed(
          id = it.id,
          type = it.type,
          caption = it.caption,
          photo = it.image.let {image ->
            Photo(raw = it.image, small = image)
          },
          userId = it.userId,
          productId = it.productId,
          reviewId = it.reviewId,
          totalLike = it.totalLike,
          totalProduct = it.totalProduct,
          totalComment = it.totalComment,
          follow = it.follow,
          liked = it.liked,
          createdAt = it.created)

      feed.user = it.user
      feed.products = it.products
      feed.reviews = it.reviews

      feed
    } ?: Feed()
  }
}
