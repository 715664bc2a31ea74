/*
 * Room row for the category_card table holding the stored category fields. mapToCategoryV2 turns a
 * row back into the domain model.
 */
package com.galtania.domain.fdbr.model.category

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.galtania.commons.enums.CategoryEnum

@Entity(tableName = "category_card")
data class CategoryV2Entity(
    @PrimaryKey(autoGenerate = true) val entityId: Int = 0,
    val uuid: String,
    val id: Int,
    @ColumnInfo(name = "parslug") val parentSlug: String,
    val name: String,
    val slug: String,
    val icon: String,
    val level: Int,
    val isHaveChild: Boolean,
    val type: String
) {
    // Columns the category queries filter on: a level-1 category is a parent, and no row is
    // marked deleted.
    var isParent: Boolean = level == CategoryEnum.LEVEL_1.id

    @ColumnInfo(name = "deleted_at")
    var deletedAt: String? = null

    /**
     * Only stored columns are copied. Information, parentName, parent, isSelected and itemType
     * keep their CategoryV2 defaults.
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
