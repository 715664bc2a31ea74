/*
 * Gson-bound article record whose mapToArticle builds the domain Article, replacing missing text
 * with empty strings, missing lists with empty lists and a missing author with a default Author,
 * and deriving display fields from the raw ones.
 */
package com.galtania.data.fdeditorial.response

import com.galtania.commons.ext.getReadableDate
import com.galtania.domain.fdeditorial.model.Article
import com.galtania.domain.fdeditorial.model.Author
import com.google.gson.annotations.SerializedName

import java.util.Date

data class ArticleResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("image")
    val image: String? = null,
    @SerializedName("content")
    val content: String? = null,
    @SerializedName("slug")
    val slug: String? = null,
    @SerializedName("category_slug")
    val categorySlug: String? = null,
    @SerializedName("category_slugs")
    val slugs: List<String>? = null,
    @SerializedName("created_at")
    val created: Date? = null,
    @SerializedName("author")
    val author: AuthorResponse? = null,
    @SerializedName("category")
    val category: List<ArticleCategoryResponse>? = null
) {
    fun mapToArticle(): Article {
        // Only the first category's name is used; if it is null or empty it becomes
        // "Uncategorized", e.g. a first name "" gives "Uncategorized" even when the second
        // category is named "Tech".
        val categoryName = category?.firstOrNull()?.name
        // With no author, byAuthorName is just "by " because the username falls back to an empty
        // string.
        return Article(
            id = id,
            title = title ?: "",
            image = image ?: "",
            content = content ?: "",
            slug = slug ?: "",
            categorySlug = categorySlug ?: "",
            slugs = slugs ?: emptyList(),
            created = created,
            author = author?.mapToAuthor() ?: Author(),
            category = category?.map { it.mapToArticleCategory() } ?: emptyList(),
            editorialTime = getReadableDate(created, outputFormat = "MMMM dd, yyyy"),
            // an article is sponsored when its category slugs contain "sponsored_post"
            isSponsored = slugs?.any { it == "sponsored_post" } ?: false,
            categoryName =  if (categoryName.isNullOrEmpty()) "Uncategorized" else (categoryName),
            byAuthorName = "by ${author?.username ?: ""}"
        )
    }
}
