/*
 * Room row of categories_awards, keyed by a categoryId string the caller supplies, with a mapper
 * to the domain CategoryAward.
 */
package com.galtania.data.fdboba.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.galtania.domain.fdboba.model.CategoryAward

/**
 * Every nullable field defaults to null, so a row can be built from categoryId and awardId alone.
 */
@Entity(tableName = "categories_awards")
data class CategoryAwardEntity(
    @PrimaryKey(autoGenerate = false)
    val categoryId: String,
    val awardId: String,
    val categoryName: String? = null,
    val categoryImage: String? = null,
    val categoryDesc: String? = null,
    val isVotedLocal: Boolean? = null,
    val isVoted: Boolean? = null
) {
    /**
     * categoryImage becomes categoryImg, and the other fields keep their names.
     */
    fun transformCategoryAward(): CategoryAward {
        return CategoryAward(
            awardId = awardId,
            categoryDesc = categoryDesc,
            categoryId = categoryId,
            categoryImg = categoryImage,
            categoryName = categoryName,
            isVoted = isVoted,
        ).also {
            // isVotedLocal is assigned after construction. A null isVotedLocal is passed through
            // unchanged.
            it.isVotedLocal = isVotedLocal
        }
    }
}
