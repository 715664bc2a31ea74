/*
 * Builds the query parameters for a topic list from an optional limit.
 */
package com.galtania.domain.fdtalk.request

data class TopicListRequest(val limit: Int?) {
    fun createQueryList(): HashMap<String, Any> {
        return hashMapOf<String, Any>().apply {
            // A null limit leaves the map empty, and a limit of 20 gives {limit=20}.
            limit?.let { put("limit", it) }
        }
    }
}
