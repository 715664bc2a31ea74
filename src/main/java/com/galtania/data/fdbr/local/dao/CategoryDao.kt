/*
 * Keeps categories in one table, where isParent marks parents and parslug points a child at its
 * parent's slug. Rows with deleted_at set are soft-deleted and filtered out by every select except
 * getChildCategory. insertOrUpdate writes only entries that getCategory cannot find.
 */
package com.galtania.data.fdbr.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.galtania.domain.fdbr.model.category.CategoryV2Entity
import kotlinx.coroutines.flow.Flow

@Dao
interface CategoryDao {

    /**
     * Yields one row per live child whose parent is also live. A parent with three live children
     * appears three times, and a parent with none is left out.
     */
    @Query("SELECT * FROM (SELECT * FROM category_card WHERE isParent = 0 AND deleted_at IS NULL) AS dc INNER JOIN  category_card as cate ON cate.slug = dc.parslug WHERE cate.deleted_at IS NULL AND cate.isParent = 1")
    fun getParentCategoryList(): Flow<List<CategoryV2Entity>>

    @Query("SELECT * FROM category_card WHERE isParent = 1 AND deleted_at IS NULL ")
    fun getParentLocal(): Flow<List<CategoryV2Entity?>>

    /**
     * Matches only live parent rows, so a child slug always returns null here.
     */
    @Query("SELECT * FROM category_card WHERE slug = :slug AND isParent = 1 AND deleted_at IS NULL ")
    suspend fun getCategory(slug: String?): CategoryV2Entity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(category: CategoryV2Entity)

    @Query("SELECT * FROM category_card WHERE slug = :slug")
    fun getChildCategory(slug: String?): Flow<CategoryV2Entity?>


    @Query("SELECT * FROM category_card WHERE parslug = :slug  AND deleted_at IS NULL")
    fun getChildCategoryList(slug: String?): Flow<List<CategoryV2Entity>>

    /**
     * A child, or a parent whose stored row is soft-deleted, finds nothing. It is inserted with
     * REPLACE, overwriting any row that conflicts on its key.
     */
    @Transaction
    suspend fun insertOrUpdate(categories: List<CategoryV2Entity>){
        categories.forEach {
            val find = this.getCategory(it.slug)
            if (find == null) {
                this.insert(it)
            }
        }
    }

    @Query("DELETE FROM category_card")
    suspend fun deleteAll()
}
