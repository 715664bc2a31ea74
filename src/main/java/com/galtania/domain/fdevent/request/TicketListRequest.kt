/*
 * Turns ticket list filters into query maps: null fields are left out, limit is always sent, and
 * the event id goes under the key event_id.
 */
package com.galtania.domain.fdevent.request

data class TicketListRequest(
    val sort: String? = null,
    val order: String? = null,
    val page: Int? = null,
    val limit: Int = 10,
    val status: Int? = null,
    val eventId: Int? = null,
) {
    fun createQueryList(): HashMap<String, Any> {
        val queries = hashMapOf<String, Any>()

        sort?.let { queries.put("sort", it) }
        order?.let { queries.put("order", it) }
        page?.let { queries.put("page", it) }
        // Always sent; defaults to 10.
        queries.put("limit", limit)
        // -1 means no status filter
        status?.let { if (it != -1) queries.put("status", it) }
        eventId?.let { queries.put("event_id", it) }

        return queries
    }

    /**
     * Ignores sort, order, page, limit and status, and fixes page 1, limit 1 and status 2 instead.
     */
    fun createQueryActiveTicket(): HashMap<String, Any> {
        val queries = hashMapOf<String, Any>()

        queries.put("page", 1)
        queries.put("limit", 1)
        queries.put("status", 2)
        eventId?.let { queries.put("event_id", it) }

        return queries
    }
}
