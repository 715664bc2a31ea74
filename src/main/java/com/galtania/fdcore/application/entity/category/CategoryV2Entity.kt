/*
 * Holds a stored category row and converts it to the CategoryV2 model.
 */
package com.galtania.fdcore.application.entity.category

import com.galtania.fdcore.application.model.category.CategoryV2

data class CategoryV2Entity(
        val entityId: Int = 0,
        val uuid: String,
        val id: Int,
        val parentSlug: String,
        val name: String,
        val slug: String,
        val icon: String,
        val level: Int,
        val isHaveChild: Boolean,
        val type: String
) {
    /**
     * Copies every field except entityId by name, so the result's isSelected keeps the value
     * CategoryV2 gives it on creation.
     */
    fun mapToCategoryV2(): CategoryV2 {
        return CategoryV2(
                uuid = uuid,
                id = id,
                name = name,
                parentSlug = parentSlug,
                slug = slug,
                icon = icon,
                type = type,
                level = level,
                isHaveChild = isHaveChild
        )
    }
}
