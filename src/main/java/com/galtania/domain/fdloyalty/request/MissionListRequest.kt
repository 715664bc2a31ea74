/*
 * Builds the query map for a paged mission list, with page, limit and a reward id filter.
 */
package com.galtania.domain.fdloyalty.request

import com.galtania.commons.ext.emptyString

class MissionListRequest(
    var page: Int,
    val limit: Int
) {
    /**
     * Set after construction; the map always carries it under reward_id, whether or not it was
     * assigned.
     */
    var rewardId = emptyString()

    fun createQuery(): HashMap<String, Any> {
        return hashMapOf<String, Any>().apply {
            this["reward_id"] = rewardId
            this["page"] = page
            this["limit"] = limit
        }
    }
}
