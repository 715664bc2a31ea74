/*
 * Holds optional paging options for event history and turns them into a query map.
 */
package com.galtania.domain.fdevent.request

data class EventHistoryRequest(
        val page: Int?,
        val limit: Int?
){
    fun createQuery(): HashMap<String, Any> {
        val hashMap = HashMap<String, Any>()
        // A null page or limit is left out of the map.
        page?.let { hashMap["page"] = it }
        limit?.let { hashMap["limit"] = it }
        // Order is always sent as desc, whatever fields are given.
        hashMap["order"] = "desc"
        return hashMap
    }
}
