/*
 * Holds page and limit, which createQueryList copies into a new map on each call.
 */
package com.galtania.domain.fdbr.request.pos

data class PromotionPOSRequest(
    var page: Int,
    val limit: Int,
) {
    fun createQueryList(): HashMap<String, Any> {
        val map = HashMap<String, Any>()
        map["page"] = page
        map["limit"] = limit
        return map
    }
}
