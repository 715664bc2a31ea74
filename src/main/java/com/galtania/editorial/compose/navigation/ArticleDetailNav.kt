/*
 * Holds an article's slug and referral, plus optional page number, id, title, image and author
 * details, as one serializable value.
 */
package com.galtania.editorial.compose.navigation

import com.galtania.commons.ext.emptyString
import kotlinx.serialization.Serializable

/**
 * Only slug and referral lack defaults, so every instance must supply them; the other fields fall
 * back to zero or emptyString().
 */
@Serializable
data class ArticleDetailNav(
    val slug: String,
    val pageNumber: Int = 0,
    val articleId: Int = 0,
    val articleTitle: String = emptyString(),
    val articleImage: String = emptyString(),
    val authorName: String = emptyString(),
    val authorImage: String = emptyString(),
    val referral: String
)
