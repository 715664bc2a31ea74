/*
 * Turns optional search fields into string query parameters. createQueryMap adds the paging and
 * sort entries, then merges in the filter entries built by createQueryMapFilter. Null fields are
 * left out instead of being sent empty.
 */
package com.galtania.domain.fdbr.request.searchfds

import com.galtania.commons.ext.orFalse

data class SearchResultFDSRequest(
    val limit: Int? = null,
    val keyword: String? = null,
    val page: Int? = null,
    val sort: String? = null,
    val categories: List<String>? = null,
    val brands: List<String>? = null,
    val minPrice: Long? = null,
    val maxPrice: Long? = null,
    val onSale: Boolean? = null
) {
    fun createQueryMap(): HashMap<String, String> {
        val map = HashMap<String, String>()
        limit?.let { map["limit"] = it.toString() }
        keyword?.let { map["keyword"] = it }
        page?.let { map["page"] = it.toString() }
        // A blank sort string is skipped, the same as null.
        if (!sort.isNullOrEmpty()) {
            map["sort"] = sort
        }
        // Filter keys never collide with the paging or sort keys, so the merge overwrites nothing.
        map.putAll(createQueryMapFilter())
        return map
    }

    private fun createQueryMapFilter(): HashMap<String, String> {
        val filterMap = HashMap<String, String>()

        val categoryList = categories.orEmpty()
        if (categoryList.isNotEmpty()) {
            // For example, ["a","b"] is sent as "a,b", and an empty list is left out.
            filterMap["categories"] = categoryList.joinToString(",")
        }

        val brandList = brands.orEmpty()
        if (brandList.isNotEmpty()) {
            filterMap["brands"] = brandList.joinToString(",")
        }

        // Only null prices are skipped, so a price of zero is still sent.
        minPrice?.let { filterMap["min_price"] = minPrice.toString() }
        maxPrice?.let { filterMap["max_price"] = maxPrice.toString() }

        // The onsale value is only ever sent as "true", because false and null both leave it out.
        if (onSale.orFalse()) {
            filterMap["onsale"] = onSale.orFalse().toString()
        }

        // Flags the query as filtered whenever any filter parameter is present
        if (filterMap.isNotEmpty()) {
            filterMap["filter"] = "true"
        }

        return filterMap
    }
}
