/*
 * Room row for one block record, which converts to the domain BlockUser.
 */
package com.galtania.data.fdauth.local.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.galtania.data.fdauth.local.DatabaseConstant.BLOCK_TABLE
import com.galtania.domain.fdprofile.model.user.BlockUser

/**
 * The id defaults to 0, so Room assigns a new key on insert.
 */
@Entity(tableName = BLOCK_TABLE)
data class BlockUserEntity(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,

    @ColumnInfo(name = "user_id_who_block")
    val userIdWhoBlock: Int? = null,

    @ColumnInfo(name = "user_id_blocked")
    val userIdBlocked: Int? = null,

    @ColumnInfo(name = "full_name_blocked")
    val fullNameBlocked: String? = null,

    @ColumnInfo(name = "user_name_blocked")
    val userNameBlocked: String? = null,

    @ColumnInfo(name = "image_url")
    val imageUrl: String? = null
) {
    /**
     * Null columns become 0 or "", e.g. a null userIdBlocked maps to 0, so BlockUser never sees
     * null.
     */
    fun mapToBlockUser(): BlockUser {
        return BlockUser(
            id = id,
            userIdWhoBlock = userIdWhoBlock ?: 0,
            userIdBlocked = userIdBlocked ?: 0,
            fullNameBlocked = fullNameBlocked ?: "",
            userNameBlocked = userNameBlocked ?: "",
            imageUrl = imageUrl ?: ""
        )
    }
}
