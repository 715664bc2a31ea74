/*
 * Paging settings for the order list, turned into query parameters on demand.
 */
package com.galtania.domain.fds.request

data class MyOrderListRequest(
    val limit: Int = 8,
    val currentPage:Int? = 1
){
    /**
     * With the defaults this gives limit=8 and page=1, since currentPage goes under the key page.
     */
    fun mapToQueryMyOrder(): Map<String, String>{

        return HashMap<String, String>().apply {
            put( "limit", limit.toString())
            put( "page", currentPage.toString())
        }
    }
}
