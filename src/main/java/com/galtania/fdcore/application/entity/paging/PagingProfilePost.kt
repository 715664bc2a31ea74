package com.galtania.fdcore.application.entity.paging

/**
 * Define the paging params
  */
data class PagingProfilePost(
    var userId: Int? = null,
    var nextId: Int? = null,
    var notLastPage: Boolean? = null,
    var visiblePostItems: Set<Int>? = null
)
