/*
 * Reads the category tree from the category table. parentid links a child to its parent's id, and
 * parentid 0 marks a top-level category. Lists come back ordered by orderNum ascending.
 */
package com.galtania.fdcore.business.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.galtania.fdcore.application.entity.Category

@Dao
interface CategoryDao {
    @Query("SELECT * FROM category WHERE id = :id LIMIT 1")
    fun parent(id: Int): Category

    @Query("SELECT * FROM category WHERE slug = :slug LIMIT 1")
    fun slug(slug: String): Category

    /**
     * tabs, subs and getByParentId run the same child query. subs returns a plain list instead of
     * LiveData, so it blocks the caller until the rows are read.
     */
    @Query("SELECT * FROM category WHERE parentid = :category ORDER BY orderNum ASC")
    fun tabs(category: Int): LiveData<List<Category>>

    @Query("SELECT * FROM category WHERE parentid = 0 ORDER BY orderNum ASC")
    fun getParent(): LiveData<List<Category>>

    @Query("SELECT * FROM category ORDER BY orderNum ASC")
    fun getAll(): LiveData<List<Category>>

    @Query("SELECT * FROM category WHERE parentid = :id ORDER BY orderNum ASC")
    fun subs(id: Int): List<Category>

    @Query("SELECT * FROM category WHERE parentid = :id ORDER BY orderNum ASC")
    fun getByParentId(id: Int): LiveData<List<Category>>

    @Query("SELECT * FROM category WHERE slug = :name LIMIT 1")
    fun get(name: String): LiveData<Category?>

    /**
     * REPLACE overwrites a category that has the same primary key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(category: Category)

    @Query("DELETE FROM category")
    suspend fun resetCategory()
}
