/*
 * Holds one article for list display. It derives the shown date, relative time, sponsored flag,
 * category label and byline from the stored fields.
 */
package com.galtania.fdcore.application.entity

import com.galtania.commons.enums.ListType
import com.galtania.commons.ext.agoTimeFormat
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.getReadableDate
import com.galtania.fdcore.application.model.Author
import com.galtania.fdcore.application.model.article.ArticleCategory
import java.util.Date

data class Article(
    val id: Int = 0,
    val title: String = emptyString(),
    val image: String = emptyString(),
    val content: String = emptyString(),
    val slug: String = emptyString(),
    val categorySlug: String = emptyString(),
    val slugs: List<String> = listOf(),
    val created: Date? = null,
    val author: Author = Author(),
    var category: List<ArticleCategory> = listOf(),
) : ListType {

    fun editorialTime() = getReadableDate(created, outputFormat = "MMMM dd, yyyy")

    fun agoTime() = agoTimeFormat(created)

    /**
     * True only when some slug exactly equals "sponsored_post", and the match is case-sensitive.
     */
    fun showSponsored() = slugs.any { it == "sponsored_post" }

    /**
     * An empty category list, a null name or an empty name all give "Uncategorized", so this never
     * returns null despite its String? type.
     */
    fun categoryShowed(): String? = category.firstOrNull()?.name.takeIf { it?.isNotEmpty() == true } ?: "Uncategorized"

    /**
     * author defaults to Author(), so without an author the text uses that default's name.
     */
    fun byAuthorName(): String = "by ${author.name}"

    /**
     * Every Article reports item type 1 to ListType unless it is reassigned.
     */
    override var itemType: Int = 1
}
