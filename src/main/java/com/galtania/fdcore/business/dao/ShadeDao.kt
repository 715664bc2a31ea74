/*
 * Stores shade rows and exposes them all as LiveData. insertOrUpdate looks a shade up by id and
 * then inserts or updates it inside one Room transaction, so the check and the write see the same
 * state.
 */
package com.galtania.fdcore.business.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.galtania.fdcore.application.entity.Shade

@Dao
interface ShadeDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(shade: Shade)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun inserts(shade: List<Shade>)

    @Update
    suspend fun update(shade: Shade)

    /**
     * This blocking lookup is used by insertOrUpdate and returns null when no row has this id.
     */
    @Query("SELECT * FROM shade WHERE id = :id")
    fun getShadeSingle(id: Int): Shade?

    @Query("SELECT * FROM shade")
    fun getAllAlphabetic(): LiveData<List<Shade>>

    @Query("DELETE FROM shade")
    suspend fun resetShade()

    @Transaction
    suspend fun insertOrUpdate(shade: Shade) {
        val data = getShadeSingle(shade.id)
        if (data == null) {
            insert(shade)
            return
        }
        update(shade)
    }

}
