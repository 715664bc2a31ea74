/*
 * Room access to place_table. The two inserts skip any row whose key conflicts with an existing
 * one and do not fail. Each query returns LiveData, which Room re-runs and re-emits whenever the
 * table changes. Lookups filter on the string columns (id, parentId, type, destCode), not on the
 * generated idPlace key, and resetTablePlaces empties the whole table.
 */
package com.galtania.data.fdtnr.local.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.galtania.data.fdtnr.local.entity.PlaceEntity

@Dao
interface PlaceDao {
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertPlace(place: PlaceEntity)

    /**
     * The whole list goes in one call, and any row with a conflicting key is skipped while the
     * rest are still inserted.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertPlaces(place: List<PlaceEntity>)

    @Query("SELECT * FROM place_table WHERE parentId=:parentId AND type=:type")
    fun getPlaces(parentId: String, type: String): LiveData<List<PlaceEntity>>

    /**
     * id is not the primary key, so several rows can match. For a single-row result Room emits the
     * first matching row, or null when none match.
     */
    @Query("SELECT * FROM place_table WHERE id=:id AND type=:type")
    fun getPlace(id: String, type: String): LiveData<PlaceEntity?>

    @Query("SELECT * FROM place_table WHERE id=:id AND parentId=:parentId AND type=:type")
    fun getCityPlace(id: String, parentId: String, type: String): LiveData<PlaceEntity?>

    @Query("SELECT * FROM place_table WHERE destCode=:destCode")
    fun getPlaceByDestCode(destCode: String): LiveData<PlaceEntity?>

    @Query("DELETE FROM place_table")
    suspend fun resetTablePlaces()
}
