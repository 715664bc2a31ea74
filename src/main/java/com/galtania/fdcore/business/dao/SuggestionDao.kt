/*
 * Caches variant suggestions per type, each with an expiry timestamp. insertOrUpdate runs in one
 * transaction: it reads the stored variants of the type, deletes expired rows if any of them has
 * expired, then inserts the new list with REPLACE.
 */
package com.galtania.fdcore.business.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.galtania.fdcore.application.entity.suggestion.VariantSuggestionEntity

@Dao
interface SuggestionDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertVariants(variants: List<VariantSuggestionEntity>)

    @Query("DELETE FROM variant_suggestion WHERE expired_time < :currentTimestamp")
    suspend fun deleteVariantsExpired(currentTimestamp: Long)

    /**
     * Returns every variant of the type, whether expired or not.
     */
    @Query("SELECT * FROM variant_suggestion WHERE type=:type")
    suspend fun getVariantsExpired(type: String): List<VariantSuggestionEntity>

    /**
     * The comparison is strict, so a row whose expired_time equals currentTimestamp is neither
     * returned here nor deleted by deleteVariantsExpired.
     */
    @Query("SELECT * FROM variant_suggestion WHERE type=:type AND expired_time > :currentTimestamp")
    suspend fun getVariants(type: String, currentTimestamp: Long): List<VariantSuggestionEntity>

    @Transaction
    suspend fun insertOrUpdate(
        variants: List<VariantSuggestionEntity>,
        type: String,
        currentTimestamp: Long
    ) {
        val dataVariants = getVariantsExpired(type)

        if (dataVariants.isEmpty()) {
            insertVariants(variants)
            return
        }

        dataVariants.forEach {
            // The delete removes expired rows of every type, not only this one, and runs once per
            // expired row found.
            if (it.expiredTime < currentTimestamp) deleteVariantsExpired(currentTimestamp)
        }
        insertVariants(variants)
    }
}
