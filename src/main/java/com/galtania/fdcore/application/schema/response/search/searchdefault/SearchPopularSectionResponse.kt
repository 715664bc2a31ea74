/*
 * Turns the popular section of a default-search response into domain lists of brands, variants and
 * articles. It dispatches each subsection on its type string and re-maps that subsection's untyped
 * items through the matching response class.
 */
package com.galtania.fdcore.application.schema.response.search.searchdefault

import com.galtania.commons.ext.mapTo
import com.galtania.fdcore.application.entity.Article
import com.galtania.fdcore.application.model.brand.BrandV2
import com.galtania.domain.fdbr.model.search.searchdefault.SearchPopularSection
import com.galtania.fdcore.application.model.variant.Variant
import com.galtania.fdcore.application.schema.response.article.ArticleResponse
import com.galtania.fdcore.application.schema.response.brand.BrandV2Response
import com.galtania.fdcore.application.schema.response.variant.VariantResponse
import com.google.gson.annotations.SerializedName

data class SearchPopularSectionResponse(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("section")
    val sections: List<SearchPopularResponse>? = null
){
    fun mapToSearchPopularSection(): SearchPopularSection {
        val brands = arrayListOf<BrandV2>()
        val variants = arrayListOf<Variant>()
        val articles = arrayListOf<Article>()

        sections?.forEach { section ->
            val type = section.type ?: return@forEach
            when(type) {
                "brand" -> section.data?.forEach { d ->
                    val result = d.mapTo(BrandV2Response::class.java)?.mapToBrandV2() ?: return@forEach
                    brands.add(result)
                }
                "product" -> section.data?.forEach { p ->
                    // item view type used when listing popular products
                    val result = p.mapTo(VariantResponse::class.java)?.mapToVariant()
                        ?.also {
                            it.itemType = 20
                        } ?: return@forEach
                    variants.add(result)
                }
                "article" -> section.data?.forEach { d ->
                    // item view type used when listing popular articles
                    val result = d.mapTo(ArticleResponse::class.java)?.mapToArticle()?.also {
                        it.itemType = 21
                    } ?: return@forEach
                    articles.add(result)
                }
            }
        }

        // Item order follows subsection order, so two "brand" subsections are concatenated into
        // one list; a missing name becomes an empty title.
        return SearchPopularSection(
            title = this.name ?: "",
            brands = brands,
            variants = variants,
            articles = articles
        )
    }
}
