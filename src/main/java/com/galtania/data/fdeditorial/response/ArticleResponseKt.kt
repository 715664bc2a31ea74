/*
 * Extension functions on nullable Gson payloads that copy meta, pagination and mapped article data
 * into PayloadShared, so even a null response yields a payload.
 */
@file:JvmName("ArticleResponseKt")

package com.galtania.data.fdeditorial.response

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.domain.fdeditorial.model.Article
import com.galtania.domain.utils.mapToMeta
import com.galtania.domain.utils.mapToPagination
import com.galtania.domainkmp.base.PayloadShared

/**
 * No pagination is copied for a single article, and a null response or null data leaves data null.
 */
fun PayloadResponse<ArticleResponse>?.mapToPayloadArticle(): PayloadShared<Article> {
    return PayloadShared(
        meta = this?.meta?.mapToMeta(),
        data = this?.data?.mapToArticle()
    )
}

fun PayloadResponse<List<ArticleResponse>>?.mapToPayloadArticles(): PayloadShared<List<Article>> {
    return PayloadShared(
        meta = this?.meta?.mapToMeta(),
        data = this?.data?.map { it.mapToArticle() } ?: emptyList(),
        pagination = this?.pagination?.mapToPagination()
    )
}

/**
 * Same as mapToPayloadArticles but yields a mutable list, which is empty when data is missing.
 */
fun PayloadResponse<List<ArticleResponse>>?.mapToPayloadArticleList(): PayloadShared<MutableList<Article>> {
    return PayloadShared(
        meta = this?.meta?.mapToMeta(),
        data = this?.data?.map { it.mapToArticle() }?.toMutableList() ?: mutableListOf(),
        pagination = this?.pagination?.mapToPagination()
    )
}
