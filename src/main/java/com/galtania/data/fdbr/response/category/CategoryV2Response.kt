/*
 * Maps category JSON from Gson into domain models: Category, CategoryV2 for display, and
 * CategoryV2Entity. The list extensions flatten a nested category tree up to four levels deep into
 * a single list in depth-first order, tagging each node with its level and a parent slug. The
 * payload mapper reuses that flattening and keeps only the top-level nodes. Treatment categories
 * are not flattened; they follow the parent chain instead.
 */
package com.galtania.data.fdbr.response.category

import com.galtania.commons.ext.orZero
import com.galtania.domain.fdbr.model.category.Category
import com.galtania.domain.fdbr.model.category.CategoryV2
import com.galtania.domain.fdbr.model.category.CategoryV2Entity
import com.google.gson.annotations.SerializedName
import com.galtania.commons.enums.CategoryEnum
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.domain.utils.mapToMeta
import com.galtania.domainkmp.base.PayloadShared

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
     * The orZero value of id fills both of the first two Category arguments.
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
     * When parentSlug is not passed, it defaults to this node's own slug, so a top-level node
     * counts as its own parent.
     */
    fun mapToCategoryV2(
        level: Int,
        isHaveChild: Boolean,
        isSelected: Boolean = false,
        parentSlug: String? = slug
    ): CategoryV2 {
        return CategoryV2(
            uuid = this.uuid.orEmpty(),
            id = this.id.orZero(),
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
     * Recurses up through parent links until one is null, so every ancestor is mapped into the
     * nested parent field. Children are ignored. Fields not set here keep CategoryV2's defaults.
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
     * This works like mapToCategoryV2, except that it drops information and the selection flag.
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

/**
 * Walks each root, then its children, grandchildren and great-grandchildren, adding every node
 * right after its ancestors. Deeper descendants are dropped, and level-4 nodes are always marked
 * as having no children. Every node below level 1 receives the root's slug as parentSlug, not the
 * slug of its direct parent. Example: root "a" → "b" → "c" gives a(level 1, parentSlug "a"),
 * b(level 2, "a"), c(level 3, "a").
 */
fun List<CategoryV2Response>.mapToCategoryV2List(): List<CategoryV2> {
    val categoryV2List = mutableListOf<CategoryV2>()
    // Only the first root in the list is marked selected, and an empty list gives an empty result.
    forEachIndexed { indexParent: Int, categoryResponse: CategoryV2Response ->
        val slug = categoryResponse.slug.orEmpty()
        // A null or empty children list leaves isHaveChild false and skips the nested loops.
        val parentChildren = categoryResponse.children
        // Parent
        categoryV2List.add(
            categoryResponse.mapToCategoryV2(
                level = CategoryEnum.LEVEL_1.id,
                isHaveChild = !parentChildren.isNullOrEmpty(),
                isSelected = indexParent == 0
            )
        )

        // Sub Parent
        parentChildren?.forEach { subParentResponse: CategoryV2Response ->
            val subParentChildren = subParentResponse.children
            // Level 2
            categoryV2List.add(
                subParentResponse.mapToCategoryV2(
                    level = CategoryEnum.LEVEL_2.id,
                    isHaveChild = !subParentChildren.isNullOrEmpty(),
                    parentSlug = slug
                )
            )

            // Child
            subParentChildren?.forEach { childResponse: CategoryV2Response ->
                val childChildren = childResponse.children
                // Level 3
                categoryV2List.add(
                    childResponse.mapToCategoryV2(
                        level = CategoryEnum.LEVEL_3.id,
                        isHaveChild = !childChildren.isNullOrEmpty(),
                        parentSlug = slug
                    )
                )

                // Sub Child
                childChildren?.forEach { subChildResponse: CategoryV2Response ->
                    // Level 4
                    categoryV2List.add(
                        subChildResponse.mapToCategoryV2(
                            level = CategoryEnum.LEVEL_4.id,
                            isHaveChild = false,
                            parentSlug = slug
                        )
                    )
                }
            }
        }
    }

    // Entries follow depth-first order, so each root is followed by its entire kept subtree.
    return categoryV2List
}

/**
 * Maps each element on its own, so the output has the same size and order as the input.
 */
fun List<CategoryV2Response>.mapToTreatmentCategoryList(): List<CategoryV2> {
    return map { it.mapToTreatmentCategory() }
}

/**
 * This uses the same four-level flattening as mapToCategoryV2List, with every node's parentSlug
 * set to the root's slug.
 */
fun List<CategoryV2Response>.mapToCategoryV2EntityList(): List<CategoryV2Entity> {
    val categoryV2Entities = mutableListOf<CategoryV2Entity>()
    forEach { categoryResponse: CategoryV2Response ->
        val slug = categoryResponse.slug.orEmpty()
        val parentChildren = categoryResponse.children
        // A root's parentSlug is passed as its own slug, which gives the same value as the
        // default.
        categoryV2Entities.add(
            categoryResponse.mapToCategoryV2Entity(
                level = CategoryEnum.LEVEL_1.id,
                isHaveChild = !parentChildren.isNullOrEmpty(),
                parentSlug = slug
            )
        )
        // A null or empty children list adds nothing below the root.
        parentChildren?.forEach { subParentResponse: CategoryV2Response ->
            val subParentChildren = subParentResponse.children
            categoryV2Entities.add(
                subParentResponse.mapToCategoryV2Entity(
                    level = CategoryEnum.LEVEL_2.id,
                    isHaveChild = !subParentChildren.isNullOrEmpty(),
                    parentSlug = slug
                )
            )
            subParentChildren?.forEach { childResponse: CategoryV2Response ->
                val childChildren = childResponse.children
                categoryV2Entities.add(
                    childResponse.mapToCategoryV2Entity(
                        level = CategoryEnum.LEVEL_3.id,
                        isHaveChild = !childChildren.isNullOrEmpty(),
                        parentSlug = slug
                    )
                )
                // Level-4 nodes are added without their own children, so anything below level 4 is
                // lost.
                childChildren?.forEach { subChildResponse: CategoryV2Response ->
                    categoryV2Entities.add(
                        subChildResponse.mapToCategoryV2Entity(
                            level = CategoryEnum.LEVEL_4.id,
                            isHaveChild = false,
                            parentSlug = slug
                        )
                    )
                }
            }
        }
    }

    // The result is in depth-first order, with no node marked as selected.
    return categoryV2Entities
}

/**
 * Flattens the tree and then keeps only level-1 entries, so the data holds just the roots, with
 * the first one selected. Null data gives an empty list, and null meta stays null.
 */
fun PayloadResponse<List<CategoryV2Response>>.mapToPayloadCategoryV2List(): PayloadShared<List<CategoryV2>> {
    return PayloadShared(
        data = data?.mapToCategoryV2List()?.filter { it.level == CategoryEnum.LEVEL_1.id }.orEmpty(),
        meta = meta?.mapToMeta()
    )
}

fun PayloadResponse<List<CategoryV2Response>>.mapToCategoryV2EntityList(): List<CategoryV2Entity> {
    // Null data gives an empty list instead of null.
    return data?.mapToCategoryV2EntityList().orEmpty()
}
