/*
 * Converts a quick-search JSON body, read by Gson through the SerializedName keys, into the domain
 * QuickSearchResult. Each category arrives as a nullable list. mapToQuickSearchResult maps every
 * element with its own mapper and turns a null list into an empty one. It tags articles, products
 * and services with a ListType and splits the single brands array into product and service brand
 * lists.
 */
package com.galtania.data.fdbr.response.search.quick

import com.galtania.commons.enums.ListType
import com.galtania.data.fdbr.response.brand.BrandV2Response
import com.galtania.data.fdbr.response.variant.VariantResponse
import com.galtania.data.fdeditorial.response.ArticleResponse
import com.galtania.data.fdprofile.response.user.UserResponse
import com.galtania.data.fdtalk.response.group.GroupResponse
import com.galtania.data.fdtalk.response.topic.TopicResponse
import com.galtania.domain.fdbr.model.search.quick.QuickSearchResult
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a key that is missing or sent as null reads as null instead of
 * failing, and the mapper must handle it.
 */
data class QuickSearchResultResponse(
    @SerializedName("articles")
    val articles: List<ArticleResponse>? = null,
    @SerializedName("brands")
    val brands: List<BrandV2Response>? = null,
    @SerializedName("products")
    val products: List<VariantResponse>? = null,
    @SerializedName("services")
    val services: List<VariantResponse>? = null,
    @SerializedName("users")
    val users: List<UserResponse>? = null,
    @SerializedName("talk_groups")
    val groups: List<GroupResponse>? = null,
    @SerializedName("talk_topics")
    val topics: List<TopicResponse>? = null
) {
    /**
     * A category that is absent becomes emptyList(), so the returned result never holds a null
     * list.
     */
    fun mapToQuickSearchResult(): QuickSearchResult {
        val articleList = articles?.map {
            it.mapToArticle().apply {
                itemType = ListType.TYPE_ARTICLE
            }
        } ?: emptyList()

        // Brands are split by their mapped type: given brands typed "product", "service" and
        // "other", one lands here, one in serviceBrandList, and the "other" one in neither. Each
        // brand is mapped once for each of the two lists.
        val productsBrandList = brands?.map { it.mapToBrandV2() }?.filter {
            it.type == "product"
        } ?: emptyList()

        val serviceBrandList = brands?.map { it.mapToBrandV2() }?.filter {
            it.type == "service"
        } ?: emptyList()

        val productList = products?.map {
            it.mapToVariant().apply {
                itemType = ListType.TYPE_PRODUCT
            }
        } ?: emptyList()

        val serviceList = services?.map {
            it.mapToVariant().apply {
                itemType = ListType.TYPE_SERVICE
            }
        } ?: emptyList()

        // Users, groups and topics are mapped without any itemType being set, unlike the
        // categories above.
        val userList = users?.map { it.mapToUser() } ?: emptyList()

        val groupList =
            groups?.map { it.mapToGroup() } ?: emptyList()

        val topicList = topics?.map { it.mapToTopic() } ?: emptyList()

        // The arguments are positional and must follow the QuickSearchResult constructor order,
        // since swapping two lists of the same element type, such as the brand lists, would still
        // compile.
        return QuickSearchResult(
            articleList,
            productsBrandList,
            serviceBrandList,
            productList,
            serviceList,
            userList,
            groupList,
            topicList
        )
    }
}
