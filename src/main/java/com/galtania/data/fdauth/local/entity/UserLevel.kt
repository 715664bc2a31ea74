/*
 * Room table row for a user level, also parsed from JSON by Gson.
 */
package com.galtania.data.fdauth.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "table_userlevel")
data class UserLevel(
    @PrimaryKey
    var id: Int,
    @SerializedName("ref_title")
    var title: String? = null,
    var points: Int? = null
)
