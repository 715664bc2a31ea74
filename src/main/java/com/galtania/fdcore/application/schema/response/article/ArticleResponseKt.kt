/*
 * Maps article payloads to entity payloads, keeping meta and, for lists, pagination.
 */
@file:JvmName("ArticleResponseKt")

package com.galtania.fdcore.application.schema.response.article

import com.galtania.commons.network.base.response.PayloadResponse

/**
 * Unlike the list version, data stays null when the payload or its article is missing.
 */
fun PayloadResponse<ArticleResponse>?.mapToPayloadArticle() = PayloadResponse(
    meta = this?.meta,
    data = this?.data?.mapToArticle()
)
/**
 * A null payload or null data gives an empty list, and pagination passes through unchanged.
 */
fun PayloadResponse<List<ArticleResponse>>?.mapToPayloadArticles() = PayloadResponse(
    meta = this?.meta,
    data = this?.data?.map { it.mapToArticle() } ?: listOf(),
    pagination = this?.pagination
)
