/*
 * Holds one editorial article as a data record where every field has a default, so Article() alone
 * builds a complete object with empty strings, empty lists, a default Author and no created date.
 */
package com.galtania.domain.fdeditorial.model

import com.galtania.commons.enums.ListType
import com.galtania.commons.ext.emptyString

import java.util.Date

/**
 * Implements ListType through itemType, which defaults to 1 and is the only var, so it can change
 * after construction while all other fields stay fixed.
 */
data class Article(
    val id: Int = 0,
    val title: String = emptyString(),
    val image: String = emptyString(),
    val content: String = emptyString(),
    val slug: String = emptyString(),
    val categorySlug: String = emptyString(),
    val slugs: List<String> = emptyList(),
    val created: Date? = null,
    val author: Author = Author(),
    val category: List<ArticleCategory> = emptyList(),
    val editorialTime: String = emptyString(),
    val isSponsored: Boolean = false,
    val categoryName: String = emptyString(),
    val byAuthorName: String = emptyString(),
    val webViewUrl: String = emptyString(),
    override var itemType: Int = 1
) : ListType
