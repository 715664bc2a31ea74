/*
 * Room access to the cart table, where each user is meant to have one row found by userId.
 * insertOrUpdate reads through getSingleCart and then either changes the stored row or inserts the
 * new one.
 */
package com.galtania.data.fds.local.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.galtania.data.fds.local.entity.CartFDSEntity

@Dao
interface CartFDSDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(cartBS: CartFDSEntity)
    @Update
    suspend fun update(cartBS: CartFDSEntity)

    @Query("SELECT * FROM cart WHERE userId = :userId LIMIT 1")
    fun getCart(userId: Int): LiveData<CartFDSEntity?>

    @Query("SELECT * FROM cart WHERE userId = :userId LIMIT 1")
    fun getSingleCart(userId: Int): CartFDSEntity?

    suspend fun insertOrUpdate(cartBS: CartFDSEntity) {
        val countItem = getSingleCart(cartBS.userId)
        if (countItem != null) {
            // Only cartCount is copied onto the stored row, so its generated id stays; the
            // incoming entity usually carries id 0, which update would not match.
            countItem.cartCount = cartBS.cartCount
            update(countItem)
        } else {
            insert(cartBS)
        }
    }
}
