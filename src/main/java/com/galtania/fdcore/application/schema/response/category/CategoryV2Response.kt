/*
 * Holds one category node as Gson parses it, with optional nested children and parent, and
 * converts it into a flat Category, CategoryV2 or CategoryV2Entity. Each mapper turns null numbers
 * into zero and null strings into empty strings, so the outputs carry no nulls from the payload.
 * The tree level and the has-child flag are not worked out here; callers pass them in.
 */
package com.galtania.fdcore.application.schema.response.category

import com.galtania.commons.ext.orZero
import com.galtania.fdcore.application.entity.Category
import com.galtania.fdcore.application.entity.category.CategoryV2Entity
import com.galtania.fdcore.application.model.category.CategoryV2
import com.google.gson.annotations.SerializedName

data class CategoryV2Response(
    @SerializedName("uuid") val uuid: String? = null,
    @SerializedName("id") val id: Int? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("slug") val slug: String? = null,
    @SerializedName("icon") val icon: String? = null,
    @SerializedName("children") val children: List<CategoryV2Response>? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("information") val information: String? = null,
    @SerializedName("parent") val parent: CategoryV2Response? = null
) {
    /**
     * The parent id comes from the nested parent object, so a node without a parent maps to parent
     * id 0.
     */
    fun mapToCategory(): Category {
        return Category(
            id.orZero(),
            parent?.id.orZero(),
            name.orEmpty(),
            slug.orEmpty()
        )
    }

    /**
     * parentSlug defaults to this node's own slug, so a call without it makes the node its own
     * parent; isSelected stays false unless the caller passes true.
     */
    fun mapToCategoryV2(
        level: Int,
        isHaveChild: Boolean,
        isSelected: Boolean = false,
        parentSlug: String? = slug
    ): CategoryV2 {
        return CategoryV2(
            uuid = uuid.orEmpty(),
            id = id.orZero(),
            name = name.orEmpty(),
            parentSlug = parentSlug.orEmpty(),
            slug = slug.orEmpty(),
            icon = icon.orEmpty(),
            type = type.orEmpty(),
            level = level,
            information = information.orEmpty(),
            isHaveChild = isHaveChild,
            isSelected = isSelected
        )
    }

    /**
     * Parent slug and name come from the nested parent rather than from an argument, and become
     * empty when there is no parent; uuid, icon, type, level and the flags are omitted, so
     * CategoryV2's own defaults apply.
     */
    fun mapToTreatmentCategory(): CategoryV2 {
        return CategoryV2(
            id = id.orZero(),
            name = name.orEmpty(),
            parentSlug = parent?.slug.orEmpty(),
            slug = slug.orEmpty(),
            information = information.orEmpty(),
            parentName = parent?.name.orEmpty()
        )
    }

    /**
     * Unlike mapToCategoryV2, this carries no information text or selection flag; parentSlug also
     * defaults to the node's own slug.
     */
    fun mapToCategoryV2Entity(
        level: Int,
        isHaveChild: Boolean,
        parentSlug: String? = slug
    ): CategoryV2Entity {
        return CategoryV2Entity(
            uuid = uuid.orEmpty(),
            id = id.orZero(),
            parentSlug = parentSlug.orEmpty(),
            name = name.orEmpty(),
            slug = slug.orEmpty(),
            icon = icon.orEmpty(),
            level = level,
            isHaveChild = isHaveChild,
            type = type.orEmpty()
        )
    }
}
