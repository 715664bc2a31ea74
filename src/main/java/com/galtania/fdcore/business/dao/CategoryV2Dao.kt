/*
 * Caches categories in category_v2, where parent holds the parent's slug and a null parent marks
 * the top level. Reads other than getCategory skip rows with a deleted_at value. getChildCategory
 * treats a null slug as a request for top-level rows.
 */
package com.galtania.fdcore.business.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.galtania.fdcore.application.entity.category.CategoryV2Entity
import kotlinx.coroutines.flow.Flow

@Dao
interface CategoryV2Dao {
    @Query("SELECT * FROM category_v2 WHERE slug = :slug LIMIT 1")
    suspend fun getCategory(slug: String): CategoryV2Entity?

    @Query("SELECT * FROM category_v2 WHERE deleted_at IS NULL AND ((:slug IS NULL AND parent IS NULL) OR (:slug IS NOT NULL AND parent = :slug))")
    fun getChildCategory(slug: String?): Flow<CategoryV2Entity>

    @Insert
    suspend fun insert(category: CategoryV2Entity)

    @Query("DELETE FROM category_v2")
    suspend fun deleteAll()

    suspend fun insertOrUpdate(categories: List<CategoryV2Entity>) {
        categories.forEach {
            val category = getCategory(it.slug)
            if (category == null) {
                insert(it)
            }
        }
    }

    @Query("SELECT * FROM category_v2 WHERE deleted_at IS NULL AND parent IS NULL ORDER BY order_num ASC")
    fun getParentLocal(): Flow<List<CategoryV2Entity>>
    
    @Query("SELECT * FROM category_v2 WHERE deleted_at IS NULL AND parent IS NULL ORDER BY order_num ASC")
    fun getParentCategoryList(): Flow<List<CategoryV2Entity>>
    
    @Query("SELECT * FROM category_v2 WHERE deleted_at IS NULL AND parent = :slug ORDER BY order_num ASC")
    fun getChildCategoryList(slug: String): Flow<List<CategoryV2Entity>>
}
