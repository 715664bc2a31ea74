package com.galtania.domain.fdbr.model.category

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
     * entityId is dropped. information, parentName and parent keep their defaults, and isSelected
     * starts false.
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
