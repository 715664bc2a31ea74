/*
 * Room access to the categories_awards table. insertOrUpdate merges a list in one transaction: it
 * updates each categoryId it finds and inserts each missing one whole.
 */
package com.galtania.data.fdboba.local.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction

import com.galtania.data.fdboba.local.entity.CategoryAwardEntity

@Dao
interface AwardDao {

    /**
     * Room emits a new list, sorted by categoryId, whenever the table changes.
     */
    @Query("SELECT * FROM categories_awards WHERE awardId = :awardId ORDER BY categoryId")
    fun getCategoriesAward(awardId: String): LiveData<List<CategoryAwardEntity>>

    /**
     * categoryId is the primary key, so this returns at most one row, or null when the row is
     * absent.
     */
    @Query("SELECT * FROM categories_awards WHERE categoryId = :categoryId ORDER BY categoryId")
    fun getSingleCategory(categoryId: String): CategoryAwardEntity?

    @Insert
    suspend fun insertCategoriesAward(categories: List<CategoryAwardEntity>)

    /**
     * The default ABORT conflict strategy throws on an existing categoryId, so insertOrUpdate
     * checks first.
     */
    @Insert
    suspend fun insertCategoryAward(category: CategoryAwardEntity)

    @Query("UPDATE categories_awards SET isVotedLocal = :isVotedLocal WHERE categoryId = :categoryId")
    suspend fun updateIsVotedLocal(categoryId: String, isVotedLocal: Boolean)

    /**
     * Null arguments overwrite those columns, while the row's isVotedLocal and categoryDesc are
     * kept.
     */
    @Query("UPDATE categories_awards SET isVoted = :isVoted, categoryImage = :categoryImage, categoryName = :categoryName WHERE categoryId = :categoryId")
    suspend fun updateIsVoted(categoryId: String, isVoted: Boolean?, categoryImage: String?, categoryName: String?)

    @Transaction
    suspend fun insertOrUpdate(categoriesAward: List<CategoryAwardEntity>) {
        categoriesAward.forEach {
            val existingCategory = getSingleCategory(it.categoryId)
            if (existingCategory != null) {
                updateIsVoted(it.categoryId, it.isVoted, it.categoryImage, it.categoryName)
            } else {
                insertCategoryAward(it)
            }
        }
    }

}
