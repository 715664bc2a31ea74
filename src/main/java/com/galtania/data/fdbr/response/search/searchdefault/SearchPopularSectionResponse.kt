/*
 * Builds the domain popular-search section in three steps: each group's type picks a response
 * class, its raw elements are converted with mapTo and then mapped, and the results gather into
 * separate brand, product and article lists.
 */
package com.galtania.data.fdbr.response.search.searchdefault

import com.galtania.commons.enums.ListType
import com.galtania.commons.ext.mapTo
import com.galtania.data.fdbr.response.brand.BrandV2Response
import com.galtania.data.fdbr.response.variant.VariantResponse
import com.galtania.data.fdeditorial.response.ArticleResponse
import com.galtania.domain.fdbr.model.brand.BrandV2
import com.galtania.domain.fdbr.model.search.searchdefault.SearchPopularSection
import com.galtania.domain.fdbr.model.variant.Variant
import com.galtania.domain.fdeditorial.model.Article
import com.google.gson.annotations.SerializedName

data class SearchPopularSectionResponse(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("section")
    val sections: List<SearchPopularResponse>? = null,
){
    /**
     * Groups whose type is null or unrecognised are skipped silently, and elements for which mapTo
     * or the mapper returns null are dropped without error.
     */
    fun mapToSearchPopularSection(): SearchPopularSection {
        // The lists keep server order across groups, so two brand groups are concatenated in the
        // order they arrive.
        val dataBrand = mutableListOf<BrandV2>()
        val dataProduct = mutableListOf<Variant>()
        val dataArticle = mutableListOf<Article>()
        // Each section carries untyped data, converted according to the section type
        sections?.forEach {
            when (it.type) {
                "brand" -> it.data?.forEach { d ->
                    d.mapTo(BrandV2Response::class.java)?.mapToBrandV2()?.let { brand->
                        dataBrand.add(brand)
                    }
                }
                "product" -> it.data?.forEach { d ->
                    d.mapTo(VariantResponse::class.java)?.mapToVariant()?.run {
                        // Products and articles are tagged with their ListType here, while brands
                        // get no tag.
                        itemType = ListType.TYPE_PRODUCT
                        dataProduct.add(this)
                    }
                }
                "article" -> it.data?.forEach { d ->
                    d.mapTo(ArticleResponse::class.java)?.mapToArticle()?.run {
                        itemType = ListType.TYPE_ARTICLE
                        dataArticle.add(this)
                    }
                }
            }
        }
        // A null name becomes an empty title, and empty lists are passed when no group of that
        // type exists.
        return SearchPopularSection(
            title = this.name.orEmpty(),
            brands = dataBrand,
            products = dataProduct,
            articles = dataArticle
        )
    }
}
