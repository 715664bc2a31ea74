/*
 * Room DAO for lookup data: cities, user levels, age ranges and beauty attributes such as skin and
 * hair types. Insert methods replace any row whose primary key already exists, reset methods empty
 * a whole table, and read methods return LiveData that Room re-queries whenever the table changes.
 * Calling a reset before an insert removes rows that are missing from the new list, but this DAO
 * does not wrap such a pair in a transaction.
 */
package com.galtania.fdcore.business.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.galtania.fdcore.application.entity.AgeRange
import com.galtania.fdcore.application.entity.City
import com.galtania.fdcore.application.entity.UserLevel
import com.galtania.fdcore.application.entity.beauty.HairType
import com.galtania.fdcore.application.entity.beauty.SkinType

@Dao
interface PredefineDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCities(cities: List<City>)

    /**
     * Counts the rows instead of loading them, and emits 0 when the table is empty.
     */
    @Query("SELECT COUNT(*) FROM user_level")
    fun getNumberUserLevelAll(): LiveData<Int>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertUserLevels(userLevel: List<UserLevel>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAgeRanges(ageRanges: List<AgeRange>)

    @Query("SELECT * FROM list_city")
    fun getListCity(): LiveData<List<City>>

    /**
     * The argument is the LIKE pattern as given, so the caller must add any % wildcards: "jak"
     * matches only a name equal to it (ignoring ASCII case in SQLite), while "%jak%" matches names
     * containing it.
     */
    @Query("SELECT * FROM list_city WHERE name LIKE (:search)")
    fun search(search: String): LiveData<List<City>>

    @Query("DELETE FROM table_age_range")
    suspend fun resetAgeRange()

    @Query("DELETE FROM list_city")
    suspend fun resetCity()

    @Query("DELETE FROM skin_type")
    suspend fun resetSkinType()

    @Query("DELETE FROM skin_tone")
    suspend fun resetSkinTone()

    @Query("DELETE FROM skin_under_tone")
    suspend fun resetSkinUndertone()

    @Query("DELETE FROM skin_concern")
    suspend fun resetSkinConcern()

    @Query("DELETE FROM body_concern")
    suspend fun resetBodyConcern()

    @Query("DELETE FROM hair_type")
    suspend fun resetHairType()

    @Query("DELETE FROM hair_color")
    suspend fun resetHairColor()

    @Query("DELETE FROM hair_concern")
    suspend fun resetHairConcern()

    @Query("DELETE FROM hijab")
    suspend fun resetHijab()

    @Query("SELECT * FROM skin_type")
    fun getSkinType(): LiveData<List<SkinType>>

    @Query("SELECT * FROM hair_type")
    fun getHairType(): LiveData<List<HairType>>

    @Query("SELECT * FROM table_age_range")
    fun getAgeRange(): LiveData<List<AgeRange>>

}
