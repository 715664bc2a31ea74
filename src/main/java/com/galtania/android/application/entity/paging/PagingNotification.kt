/*
 * Paging state for notifications; only userId is required, while the other fields, including
 * total, may stay null.
 */
package com.galtania.android.application.entity.paging

data class PagingNotification(
    var userId: Int,
    var nextId: Int? = null,
    var notLastPage: Boolean? = null,
    var total: Int? = null
)
