package com.galtania.fdcore.application.entity.paging

/**
 * Define the paging params
  */
data class PagingFeed(
    var userId: Int? = null,
    var nextId: Int? = null,
    var notLastPage: Boolean? = null,
    var visibleFeedItems: Set<Int>? = null
)
