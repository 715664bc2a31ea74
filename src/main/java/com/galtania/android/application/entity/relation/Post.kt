/*
 * Groups a feed entry with its optional user, product and review; only the feed can be reassigned,
 * and the others default to null.
 */
package com.galtania.android.application.entity.relation

import com.galtania.android.application.entity.Feed
import com.galtania.android.application.entity.Product
import com.galtania.android.application.entity.Review
import com.galtania.android.application.entity.User

data class Post(
    var feed: Feed,
    val user: User? = null,
    val product: Product? = null,
    val review: Review? = null
) {
}
