/*
 * Bundles one feed entry with its optional user, product and review.
 */
package com.galtania.fdcore.application.model

import com.galtania.fdcore.application.entity.Feed
import com.galtania.fdcore.application.entity.Product
import com.galtania.domain.fdprofile.model.user.User

/**
 * Only feed is required and reassignable.
 */
data class Post(
    var feed: Feed,
    val user: User? = null,
    val product: Product? = null,
    val review: Review? = null
)
