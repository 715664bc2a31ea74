/*
 * Gathers optional filters for a variant list and converts them into a parameter map. Build it
 * with initQueryList, whose arguments all default to null, then call createQueryList to get only
 * the filters that were set.
 */
package com.galtania.fdcore.application.schema.request.variant

import java.util.HashMap

data class VariantListRequest(
    val limit: Int?,
    val page: Int?,
    val category: String?,
    val brand: String?,
    val rating: String?,
    val sort: String?,
    val isBeautyId: Boolean?,
    val isAvailableFds: Boolean?,
    val skinType: String?,
    val skinConcern: String?,
    val type: String?,
    val shade: String?,
    val keyword: String?
) {
    companion object {
        /**
         * Parameter order differs from the constructor's, with sort coming later, but values are
         * passed in constructor order, so named arguments map correctly.
         */
        fun initQueryList(
            limit: Int? = null,
            page: Int? = null,
            category: String? = null,
            brand: String? = null,
            ratings: String? = null,
            isBeautyId: Boolean? = null,
            isAvailableFds: Boolean? = null,
            skinType: String? = null,
            skinConcern: String? = null,
            sort: String? = null,
            type: String? = null,
            shade: String? = null,
            keyword: String? = null
        ): VariantListRequest = VariantListRequest(
            limit,
            page,
            category,
            brand,
            ratings,
            sort,
            isBeautyId,
            isAvailableFds,
            skinType,
            skinConcern,
            type,
            shade,
            keyword
        )
    }

    /**
     * A null field adds no key, so an all-null request yields an empty map.
     */
    fun createQueryList(): HashMap<String, Any?> {
        val map = HashMap<String, Any?>()
        // limit is stored as a string, so 20 becomes "20"; every other value keeps its own type.
        limit?.let { map["limit"] = "$limit" }
        page?.let { map["page"] = page }
        category?.let { map["category"] = category }
        brand?.let { map["brand"] = brand }
        // Some keys differ from property names: rating maps to ratings, and the two Boolean flags
        // map to my_beauty and available_marketplaces.
        rating?.let { map["ratings"] = rating }
        sort?.let { map["sort"] = sort }
        isBeautyId?.let { map["my_beauty"] = isBeautyId }
        isAvailableFds?.let { map["available_marketplaces"] = isAvailableFds }
        skinType?.let { map["skin_type"] = skinType }
        skinConcern?.let { map["skin_concern"] = skinConcern }
        type?.let { map["type"] = type }
        shade?.let { map["shade"] = shade }
        keyword?.let { map["keyword"] = keyword }
        return map
    }
}
