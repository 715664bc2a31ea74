/*
 * Serves the beauty profile option lists for skin, hair, hijab and body choices, each kept in its
 * own table. Every list is written with a REPLACE insert. Almost all reads order by orderNum
 * ascending and return LiveData, which re-emits when its table changes. Skin type and skin concern
 * also have suspend one-shot reads.
 */
package com.galtania.fdcore.business.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.galtania.data.fdprofile.local.entity.beauty.BodyConcerns
import com.galtania.fdcore.application.entity.beauty.HairColor
import com.galtania.fdcore.application.entity.beauty.HairConcerns
import com.galtania.fdcore.application.entity.beauty.HairType
import com.galtania.fdcore.application.entity.beauty.IsHijab
import com.galtania.fdcore.application.entity.beauty.SkinConcerns
import com.galtania.fdcore.application.entity.beauty.SkinTone
import com.galtania.fdcore.application.entity.beauty.SkinType
import com.galtania.fdcore.application.entity.beauty.SkinUndertone

/**
 * Room generates the implementation. The ageRanges parameter on each insert holds rows of that
 * method's own table type, not age ranges.
 */
@Dao
interface BeautyDao {
    /**get*/
    @Query("SELECT * FROM skin_type ORDER BY orderNum ASC")
    fun getListSkinType(): LiveData<List<SkinType>>

    /**get*/
    @Query("SELECT * FROM skin_type ORDER BY orderNum ASC")
    suspend fun getListSkinTypeSync(): List<SkinType>

    /**insert*/
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSkinType(ageRanges: List<SkinType>)

    /**get*/
    @Query("SELECT * FROM skin_concern ORDER BY orderNum ASC")
    fun getListSkinConcern(): LiveData<List<SkinConcerns>>

    /**
     * Unlike the other reads, this has no ORDER BY, so rows come back in whatever order SQLite
     * returns them rather than by orderNum.
     */
    @Query("SELECT * FROM skin_concern ")
    suspend fun getListSkinConcernSync(): List<SkinConcerns>

    /**
     * REPLACE deletes any row with the same primary key and inserts the new one, so repeated syncs
     * of the same list do not fail on duplicates.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSkinConcerns(ageRanges: List<SkinConcerns>)

    /**get*/
    @Query("SELECT * FROM skin_tone ORDER BY orderNum ASC")
    fun getListSkinTone(): LiveData<List<SkinTone>>

    /**insert*/
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSkinTones(ageRanges: List<SkinTone>)

    /**get*/
    @Query("SELECT * FROM skin_undertone ORDER BY orderNum ASC")
    fun getListSkinUnderTone(): LiveData<List<SkinUndertone>>

    /**insert*/
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSkinUndertones(ageRanges: List<SkinUndertone>)

    /**get*/
    @Query("SELECT * FROM hair_type ORDER BY orderNum ASC")
    fun getListHairType(): LiveData<List<HairType>>

    /**insert*/
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertHairType(ageRanges: List<HairType>)

    /**get*/
    @Query("SELECT * FROM hair_concern ORDER BY orderNum ASC")
    fun getListHairConcern(): LiveData<List<HairConcerns>>

    /**insert*/
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertHairConcerns(ageRanges: List<HairConcerns>)

    /**get*/
    @Query("SELECT * FROM hair_color ORDER BY orderNum ASC")
    fun getListHairColor(): LiveData<List<HairColor>>

    /**insert*/
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertHairColor(ageRanges: List<HairColor>)

    /**get*/
    @Query("SELECT * FROM hijab ORDER BY orderNum ASC")
    fun getListHijab(): LiveData<List<IsHijab>>

    /**insert*/
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertIsHijab(ageRanges: List<IsHijab>)

    /**get*/
    @Query("SELECT * FROM body_concerns ORDER BY orderNum ASC")
    fun getListBodyConcern(): LiveData<List<BodyConcerns>>

    /**insert*/
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertBodyConcerns(ageRanges: List<BodyConcerns>)
}
