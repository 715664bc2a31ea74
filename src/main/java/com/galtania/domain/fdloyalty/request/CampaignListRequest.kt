/*
 * Builds the query map for a paged campaign list, keyed page and limit.
 */
package com.galtania.domain.fdloyalty.request

class CampaignListRequest(
    var page: Int,
    val limit: Int
) {

    fun createQuery(): HashMap<String, Any> {
        return hashMapOf<String, Any>().apply {
            this["page"] = page
            this["limit"] = limit
        }
    }
}
