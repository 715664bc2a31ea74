/*
 * Gson-mapped article category with a nullable slug and name. mapToArticleCategory turns it into
 * an ArticleCategory, using empty strings for missing values.
 */
package com.galtania.fdcore.application.schema.response.article

import com.galtania.fdcore.application.model.article.ArticleCategory
import com.google.gson.annotations.SerializedName

data class ArticleCategoryResponse(
    @SerializedName("slug")
    val slug : String? = null,
    @SerializedName("name")
    val name : String? = null
) {
    fun mapToArticleCategory() = ArticleCategory(
        slug = this.slug ?: "",
        name = this.name ?: ""
    )
}
