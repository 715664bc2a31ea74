/*
 * Gson-bound category record that converts to the domain ArticleCategory, turning missing slug or
 * name into empty strings.
 */
package com.galtania.data.fdeditorial.response

import com.galtania.domain.fdeditorial.model.ArticleCategory
import com.google.gson.annotations.SerializedName

data class ArticleCategoryResponse(
    @SerializedName("slug")
    val slug: String? = null,
    @SerializedName("name")
    val name: String? = null
) {
    fun mapToArticleCategory(): ArticleCategory {
        return ArticleCategory(
            slug = slug ?: "",
            name = name ?: ""
        )
    }
}
