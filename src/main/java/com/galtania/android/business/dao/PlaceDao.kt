/*
 * Reads and writes place rows in Room; every read returns LiveData, so observers get fresh results
 * after insertPlaces or insertPlace changes the table.
 */
package com.galtania.android.business.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.galtania.android.application.entity.tryreview.Place

@Dao
interface PlaceDao {


    /**
     * Both arguments must match exactly, so the children of one parent are listed only for the
     * given regency_type.
     */
    @Query("SELECT * FROM place WHERE parent_id = :parentId AND regency_type = :type")
    fun getPlaces(parentId: String, type: String) : LiveData<List<Place>>

    @Query("SELECT * FROM place WHERE id_region = :id AND regency_type = :type")
    fun getPlace(id: String, type: String) : LiveData<Place?>

    @Query("SELECT * FROM place WHERE dest_code = :destCode")
    fun getPlaceByDestCode(destCode: String) : LiveData<Place?>


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPlaces(place: List<Place>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPlace(place: Place)
}
