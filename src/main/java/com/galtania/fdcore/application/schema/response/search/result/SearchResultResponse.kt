/*
 * Turns the Gson-parsed body of a full search into the domain SearchResult. Every list is mapped
 * through its response type's mapper, each mapped item gets a fixed itemType through also, and a
 * list absent from the JSON becomes an empty list. Brands appear three times: all of them, then
 * the product and service subsets.
 */
package com.galtania.fdcore.application.schema.response.search.result

import com.galtania.domain.fdbr.model.search.result.SearchResult
import com.galtania.fdcore.application.schema.response.article.ArticleResponse
import com.galtania.fdcore.application.schema.response.brand.BrandV2Response
import com.galtania.fdcore.application.schema.response.talk.GroupResponse
import com.galtania.fdcore.application.schema.response.talk.TopicResponse
import com.galtania.fdcore.application.schema.response.user.UserResponse
import com.galtania.fdcore.application.schema.response.variant.VariantResponse
import com.google.gson.annotations.SerializedName

/**
 * Gson matches fields by their SerializedName keys, so the order of properties here need not
 * follow the JSON.
 */
data class SearchResultResponse(
    @SerializedName("articles") val articles: List<ArticleResponse>? = null,
    @SerializedName("brands") val brands: List<BrandV2Response>? = null,
    @SerializedName("products") val products: List<VariantResponse>? = null,
    @SerializedName("services") val services: List<VariantResponse>? = null,
    @SerializedName("talk_groups") val groups: List<GroupResponse>? = null,
    @SerializedName("talk_topics") val topics: List<TopicResponse>? = null,
    @SerializedName("users") val users: List<UserResponse>? = null
) {
    // Each mapped item is tagged with its item type; brands are also split by type.
    fun mapToSearchResult(
    ): SearchResult {
        return SearchResult(
            articles = articles?.map { it.mapToArticle().also {
                it.itemType = 21
            } }?: listOf(),
            brands = brands?.map { it.mapToBrandV2().also {
                // This list keeps every brand whatever its type, so a "product" brand also shows
                // up in productBrands.
                it.itemType = 9
            }}?: listOf(),
            productBrands = brands?.map { it.mapToBrandV2().also {
                // Each brand list comes from its own mapToBrandV2 pass, and the filter runs after
                // the tag is set, so kept brands already carry it.
                it.itemType = 9
            } }?.filter { it.type == "product" }?: listOf(),
            serviceBrands = brands?.map { it.mapToBrandV2().also {
                it.itemType = 9
            } }?.filter { it.type == "service" }?: listOf(),
            products = products?.map { it.mapToVariant().also {
                it.itemType = 20
            } }?: listOf(),
            productServices = services?.map { it.mapToVariant().also {
                // The "services" key holds variants and feeds productServices; serviceBrands comes
                // from the brands key instead.
                it.itemType = 38
            } }?: listOf(),
            groups = groups?.map { it.mapToGroup().also {
                it.itemType = 23
            } }?: listOf(),
            topics = topics?.map { it.mapToTopic().also {
                it.itemType = 24
            } }?: listOf(),
            users = users?.map { it.mapToUser().also {
                it.itemType = 22
            } }?: listOf()
        )
    }
}
