/*
 * Mutable paging state for a user's profile posts; every field defaults to null, so construction
 * needs no arguments.
 */
package com.galtania.android.application.entity.paging

data class PagingProfilePost(
    var userId: Int? = null,
    var nextId: Int? = null,
    var notLastPage: Boolean? = null,
    var visiblePostItems: Set<Int>? = null
)
