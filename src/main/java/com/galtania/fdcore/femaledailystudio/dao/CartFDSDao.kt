/*
 * Room access for one cart-count row per user. The row is read live or once by userId, and
 * insertOrUpdate updates an existing row instead of adding a second one for the same user.
 */
package com.galtania.fdcore.femaledailystudio.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.galtania.fdcore.femaledailystudio.database.Table
import com.galtania.fdcore.femaledailystudio.entity.CartFDSEntity

@Dao
interface CartFDSDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(cartBS: CartFDSEntity)

    /**
     * LIMIT 1 takes the first row for the user, and the LiveData emits again when the cart table
     * changes.
     */
    @Query("SELECT * from ${Table.cartFDS} WHERE userId = :userId LIMIT 1")
    fun getCart(userId : Int) : LiveData<CartFDSEntity>

    @Query("SELECT * from ${Table.cartFDS} WHERE userId = :userId LIMIT 1")
    fun getSingleCart(userId : Int) : CartFDSEntity?

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(cartBS: CartFDSEntity)

    @Transaction
    suspend fun insertOrUpdate(cartBS: CartFDSEntity) {
        val exist = getSingleCart(cartBS.userId)
        // Only cartCount is copied onto the stored row, so its generated id and userId stay the
        // same. With no stored row, the incoming entity is inserted.
        exist?.let {
            exist.cartCount = cartBS.cartCount
            update(exist)
        } ?: insert(cartBS)
    }

}
