/*
 * Describes a menu tree read from JSON, where each entry may nest more entries under children, and
 * turns the whole tree into domain BeautyMenu objects in one recursive pass.
 */
package com.galtania.data.fdeditorial.response

import com.galtania.domain.fdeditorial.model.BeautyMenu
import com.google.gson.annotations.SerializedName

data class BeautyMenuResponse(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("slug")
    val slug: String? = null,
    @SerializedName("desc")
    val desc: String? = null,
    @SerializedName("image")
    val image: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("children")
    val children: List<BeautyMenuResponse>? = null
) {
    /**
     * Calls itself on every child, so the result copies the JSON nesting to any depth; a missing
     * children array gives an empty mutable list rather than null.
     */
    fun mapToBeautyMenu() : BeautyMenu {
        return BeautyMenu(
            name = name.orEmpty(),
            slug = slug.orEmpty(),
            desc = desc.orEmpty(),
            image = image.orEmpty(),
            type = type.orEmpty(),
            children = children?.map { it.mapToBeautyMenu() }.orEmpty().toMutableList()
        )
    }
}
