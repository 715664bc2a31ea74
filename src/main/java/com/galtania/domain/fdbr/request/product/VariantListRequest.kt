/*
 * Holds optional filter, paging and sort values for a product variant listing and turns them into
 * a key-value query map. initQueryList builds an instance with every value defaulting to null, so
 * callers name only the filters they need. createQueryList then emits a key only for each non-null
 * value.
 */
package com.galtania.domain.fdbr.request.product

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
    /**
     * Returns a new map on every call, and an all-null request gives an empty map. Several keys
     * differ from the property names. The HashMap does not keep insertion order when iterated.
     */
    fun createQueryList(): HashMap<String, Any> {
        val map: HashMap<String, Any> = HashMap()
        if (limit != null) {
            // Only limit is stored as a String, so 20 becomes "20", while page stays an Int.
            map["limit"] = limit.toString()
        }
        if (page != null) {
            map["page"] = page!!
        }
        if (category != null) {
            map["category"] = category!!
        }
        if (brand != null) {
            map["brand"] = brand!!
        }
        if (rating != null) {
            // The singular property goes under the plural key "ratings".
            map["ratings"] = rating!!
        }
        if (sort != null) {
            map["sort"] = sort!!
        }
        if (isBeautyId != null) {
            // Booleans are stored as they are, so false is sent rather than left out.
            map["my_beauty"] = isBeautyId!!
        }
        if (isAvailableFds != null) {
            map["available_marketplaces"] = isAvailableFds!!
        }
        if (skinType != null) {
            map["skin_type"] = skinType!!
        }
        if (skinConcern != null) {
            map["skin_concern"] = skinConcern!!
        }
        if (type != null) {
            map["type"] = type!!
        }
        if (shade != null) {
            map["shade"] = shade!!
        }
        if (keyword != null) {
            map["keyword"] = keyword!!
        }
        return map
    }
    companion object {
        /**
         * The ratings parameter feeds the rating property.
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
            type:String?=null,
            shade:String?=null,
            keyword:String?=null
            ): VariantListRequest {
            return VariantListRequest(
                limit = limit,
                page = page,
                category = category,
                brand = brand,
                sort = sort,
                rating = ratings,
                isBeautyId = isBeautyId,
                isAvailableFds = isAvailableFds,
                skinType = skinType,
                skinConcern = skinConcern,
                type = type,
                shade = shade,
                keyword = keyword
            )
        }
    }


}
