/*
 * Room row holding a user's cart count; transformCart maps it to the domain QuantityCart.
 */
package com.galtania.data.fds.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.galtania.domain.fds.model.QuantityCart

@Entity(tableName = "cart")
data class CartFDSEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val userId: Int,
    var cartCount: Int,
) {
    fun transformCart() = QuantityCart(
        userId = userId, cartCount = cartCount
    )
}
