/*
 * Provides extension functions that flatten lists of CategoryV2Response trees into flat lists of
 * display models or stored entities. The walk is depth-first and pre-order, down to four levels.
 * Each node is tagged with a CategoryEnum level id and a has-child flag, and nodes below level 4
 * are never visited. The PayloadResponse variants read the wrapped data and treat null data as an
 * empty list.
 */
@file:JvmName("CategoryV2ResponseKt")

package com.galtania.fdcore.application.schema.response.category

import com.galtania.commons.enums.CategoryEnum
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.fdcore.application.entity.category.CategoryV2Entity
import com.galtania.fdcore.application.model.category.CategoryV2

// Flattens the category tree; every nested level uses the top-level slug as its parent slug.
fun List<CategoryV2Response>.mapToCategoryV2List(): List<CategoryV2> {
    val categories = mutableListOf<CategoryV2>()
    // Only the first top-level category is marked selected. For input
    // [A{children:[B{children:[C]}]}, D] the output is A (level 1, has child, selected), B (level
    // 2, parent A.slug), C (level 3, parent A.slug, no child), then D (level 1, not selected).
    forEachIndexed { firstIndex, it ->
        val level1ParentSlug = it.slug.orEmpty()
        categories.add(
            it.mapToCategoryV2(
                CategoryEnum.LEVEL_1.id,
                !it.children.isNullOrEmpty(),
                firstIndex == 0
            )
        )
        it.children?.forEach { categoryLevel2 ->
            categories.add(
                categoryLevel2.mapToCategoryV2(
                    CategoryEnum.LEVEL_2.id,
                    !categoryLevel2.children.isNullOrEmpty(),
                    parentSlug = level1ParentSlug
                )
            )
            categoryLevel2.children?.forEach { categoryLevel3 ->
                categories.add(
                    categoryLevel3.mapToCategoryV2(
                        CategoryEnum.LEVEL_3.id,
                        !categoryLevel3.children.isNullOrEmpty(),
                        parentSlug = level1ParentSlug
                    )
                )
                // Level 4 nodes always get has-child false, even when the response lists children
                // for them.
                categoryLevel3.children?.forEach { categoryLevel4 ->
                    categories.add(
                        categoryLevel4.mapToCategoryV2(
                            CategoryEnum.LEVEL_4.id,
                            false,
                            parentSlug = level1ParentSlug
                        )
                    )
                }
            }
        }
    }
    return categories
}

/**
 * Maps one to one without flattening, so children are not included; parent data comes from each
 * node's nested parent.
 */
fun List<CategoryV2Response>.mapToTreatmentCategoryList(): List<CategoryV2> {
    return map {
        it.mapToTreatmentCategory()
    }
}

/**
 * The whole tree is flattened and then filtered back to level 1, so the result holds one entry per
 * top-level category and meta is passed through unchanged.
 */
fun PayloadResponse<List<CategoryV2Response>>.mapToPayloadCategoryV2List(): PayloadResponse<List<CategoryV2>> {
    return PayloadResponse(
        this.meta,
        this.data?.mapToCategoryV2List()?.filter { it.level == CategoryEnum.LEVEL_1.id }.orEmpty()
    )
}

/**
 * Uses the same walk as mapToCategoryV2List but builds entities, with no selection flag; top-level
 * nodes receive their own slug as parent slug.
 */
fun List<CategoryV2Response>.mapToCategoryV2EntityList(): List<CategoryV2Entity> {
    val categories = mutableListOf<CategoryV2Entity>()
    forEach {
        val level1ParentSlug = it.slug.orEmpty()
        categories.add(
            it.mapToCategoryV2Entity(
                CategoryEnum.LEVEL_1.id,
                !it.children.isNullOrEmpty(),
                level1ParentSlug
            )
        )
        it.children?.forEach { categoryLevel2 ->
            categories.add(
                categoryLevel2.mapToCategoryV2Entity(
                    CategoryEnum.LEVEL_2.id,
                    !categoryLevel2.children.isNullOrEmpty(),
                    level1ParentSlug
                )
            )
            categoryLevel2.children?.forEach { categoryLevel3 ->
                categories.add(
                    categoryLevel3.mapToCategoryV2Entity(
                        CategoryEnum.LEVEL_3.id,
                        !categoryLevel3.children.isNullOrEmpty(),
                        level1ParentSlug
                    )
                )
                categoryLevel3.children?.forEach { categoryLevel4 ->
                    categories.add(
                        categoryLevel4.mapToCategoryV2Entity(
                            CategoryEnum.LEVEL_4.id,
                            false,
                            level1ParentSlug
                        )
                    )
                }
            }
        }
    }
    return categories
}

/**
 * Repeats the list walk on the payload's data, returning an empty list when data is null; meta is
 * not kept in the result.
 */
fun PayloadResponse<List<CategoryV2Response>>.mapToCategoryV2EntityList(): List<CategoryV2Entity> {
    val categories = mutableListOf<CategoryV2Entity>()

    this.data.orEmpty().forEach {
        val level1ParentSlug = it.slug.orEmpty()
        categories.add(
            it.mapToCategoryV2Entity(
                CategoryEnum.LEVEL_1.id,
                !it.children.isNullOrEmpty(),
                level1ParentSlug
            )
        )
        it.children?.forEach { categoryLevel2 ->
            categories.add(categoryLevel2.mapToCategoryV2Entity(CategoryEnum.LEVEL_2.id, !categoryLevel2.children.isNullOrEmpty(),level1ParentSlug))
            categoryLevel2.children?.forEach { categoryLevel3 ->
                categories.add(categoryLevel3.mapToCategoryV2Entity(CategoryEnum.LEVEL_3.id, !categoryLevel3.children.isNullOrEmpty(),level1ParentSlug))
                categoryLevel3.children?.forEach { categoryLevel4 ->
                    categories.add(categoryLevel4.mapToCategoryV2Entity(CategoryEnum.LEVEL_4.id, false,level1ParentSlug))
                }
            }
        }
    }

    return categories
}
