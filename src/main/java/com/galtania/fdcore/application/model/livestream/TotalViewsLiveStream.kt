/*
 * A view count that is never null, paired with the event it belongs to.
 */
package com.galtania.fdcore.application.model.livestream

data class TotalViewsLiveStream(
    val count: Long,
    val event: String,
)
