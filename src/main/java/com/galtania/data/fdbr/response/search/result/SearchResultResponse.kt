/*
 * Turns a full-search JSON body into the domain SearchResult. Gson fills the nullable category
 * lists by their SerializedName keys. mapToSearchResult maps each element, stamps it with its
 * category's ListType, and uses an empty list when a category is absent. Brands feed three lists:
 * all brands plus product-typed and service-typed subsets, each built by mapping the raw brands
 * again.
 */
package com.galtania.data.fdbr.response.search.result

import com.galtania.commons.enums.ListType
import com.galtania.data.fdbr.response.brand.BrandV2Response
import com.galtania.data.fdbr.response.variant.VariantResponse
import com.galtania.data.fdeditorial.response.ArticleResponse
import com.galtania.data.fdprofile.response.user.UserResponse
import com.galtania.data.fdtalk.response.group.GroupResponse
import com.galtania.data.fdtalk.response.topic.TopicResponse
import com.galtania.domain.fdbr.model.search.result.SearchResult
import com.google.gson.annotations.SerializedName

/**
 * Gson matches fields by key name, so the property order here does not affect parsing.
 */
data class SearchResultResponse(
    @SerializedName("articles")
    val articles: List<ArticleResponse>? = null,
    @SerializedName("brands")
    val brands: List<BrandV2Response>? = null,
    @SerializedName("products")
    val products: List<VariantResponse>? = null,
    @SerializedName("services")
    val services: List<VariantResponse>? = null,
    @SerializedName("talk_groups")
    val groups: List<GroupResponse>? = null,
    @SerializedName("talk_topics")
    val topics: List<TopicResponse>? = null,
    @SerializedName("users")
    val users: List<UserResponse>? = null
) {
    /**
     * Unlike the quick-search mapping, every category is tagged with an itemType, and null
     * categories become listOf(), so none of the nine arguments is null.
     */
    fun mapToSearchResult(): SearchResult {
        val articleList = articles?.map {
            it.mapToArticle().apply {
                itemType = ListType.TYPE_ARTICLE
            }
        } ?: listOf()

        // Holds every brand whatever its type, including any that is neither product nor service.
        val brandList = brands?.map {
            it.mapToBrandV2().apply {
                itemType = ListType.TYPE_BRAND
            }
        } ?: listOf()

        val productBrandList = brands?.map {
            it.mapToBrandV2().apply {
                itemType = ListType.TYPE_BRAND
            }
        }?.filter {
            // Keeps only brands whose type equals "product" exactly, so a type of "Product" or
            // null is dropped. Their itemType is set before filtering.
            it.type == "product"
        } ?: listOf()

        val serviceBrandList = brands?.map {
            it.mapToBrandV2().apply {
                itemType = ListType.TYPE_BRAND
            }
        }?.filter {
            // A brand whose type is "service" lands here, and its type cannot also equal
            // "product", so no brand is in both subsets.
            it.type == "service"
        } ?: listOf()

        val productList = products?.map {
            it.mapToVariant().apply {
                itemType = ListType.TYPE_PRODUCT
            }
        } ?: listOf()

        val serviceList = services?.map {
            it.mapToVariant().apply {
                itemType = ListType.TYPE_SERVICE
            }
        } ?: listOf()

        val groupList = groups?.map {
            it.mapToGroup().apply {
                itemType = ListType.TYPE_GROUP
            }
        } ?: listOf()

        val topicList = topics?.map {
            it.mapToTopic().apply {
                itemType = ListType.TYPE_TOPIC
            }
        } ?: listOf()

        // Users are tagged TYPE_USER here, whereas the quick-search mapping leaves their itemType
        // untouched.
        val userList = users?.map { it.mapToUser().apply {
            itemType = ListType.TYPE_USER
        } } ?: listOf()

        // The arguments are positional and must match the SearchResult constructor order, because
        // the four brand or variant lists share element types and a swap would compile unnoticed.
        return SearchResult(
            articleList,
            brandList,
            productBrandList,
            serviceBrandList,
            productList,
            serviceList,
            groupList,
            topicList,
            userList
        )
    }
}
