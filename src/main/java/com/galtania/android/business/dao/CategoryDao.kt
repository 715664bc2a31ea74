/*
 * Room DAO for categories, which form a tree through parent_id. getParent treats parent_id 0 as
 * top level, while parent and tabs treat a row whose parent_id equals its own id as a root.
 * LiveData readers re-emit when the table changes, and plain readers run synchronously on the
 * caller's thread.
 */
package com.galtania.android.business.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.galtania.android.application.entity.Category

@Dao
interface CategoryDao {

    @Query("SELECT * FROM `category` where `name` = :name")
    fun get(name : String): LiveData<Category>

    @Query("SELECT * FROM `category` order by `id` ASC")
    fun getAll(): LiveData<List<Category>>

    @Query("SELECT * FROM `category` where `parent_id` = :id order by `sort` ASC")
    fun getByParentId(id : Int): LiveData<List<Category>>

    @Query("SELECT * FROM `category` where `parent_id` = '0' order by `sort` ASC")
    fun getParent(): LiveData<List<Category>>

    /**
     * Matches only when the row with this id is its own parent.
     */
    @Query("SELECT * FROM `category` where `parent_id` = `id` and `id` = :id ")
    fun parent(id : Int): Category

    /**
     * Returns children in no stated order, unlike getByParentId, which sorts by sort.
     */
    @Query("SELECT * FROM `category` where `parent_id` = :id ")
    fun subs(id : Int): List<Category>

    /**
     * The argument is a row offset, not an id. With 0 it returns the first five published menu
     * roots by descending sort, and with 5 it returns the next five.
     */
    @Query("SELECT * FROM `category` where `parent_id` = `id` and `menu` = 1 and `publish` = 1 order by `sort` desc limit :category, 5")
    fun tabs(category : Int): LiveData<List<Category>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(category: Category)

    @Query("SELECT * FROM `category` where `slug` = :slug")
    fun slug(slug : String): Category
}
