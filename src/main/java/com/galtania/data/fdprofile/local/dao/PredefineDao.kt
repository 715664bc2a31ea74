/*
 * Fills and clears the tables of predefined choices: age ranges, user levels, cities and the
 * beauty lookup tables that BeautyDao also reads. A replacing insert never removes rows, so
 * callers can reset a table and then reinsert to drop entries the new list no longer contains.
 */
package com.galtania.data.fdprofile.local.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.galtania.data.fdauth.local.entity.UserLevel
import com.galtania.fdcore.application.entity.City
import com.galtania.domain.fdprofile.model.user.beauty.AgeRange

@Dao
interface PredefineDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAgeRanges(ageRanges : List<AgeRange>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertUserLevels(userLevel : List<UserLevel>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCities(cities : List<City>)

    @Query("select * from table_agerange order by age_id IS NULL, age_id")
    suspend fun getListAgeRange() : List<AgeRange>

    /**
     * Emits the number of rows in table_userlevel, which is 0 for an empty table, and emits again
     * when that table changes.
     */
    @Query("select count(*) from table_userlevel")
    fun getNumberUserLevelAll() : LiveData<Int>

    @Query("Delete from table_agerange")
    suspend fun resetAgeRange()

    @Query("Delete from table_city")
    suspend fun resetCity()

    @Query("delete from table_skintype")
    suspend fun resetSkinType()

    @Query("delete from table_skinconcerns")
    suspend fun resetSkinConcern()

    /**
     * Substring match on dis_name, so search "ban" builds the pattern '%ban%'. SQLite LIKE ignores
     * ASCII letter case, and a % or _ inside search acts as a wildcard. Results come sorted by
     * name with nulls last.
     */
    @Query("select * from table_city where dis_name LIKE '%' || :search || '%' order by dis_name IS NULL, dis_name")
    fun search(search : String) : LiveData<List<City>>

    @Query("delete from table_skintone")
    suspend fun resetSkinTone()

    @Query("delete from table_skinundertone")
    suspend fun resetSkinUndertone()

    @Query("delete from table_haircolor")
    suspend fun resetHairColor()

    @Query("delete from table_hairtype")
    suspend fun resetHairType()

    @Query("delete from table_hijab")
    suspend fun resetHijab()

    @Query("delete from table_bodyconcern")
    suspend fun resetBodyConcern()

    @Query("delete from table_haircon")
    suspend fun resetHairConcern()

}
