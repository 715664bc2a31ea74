package com.galtania.data.fdbr.response.category

import com.galtania.commons.ext.orZero
import com.galtania.domain.fdbr.model.category.Category
import com.galtania.domain.fdbr.model.category.CategoryV2
import com.galtania.domain.fdbr.model.category.CategoryV2Entity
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
     * Both of the first two Category arguments take the same id, and a null id becomes 0.
     */
    fun mapToCategory(): Category {
        return Category(
            id.orZero(),
            id.orZero(),
            name.orEmpty(),
            slug.orEmpty(),
        )
    }

    /**
     * If the caller gives no parentSlug, it defaults to this category's own slug, so a top-level
     * entry is its own parent slug.
     */
    fun mapToCategoryV2(
        level: Int,
        isHaveChild: Boolean,
        isSelected: Boolean = false,
        parentSlug: String? = slug
    ): CategoryV2 {
        return CategoryV2(
            uuid = this.uuid.orEmpty(),
            id = 0,
            name = this.name.orEmpty(),
            parentSlug = parentSlug.orEmpty(),
            slug = this.slug.orEmpty(),
            icon = this.icon.orEmpty(),
            type = this.type.orEmpty(),
            level = level,
            information = this.information.orEmpty(),
            isHaveChild = isHaveChild,
            isSelected = isSelected
        )
    }

    /**
     * This follows the `parent` chain recursively, as deep as the JSON nests it. `children` is
     * ignored here.
     */
    fun mapToTreatmentCategory(): CategoryV2 {
        return CategoryV2(
            id = id.orZero(),
            name = name.orEmpty(),

            parentSlug = parent?.slug.orEmpty(),
            slug = slug.orEmpty(),
            information = information.orEmpty(),
            parentName = parent?.name.orEmpty(),
            parent = parent?.mapToTreatmentCategory()
        )
    }

    /**
     * Null fields become "" or 0. parentSlug defaults to this slug, as in mapToCategoryV2.
     */
    fun mapToCategoryV2Entity(
        level: Int,
        isHaveChild: Boolean,
        parentSlug: String? = slug
    ): CategoryV2Entity {
        return CategoryV2Entity(
            uuid = this.uuid.orEmpty(),
            id = this.id.orZero(),
            parentSlug = parentSlug.orEmpty(),
            name = this.name.orEmpty(),
            slug = this.slug.orEmpty(),
            icon = this.icon.orEmpty(),
            level = level,
            isHaveChild = isHaveChild,
            type = this.type.orEmpty()
        )
    }
}
