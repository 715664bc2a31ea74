/*
 * Caches reference lists such as user levels, cities, age ranges, skin types and hair types in
 * Room. The insert methods replace rows that clash on the primary key, and each read is LiveData
 * that emits again when its table changes; skin and hair types are only read here.
 */
package com.galtania.android.business.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.galtania.android.application.entity.AgeRange
import com.galtania.android.application.entity.City
import com.galtania.android.application.entity.UserLevel
import com.galtania.android.application.entity.beauty.HairType
import com.galtania.android.application.entity.beauty.SkinType

@Dao
interface PredefineDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertUserLevels(userLevel: List<UserLevel>)

    /**
     * Counts non-null user_level_id values, so it emits 0 when the table is empty.
     */
    @Query("SELECT COUNT(user_level_id) FROM user_level")
    fun getNumberUserLevelAll(): LiveData<Int?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCities(cities: List<City>)

    @Query("SELECT * FROM city ORDER BY name ASC")
    fun getListCity(): LiveData<List<City>?>

    /**
     * The pattern is used exactly as given, so callers add the wildcards themselves; for example
     * "%ban%" matches any city name containing "ban".
     */
    @Query("SELECT * FROM city WHERE name LIKE :search")
    fun search(search: String): LiveData<List<City>?>


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAgeRanges(ageRanges: List<AgeRange>)

    @Query("SELECT * FROM age_range ORDER BY range_age DESC")
    fun getAgeRange(): LiveData<List<AgeRange>?>

    @Query("SELECT * FROM skin_type ORDER BY skin_type_id DESC")
    fun getSkinType(): LiveData<List<SkinType>?>

    @Query("SELECT * FROM hair_type ORDER BY hair_type_id DESC")
    fun getHairType(): LiveData<List<HairType>?>

}
