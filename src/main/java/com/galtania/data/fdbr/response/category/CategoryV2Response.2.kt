package com.galtania.data.fdbr.response.category

import com.galtania.commons.enums.CategoryEnum
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.domain.fdbr.model.category.CategoryV2
import com.galtania.domain.fdbr.model.category.CategoryV2Entity
import com.galtania.domain.utils.mapToMeta
import com.galtania.domainkmp.base.PayloadShared

/**
 * Flattens the tree depth-first so each node is followed by its descendants. For example, P with
 * children C1(G1) and C2(G2) yields P, C1, G1, C2, G2. Nodes below level 4 are dropped.
 */
fun List<CategoryV2Response>.mapToCategoryV2List(): List<CategoryV2> {
    val categoryV2List = mutableListOf<CategoryV2>()
    // Only the first top-level category starts selected. Every descendant carries its top-level
    // ancestor's slug, or an empty one when that slug is null.
    forEachIndexed { indexParent: Int, categoryResponse: CategoryV2Response ->
        val slug = categoryResponse.slug.orEmpty()
        val parentChildren = categoryResponse.children
        // Parent
        categoryV2List.add(
            categoryResponse.mapToCategoryV2(
                type = CategoryEnum.LEVEL_1.id,
                hasChild = !parentChildren.isNullOrEmpty(),
                isSelect = indexParent == 0
            )
        )

        // Sub Parent
        parentChildren?.forEach { subParentResponse: CategoryV2Response ->
            val subParentChildren = subParentResponse.children
            // Level 2
            categoryV2List.add(
                subParentResponse.mapToCategoryV2(
                    type = CategoryEnum.LEVEL_2.id,
                    hasChild = !subParentChildren.isNullOrEmpty(),
                    slug = slug
                )
            )

            // Child
            subParentChildren?.forEach { childResponse: CategoryV2Response ->
                val childChildren = childResponse.children
                // Level 3
                categoryV2List.add(
                    childResponse.mapToCategoryV2(
                        type = CategoryEnum.LEVEL_3.id,
                        hasChild = !childChildren.isNullOrEmpty(),
                        slug = slug
                    )
                )

                // Sub Child
                childChildren?.forEach { subChildResponse: CategoryV2Response ->
                    // Level 4
                    categoryV2List.add(
                        subChildResponse.mapToCategoryV2(
                            type = CategoryEnum.LEVEL_4.id,
                            hasChild = false,
                            slug = slug
                        )
                    )
                }
            }
        }
    }

    return categoryV2List
}

/**
 * Does not flatten: each item maps to exactly one entry, and its children are not added as
 * separate entries.
 */
fun List<CategoryV2Response>.mapToTreatmentCategoryList(): List<CategoryV2> {
    return map { it.mapToTreatmentCategory() }
}

/**
 * Same depth-first flattening and slug inheritance as mapToCategoryV2List, but without an initial
 * selection. Level-4 entries always report no children.
 */
fun List<CategoryV2Response>.mapToCategoryV2EntityList(): List<CategoryV2Entity> {
    val categoryV2Entities = mutableListOf<CategoryV2Entity>()
    forEach { categoryResponse: CategoryV2Response ->
        val slug = categoryResponse.slug.orEmpty()
        val parentChildren = categoryResponse.children
        categoryV2Entities.add(
            categoryResponse.mapToCategoryV2Entity(
                type = CategoryEnum.LEVEL_1.id,
                hasChild = !parentChildren.isNullOrEmpty(),
                slug = slug
            )
        )
        parentChildren?.forEach { subParentResponse: CategoryV2Response ->
            val subParentChildren = subParentResponse.children
            categoryV2Entities.add(
                subParentResponse.mapToCategoryV2Entity(
                    type = CategoryEnum.LEVEL_2.id,
                    hasChild = !subParentChildren.isNullOrEmpty(),
                    slug = slug
                )
            )
            subParentChildren?.forEach { childResponse: CategoryV2Response ->
                val childChildren = childResponse.children
                categoryV2Entities.add(
                    childResponse.mapToCategoryV2Entity(
                        type = CategoryEnum.LEVEL_3.id,
                        hasChild = !childChildren.isNullOrEmpty(),
                        slug = slug
                    )
                )
                childChildren?.forEach { subChildResponse: CategoryV2Response ->
                    categoryV2Entities.add(
                        subChildResponse.mapToCategoryV2Entity(
                            type = CategoryEnum.LEVEL_4.id,
                            hasChild = false,
                            slug = slug
                        )
                    )
                }
            }
        }
    }

    return categoryV2Entities
}

/**
 * Flattens and then keeps only entries whose level is LEVEL_1, so descendants never reach this
 * payload. Null data gives an empty list.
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
