/*
 * Mutable paging state for a user's feed; every field defaults to null, so construction needs no
 * arguments.
 */
package com.galtania.android.application.entity.paging

data class PagingFeed(
    var userId: Int? = null,
    var nextId: Int? = null,
    var notLastPage: Boolean? = null,
    var visibleFeedItems: Set<Int>? = null
)
