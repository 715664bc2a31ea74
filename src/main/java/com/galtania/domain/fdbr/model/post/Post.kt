/*
 * Bundles one feed entry with an optional user, product and review; only the feed is required to
 * build one.
 */
package com.galtania.domain.fdbr.model.post

import com.galtania.domain.fdbr.model.feed.Feed
import com.galtania.domain.fdbr.model.review.Review
import com.galtania.domain.fdbr.model.variant.Product
import com.galtania.domain.fdprofile.model.user.User

data class Post(
    var feed: Feed,
    val user: User? = null,
    val product: Product? = null,
    val review: Review? = null
)
