package com.galtania.fdcore.application.entity.paging

/**
 * Define the paging params
  */
data class PagingNotification(
    var userId: Int,
    var nextId: Int? = null,
    var notLastPage: Boolean? = null,
    var total: Int? = null
)
