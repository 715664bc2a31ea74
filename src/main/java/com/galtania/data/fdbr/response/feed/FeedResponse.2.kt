package com.galtania.data.fdbr.response.feed

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.domain.fdbr.model.feed.Feed

/**
 * Pagination is not copied here; data stays null when the payload has none.
 */
fun PayloadResponse<FeedResponse>.mapToFeed(): PayloadResponse<Feed> {
    return PayloadResponse(
        meta = meta,
        data = data?.mapToFeed(),
    )
}

fun PayloadResponse<List<FeedResponse>>.mapToFeedList(): PayloadResponse<List<Feed>>{
    return PayloadResponse(
        meta = meta,
        data = data?.map { it.mapToFeed() },
        pagination = pagination,
    )
}

/**
 * The receiver list is mapped, so a caller can filter it first while keeping meta and pagination
 * from res.
 */
fun List<FeedResponse>.mapToFeedList(res: PayloadResponse<List<FeedResponse>>): PayloadResponse<List<Feed>> {
    return PayloadResponse(
        meta = res.meta,
        data = this.map { it.mapToFeed() },
        pagination = res.pagination
    )
}
