/*
 * Turns the Gson-parsed body of a quick search into the domain QuickSearchResult. Each nullable
 * list is mapped item by item through its response type's own mapper, and a list absent from the
 * JSON becomes an empty list, so the result has no null lists. Only articles, products and
 * services get an itemType set on their mapped items.
 */
package com.galtania.fdcore.application.schema.response.search.quick

import com.galtania.domain.fdbr.model.search.quick.QuickSearchResult
import com.galtania.fdcore.application.schema.response.article.ArticleResponse
import com.galtania.fdcore.application.schema.response.brand.BrandV2Response
import com.galtania.fdcore.application.schema.response.talk.GroupResponse
import com.galtania.fdcore.application.schema.response.talk.TopicResponse
import com.galtania.fdcore.application.schema.response.user.UserResponse
import com.galtania.fdcore.application.schema.response.variant.VariantResponse
import com.google.gson.annotations.SerializedName

/**
 * Each property mirrors the JSON key in its SerializedName; the talk_ prefix on the group and
 * topic keys is dropped in the property names.
 */
data class QuickSearchResultResponse(
    @SerializedName("articles") val articles: List<ArticleResponse>? = null,
    @SerializedName("brands") val brands: List<BrandV2Response>? = null,
    @SerializedName("products") val products: List<VariantResponse>? = null,
    @SerializedName("services") val services: List<VariantResponse>? = null,
    @SerializedName("users") val users: List<UserResponse>? = null,
    @SerializedName("talk_groups") val groups: List<GroupResponse>? = null,
    @SerializedName("talk_topics") val topics: List<TopicResponse>? = null
) {
    // Brands are split by their type into product and service brands.
    fun mapToQuickSearchResult(
    ): QuickSearchResult {
        // The brand list is mapped once for each filter; a brand whose type is neither "product"
        // nor "service" lands in neither list.
        return QuickSearchResult(
            articles = articles?.map { it.mapToArticle().also {
                it.itemType = 21
            } }?: listOf(),
            brands = brands?.map { it.mapToBrandV2() }?.filter { it.type == "product" }?: listOf(),
            services = brands?.map { it.mapToBrandV2() }?.filter { it.type == "service" }?: listOf(),
            products = products?.map { it.mapToVariant().also {
                it.itemType = 20
            } }?: listOf(),
            productServices = services?.map { it.mapToVariant().also {
                it.itemType = 38
            } }?: listOf(),
            users = users?.map { it.mapToUser() }?: listOf(),
            groups = groups?.map { it.mapToGroup() }?: listOf(),
            topics = topics?.map { it.mapToTopic() }?: listOf()
        )
    }
}
