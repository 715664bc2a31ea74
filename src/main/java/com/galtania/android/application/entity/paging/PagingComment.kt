/*
 * Mutable paging state for a post; every field defaults to null, so an empty instance is valid.
 */
package com.galtania.android.application.entity.paging

data class PagingComment(
    var postId: Int? = null,
    var nextId: Int? = null,
    var notLastPage: Boolean? = null,
    var visiblePostItems: Set<Int>? = null
)
