/*
 * Gson-built sidebar category entry from the network, reduced to the domain SidebarFDS; of its
 * nine fields only the category name, the menu-inclusion flag and the position reach the domain
 * model.
 */
package com.galtania.data.fds.network.response

import com.galtania.domain.fds.model.SidebarFDS
import com.google.gson.annotations.SerializedName

data class SidebarFDSResponse(
    @SerializedName("attribute_set_id")
    val attributeSetId: String?,
    @SerializedName("category_name")
    val categoryName: String?,
    @SerializedName("category_path")
    val categoryPath: String?,
    @SerializedName("category_slug")
    val categorySlug: String?,
    @SerializedName("entity_id")
    val entityId: Int?,
    @SerializedName("include_in_menu")
    val isIncludeInMenu: String?,
    @SerializedName("is_active")
    val isActive: String?,
    @SerializedName("position")
    val position: Int?,
    @SerializedName("is_flashsale_category")
    val isFlashSale: Boolean?
) {
    /**
     * A null name becomes an empty string and a null position becomes 0; the menu flag is true
     * only for the exact string "1", so "0", "true" or null all give false.
     */
    fun mapToSidebarFDS() = SidebarFDS(
        categoryName.orEmpty(),
        isIncludeInMenu.equals("1"),
        position ?: 0
    )
}
