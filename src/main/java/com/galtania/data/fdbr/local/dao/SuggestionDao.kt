/*
 * Caches variant suggestions by type with an expiredTime. getVariants returns only rows still
 * valid at the given time, and insertOrUpdate purges expired rows before writing a new batch.
 * Times are compared as plain numbers, so callers must use the unit stored in expiredTime.
 */
package com.galtania.data.fdbr.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.galtania.domain.fdbr.model.suggestion.VariantSuggestionEntity

@Dao
interface SuggestionDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertVariants(variants: List<VariantSuggestionEntity>)

    /**
     * Both comparisons are strict, so a row whose expiredTime equals the timestamp is left out
     * here and also kept by deleteVariantsExpired.
     */
    @Query("SELECT * FROM variant_suggestion WHERE type =:type AND expiredTime > :currentTimestamp ORDER BY id ASC")
    suspend fun getVariants(type: String,currentTimestamp: Long): List<VariantSuggestionEntity>?


    @Query("SELECT * FROM variant_suggestion WHERE type =:type ORDER BY id ASC")
    suspend fun getVariantsExpired(type: String): List<VariantSuggestionEntity>


    @Query("DELETE FROM variant_suggestion WHERE expiredTime < :currentTimestamp")
    suspend fun deleteVariantsExpired(currentTimestamp: Long)



    /**
     * Example: stored rows of this type expiring at 100 and 200, with currentTimestamp 150,
     * trigger one delete. That delete removes expired rows of every type, not only this one.
     * insertVariants then replaces rows by key on both branches.
     */
    @Transaction
    suspend fun insertOrUpdate(variants: List<VariantSuggestionEntity>, type: String, currentTimestamp: Long) {
        val find = this.getVariantsExpired(type = type)
        if (find.isEmpty()) {
            this.insertVariants(variants)
        } else {
            find.forEach {
                if (currentTimestamp > it.expiredTime) {
                    deleteVariantsExpired(currentTimestamp)
                }
            }

            this.insertVariants(variants)
        }
    }
}
