/*
 * Caches places in Room and serves them as LiveData filtered by id, parent, type or destination
 * code. Inserts replace rows on key conflicts, and one query clears the table.
 */
package com.galtania.fdcore.business.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.galtania.data.fdtnr.local.entity.PlaceEntity

@Dao
interface PlaceDao {

    /**
     * Both parentId and type must match, so a parent's children are listed one type at a time.
     */
    @Query(value = "SELECT * FROM place WHERE place.parentId = :parentId AND type = :type")
    fun getPlaces(parentId: String, type: String): LiveData<List<PlaceEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPlaces(place: List<PlaceEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPlace(place: PlaceEntity)

    @Query(value = "DELETE FROM place")
    suspend fun resetTablePlaces()

    @Query(value = "SELECT * FROM place WHERE place.id = :id AND type = :type")
    fun getPlace(id: String, type: String): LiveData<PlaceEntity>

    @Query(value = "SELECT * FROM place WHERE place.destCode = :destCode")
    fun getPlaceByDestCode(destCode: String): LiveData<PlaceEntity>

    /**
     * Narrows the getPlace lookup by parentId as well, so all three values must match.
     */
    @Query(value = "SELECT * FROM place WHERE place.id = :id AND type = :type AND place.parentId = :parentId")
    fun getCityPlace(id: String, parentId: String, type: String): LiveData<PlaceEntity>

}
