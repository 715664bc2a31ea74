/*
 * Holds optional sorting and paging options for an event list and turns them into a query map.
 */
package com.galtania.domain.fdevent.request

data class EventListRequest(
    val sort: String?,
    val order: String?,
    val page: Int?,
    val limit: Int?
) {
    fun createQueryList(): HashMap<String, Any> {
        val hashMap = HashMap<String, Any>()
        // Each null field is omitted, so EventListRequest(null, null, 2, 10) yields only page=2
        // and limit=10.
        sort?.let { hashMap["sort"] = it }
        order?.let { hashMap["order"] = it }
        page?.let { hashMap["page"] = it }
        limit?.let { hashMap["limit"] = it }
        return hashMap
    }
}
