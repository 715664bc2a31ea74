/*
 * Maps a list of FeedV1Response into a Feed payload, taking meta and pagination from res rather
 * than from the list itself.
 */
@file:JvmName("FeedV1ResponseKt")

package com.galtania.fdcore.application.schema.response.feed

import com.galtania.commons.network.base.response.PayloadResponse

fun List<FeedV1Response>.mapToFeedList(res: PayloadResponse<List<FeedV1Response>>) =
    PayloadResponse(
        meta = res.meta,
        data = this.map { it.mapToFeed() },
        pagination = res.pagination
    )
