/*
 * Room row holding a user's cart count, with conversions to and from the domain QuantityCart.
 */
package com.galtania.fdcore.femaledailystudio.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.galtania.fdcore.femaledailystudio.database.Table
import com.galtania.domain.fds.model.QuantityCart

@Entity(tableName = Table.cartFDS)
data class CartFDSEntity (
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val userId : Int,
    var cartCount :Int
) {
    /**
     * The generated row id is not carried into QuantityCart.
     */
    fun transformCart() : QuantityCart {
        return QuantityCart(
            userId = userId,
            cartCount = cartCount
        )
    }
}

/**
 * The row gets the default id 0, so Room assigns a new id when it is inserted.
 */
fun QuantityCart.transformCartEntity() =
    CartFDSEntity(
        userId = userId,
        cartCount = cartCount
    )
