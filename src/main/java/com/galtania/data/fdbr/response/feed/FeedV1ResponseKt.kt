/*
 * Turns a paged feed payload into the shared domain payload, keeping meta and pagination next to
 * the mapped posts.
 */
@file:JvmName("FeedV1ResponseKt")

package com.galtania.data.fdbr.response.feed

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.domain.fdbr.model.feed.Feed
import com.galtania.domain.utils.mapToMeta
import com.galtania.domain.utils.mapToPagination
import com.galtania.domainkmp.base.PayloadShared

/**
 * data is mapped from the receiver, while meta and pagination are read from res; nothing checks
 * that the receiver is res's own list.
 */
fun List<FeedV1Response>.mapToFeedList(res: PayloadResponse<List<FeedV1Response>>): PayloadShared<List<Feed>>{
    return PayloadShared(
        data = this.map { it.mapToFeed() },
        meta = res.meta?.mapToMeta(),
        pagination = res.pagination?.mapToPagination()
    )
}
