/*
 * Keeps award categories in the categories_award table. Rows are written either with REPLACE
 * inserts or merged row by row, and are read by categoryId or by awardId.
 */
package com.galtania.fdcore.business.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.galtania.data.fdboba.local.entity.CategoryAwardEntity

@Dao
interface AwardDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCategoriesAward(categories: List<CategoryAwardEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCategoryAward(category: CategoryAwardEntity)

    @Query("SELECT * FROM categories_award WHERE categoryId = :categoryId")
    fun getSingleCategory(categoryId: String): CategoryAwardEntity?

    @Query("SELECT * FROM categories_award WHERE awardId = :awardId")
    fun getCategoriesAward(awardId: String): LiveData<List<CategoryAwardEntity>>

    /**
     * For each category, looks up the stored row by categoryId. A missing row is inserted whole.
     * An existing row gets only isVoted, image and name overwritten, so its other columns, such as
     * isVotedLocal, keep their stored values. An empty list does nothing.
     */
    suspend fun insertOrUpdate(categoriesAward: List<CategoryAwardEntity>) {
        categoriesAward.forEach { category ->
            getSingleCategory(category.categoryId).let {
                if (it == null) {
                    insertCategoryAward(category)
                } else {
                    updateIsVoted(
                        category.categoryId,
                        category.isVoted,
                        category.categoryImage,
                        category.categoryName
                    )
                }
            }
        }
    }

    @Query("UPDATE categories_award SET isVoted = :isVoted, categoryImage = :categoryImage, categoryName = :categoryName WHERE categoryId = :categoryId")
    suspend fun updateIsVoted(
        categoryId: String,
        isVoted: Boolean?,
        categoryImage: String?,
        categoryName: String?
    )

    /**
     * Sets only the local vote flag, which the merge in insertOrUpdate never overwrites.
     */
    @Query("UPDATE categories_award SET isVotedLocal = :isVotedLocal WHERE categoryId = :categoryId")
    suspend fun updateIsVotedLocal(
        categoryId: String,
        isVotedLocal: Boolean
    )

}
