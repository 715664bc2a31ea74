/*
 * Holds a category node as Gson reads it from JSON, with every field nullable and children nested
 * as nodes of the same type. mapToCategoryFDS turns a node and, recursively, its whole subtree
 * into the domain CategoryFDS, replacing nulls with empty strings, zero or false. The flash-sale
 * countdown is worked out during that mapping by getRemainingTime. It picks the start or end date
 * by status and measures it against the server time sent in the same node.
 */
package com.galtania.data.fds.network.response

import com.galtania.commons.ext.getDiffTime
import com.galtania.domain.enums.StatusFlashSale
import com.galtania.domain.fds.model.CategoryFDS
import com.google.gson.annotations.SerializedName

data class CategoryFDSResponse(
    @SerializedName("attribute_set_id") val attributeSetId: Int?,
    @SerializedName("category_name") val categoryName: String?,
    @SerializedName("category_path") val categoryPath: String?,
    @SerializedName("category_slug") val categorySlug: String?,
    @SerializedName("children_data") val childrenData: List<CategoryFDSResponse>?,
    @SerializedName("entity_id") val entityId: Int?,
    @SerializedName("from_date") val fromDate: String?,
    @SerializedName("images") val images: String?,
    @SerializedName("include_in_menu") val includeInMenu: String?,
    @SerializedName("parent_id") val parentId: Int?,
    @SerializedName("position") val position: Int?,
    @SerializedName("server_time") val serverTime: String?,
    @SerializedName("to_date") val toDate: String?,
    @SerializedName("detail_page_banner") val detailPageBanner: String?,
    @SerializedName("icon") val icon: String?,
    @SerializedName("icon_hover") val iconHover: String?,
    @SerializedName("desc") val description: String?,
    @SerializedName("banner") val banner: String?,
    @SerializedName("flashsale_status") val flashSaleStatus: String?,
    @SerializedName("flashsale_from") val flashSaleFrom: String?,
    @SerializedName("flashsale_to") val flashSaleTo: String?,
    @SerializedName("is_flashsale_category") val isFlashSaleCategory: Boolean?
) {


    /**
     * Recursion follows childrenData to any depth, and a null list becomes an empty one, so leaves
     * and parents map alike.
     */
    fun mapToCategoryFDS() : CategoryFDS{
        return CategoryFDS(
            categoryName = this.categoryName ?: "",
            categorySlug = this.categorySlug ?: "",
            entityId = this.entityId ?: 0,
            images = this.images ?: "",
            childsCategory = this.childrenData?.map { it.mapToCategoryFDS() } ?: listOf(),
            bannerCategory = detailPageBanner.orEmpty(),
            bannerImage = banner.orEmpty(),
            icon = icon.orEmpty(),
            iconHover = iconHover.orEmpty(),
            description = description.orEmpty(),
            statusFlashSale = flashSaleStatus.orEmpty(),
            remainingTime = getRemainingTime(),
            isFlashSaleCategory = isFlashSaleCategory ?: false
        )
    }

    // Time left until an upcoming flash sale starts or an open one ends; never below 1.
    fun getRemainingTime():Long {
        // This floor is returned whenever no countdown applies or getDiffTime gives less than 1.
        // For example, 0 or -5 both become 1, while 3600 is returned as is.
        val remainingTime= 1L
        // A null status, or any value other than UPCOMING or OPEN, falls through the when and
        // yields 1.
        flashSaleStatus?.let {
            when(it) {
                StatusFlashSale.UPCOMING.value -> {
                    val distance = getDiffTime(serverTime.orEmpty(), fromDate.orEmpty())
                    return if (distance >= 1L) {
                        distance
                    } else {
                        remainingTime
                    }
                }
                StatusFlashSale.OPEN.value -> {
                    // An open sale counts toward toDate instead of fromDate, and null dates or
                    // server time are passed as empty strings.
                    val distance = getDiffTime(serverTime.orEmpty(), toDate.orEmpty())
                    return if (distance >= 1L) {
                        distance
                    } else {
                        remainingTime
                    }
                }
            }
        }
        return remainingTime
    }

}
