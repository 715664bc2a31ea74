/*
 * Extension helpers wrap FeedResponse mapping inside PayloadResponse; meta is always copied, and
 * pagination is copied only for list payloads.
 */
@file:JvmName("FeedResponseKt")

package com.galtania.fdcore.application.schema.response.feed

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.fdcore.application.entity.Feed

/**
 * The data comes from the receiver list, while meta and pagination come from res, so the two need
 * not describe the same items.
 */
fun List<FeedResponse>.mapToFeedList(res: PayloadResponse<List<FeedResponse>>) =
    PayloadResponse(
        meta = res.meta,
        data = this.map { it.mapToFeed() },
        pagination = res.pagination
    )

fun PayloadResponse<FeedResponse>.mapToFeed(): PayloadResponse<Feed> = PayloadResponse(
    meta = this.meta,
    data = this.data?.mapToFeed()
)

fun PayloadResponse<List<FeedResponse>>.mapToFeedList(): PayloadResponse<List<Feed>> = PayloadResponse(
    meta = this.meta,
    data = this.data?.map { it.mapToFeed() },
    pagination = this.pagination
)
