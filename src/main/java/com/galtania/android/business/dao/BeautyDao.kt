/*
 * Room DAO for the lookup lists behind the beauty profile, one table per list. Each list pairs a
 * LiveData reader, which re-emits whenever its table changes, with a suspend bulk insert that
 * replaces rows whose primary key already exists. Writing a freshly fetched list therefore
 * refreshes observers without clearing the table first. Rows missing from the new list stay stored
 * and keep appearing in reads.
 */
package com.galtania.android.business.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.galtania.android.application.entity.beauty.BodyConcerns
import com.galtania.android.application.entity.beauty.HairColor
import com.galtania.android.application.entity.beauty.HairConcerns
import com.galtania.android.application.entity.beauty.HairType
import com.galtania.android.application.entity.beauty.IsHijab
import com.galtania.android.application.entity.beauty.SkinConcerns
import com.galtania.android.application.entity.beauty.SkinTone
import com.galtania.android.application.entity.beauty.SkinType
import com.galtania.android.application.entity.beauty.SkinUndertone

/**
 * Dao Beauty faq data
 */
@Dao
interface BeautyDao {

    /**
     * Returns every row with no publish filter and no stated order. Only the hijab and body
     * concern readers filter on publish and sort by id.
     */
    @Query("select * from hair_type")
    fun getListHairType(): LiveData<List<HairType>>

    /**
     * Writes the whole list in one call. A row with an existing primary key is replaced, and an
     * empty list changes nothing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertHairType(ageRanges: List<HairType>)

    /* ---- End of hair type ----*/

    @Query("select * from hair_color")
    fun getListHairColor(): LiveData<List<HairColor>>

    /**
     * Uses the same replace-on-conflict bulk write as the hair type insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertHairColor(ageRanges: List<HairColor>)

    /* ---- End of hair color ----*/

    @Query("select * from hair_concerns")
    fun getListHairConcern(): LiveData<List<HairConcerns>>

    /**
     * Stale concern rows are not removed by this call.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertHairConcerns(ageRanges: List<HairConcerns>)

    /* ---- End of hair concerns ----*/


    @Query("select * from skin_type")
    fun getListSkinType(): LiveData<List<SkinType>>

    /**
     * Replaces rows by key. getListSkinType then emits the full table, including rows from older
     * lists.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSkinType(ageRanges: List<SkinType>)

    /* ---- End of skin type ----*/

    @Query("select * from skin_tone")
    fun getListSkinTone(): LiveData<List<SkinTone>>

    /**
     * Uses the same replace-by-key rule as the other inserts.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSkinTones(ageRanges: List<SkinTone>)

    /* ---- End of skin tones ----*/

    @Query("select * from skin_concerns")
    fun getListSkinConcern(): LiveData<List<SkinConcerns>>

    /**
     * Observers of getListSkinConcern are notified after this write completes.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSkinConcerns(ageRanges: List<SkinConcerns>)

    /* ---- End of skin concerns ----*/

    @Query("select * from skin_undertone")
    fun getListSkinUnderTone(): LiveData<List<SkinUndertone>>

    /**
     * Replaces rows by key without deleting any.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSkinUndertones(ageRanges: List<SkinUndertone>)

    /* ---- End of skin undertones ----*/

    @Query("SELECT * FROM `is_hijab` where publish = 1 order by `id` ASC")
    fun getListHijab(): LiveData<List<IsHijab>>

    /**
     * Rows written here show up in getListHijab only when publish is 1, sorted by ascending id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertIsHijab(ageRanges: List<IsHijab>)

    /* ---- End of HIJAB ----*/

    /* ---- BODY CONCERN ----*/
    @Query("SELECT * FROM `body_concerns` where publish = 1 order by `id` ASC")
    fun getListBodyConcern(): LiveData<List<BodyConcerns>>

    /**
     * As with hijab, only rows with publish 1 are read back, ordered by id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertBodyConcerns(ageRanges: List<BodyConcerns>)
    /* ---- End of BODY CONCERN ----*/
}
