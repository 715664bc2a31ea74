/*
 * Room data access for the lookup tables behind a beauty profile: skin tone, undertone and type,
 * hair color and type, hijab, and body, hair and skin concerns. Insert methods replace rows whose
 * primary key already exists, so a fresh list can be written over the old one. Queries returning
 * LiveData emit again whenever their table changes, while the suspend queries return a single
 * snapshot.
 */
package com.galtania.data.fdprofile.local.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.galtania.data.fdprofile.local.entity.beauty.BodyConcerns
import com.galtania.data.fdprofile.local.entity.beauty.HairColor
import com.galtania.data.fdprofile.local.entity.beauty.HairConcerns
import com.galtania.data.fdprofile.local.entity.beauty.HairType
import com.galtania.data.fdprofile.local.entity.beauty.IsHijab
import com.galtania.data.fdprofile.local.entity.beauty.SkinTone
import com.galtania.data.fdprofile.local.entity.beauty.SkinUndertone
import com.galtania.domain.fdprofile.model.user.beauty.SkinConcerns
import com.galtania.domain.fdprofile.model.user.beauty.SkinType

@Dao
interface BeautyDao {

    /**
     * Unlike the ordered queries, this read and the plain reads at the end return rows in whatever
     * order SQLite yields them.
     */
    @Query("SELECT * FROM table_skintone")
    fun getListSkinTone() : LiveData<List<SkinTone>>

    /**
     * "hic_id IS NULL" is 0 for rows with an id and 1 for rows without, so rows with a null id
     * sort last and the rest follow by ascending id. The other ordered queries use the same
     * pattern.
     */
    @Query("SELECT * FROM table_haircolor order by hic_id IS NULL, hic_id")
    fun getListHairColor() : LiveData<List<HairColor>>

    @Query("SELECT * FROM table_hairtype order by hit_id IS NULL, hit_id")
    fun getListHairType() : LiveData<List<HairType>>

    @Query("SELECT * FROM table_hijab order by hij_id IS NULL, hij_id")
    fun getListHijab() : LiveData<List<IsHijab>>

    @Query("SELECT * FROM table_skintype order by skt_id IS NULL, skt_id")
    fun getListSkinType() : LiveData<List<SkinType>>

    /**
     * Runs the same query as getListSkinType but returns the current list once instead of an
     * observable.
     */
    @Query("SELECT * FROM table_skintype order by skt_id IS NULL, skt_id")
    suspend fun getListSkinTypeSync() : List<SkinType>

    @Query("SELECT * FROM table_skinconcerns order by skc_id IS NULL, skc_id")
    suspend fun getListSkinConcernSync() : List<SkinConcerns>

    /**
     * A row whose primary key matches an existing one is deleted and rewritten, and new keys are
     * added. Stored rows missing from the list stay, so stale entries are only removed by clearing
     * the table first.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSkinTones(ageRanges : List<SkinTone>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertHairColor(ageRanges : List<HairColor>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertHairType(ageRanges : List<HairType>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertIsHijab(ageRanges : List<IsHijab>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSkinType(ageRanges : List<SkinType>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSkinUndertones(ageRanges : List<SkinUndertone>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertBodyConcerns(ageRanges : List<BodyConcerns>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertHairConcerns(ageRanges : List<HairConcerns>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSkinConcerns(ageRanges : List<SkinConcerns>)

    @Query("SELECT * FROM table_bodyconcern")
    fun getListBodyConcern() : LiveData<List<BodyConcerns>>

    @Query("SELECT * FROM table_haircon")
    fun getListHairConcern() : LiveData<List<HairConcerns>>

    @Query("SELECT * FROM table_skinconcerns")
    fun getListSkinConcern() : LiveData<List<SkinConcerns>>

    @Query("SELECT * FROM table_skinundertone")
    fun getListSkinUnderTone() : LiveData<List<SkinUndertone>>

}
