/*
 * Holds a Gson-parsed article and converts it into the Article entity. Nested author and category
 * responses are converted through their own mappers. Both the single category slug and the
 * category_slugs list are kept as separate fields. created is carried over as a nullable Date, not
 * replaced with a default.
 */
package com.galtania.fdcore.application.schema.response.article

import com.galtania.fdcore.application.entity.Article
import com.galtania.fdcore.application.model.Author
import com.google.gson.annotations.SerializedName
import java.util.Date

data class ArticleResponse(
    @SerializedName("id")
    val id : Int,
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
    /**
     * Strings default to empty and lists to empty lists, while a missing author becomes a default
     * Author() and each category maps one by one.
     */
    fun mapToArticle() = Article(
        id = this.id,
        title = this.title ?: "",
        image = this.image ?: "",
        content = this.content ?: "",
        slug = this.slug ?: "",
        categorySlug = this.categorySlug ?: "",
        slugs = this.slugs ?: listOf(),
        created = this.created,
        author = this.author?.mapToAuthor() ?: Author(),
        category = this.category?.map { it.mapToArticleCategory() } ?: listOf()
    )
}
