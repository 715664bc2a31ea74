/*
 * Stores shades in Room and lists them sorted by the shade column. insertOrUpdate checks for an
 * existing row by id inside one transaction, then updates or inserts.
 */
package com.galtania.android.business.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.galtania.android.application.entity.Shade

@Dao
interface ShadeDao {
    /**
     * Sorted ascending on the shade column, and emitted again whenever the table changes.
     */
    @Query("SELECT * FROM shade ORDER BY shade ASC")
    fun getAllAlphabetic(): LiveData<List<Shade>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun inserts(shade: List<Shade>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(shade: Shade)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(shade: Shade)

    @Query("SELECT * FROM shade where id = :id")
    fun getShadeSingle(id: Int): Shade?

    @Query("DELETE FROM shade")
    suspend fun resetShade()

    @Transaction
    suspend fun insertOrUpdate(shade: Shade) {
        // A null shade id is looked up as 0.
        val cekinDb = getShadeSingle(shade.id ?: 0)
        if (cekinDb != null) {
            update(shade)
        } else {
            insert(shade)
        }
    }

}
