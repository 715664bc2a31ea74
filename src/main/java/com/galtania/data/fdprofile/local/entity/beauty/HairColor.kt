/*
 * Room row in table_haircolor, keyed by id under column hic_id, with optional value and image.
 */
package com.galtania.data.fdprofile.local.entity.beauty

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "table_haircolor")
data class HairColor(
    @PrimaryKey
    @ColumnInfo(name = "hic_id")
    val id: Int,
    val value: String? = null,
    val image: String? = null
)
