/*
 * Room row in table_hairtype whose id is stored in column hit_id but read from the haityp_id JSON
 * key, so the column name and the JSON key differ.
 */
package com.galtania.data.fdprofile.local.entity.beauty

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "table_hairtype")
data class HairType(
    @PrimaryKey
    @ColumnInfo(name = "hit_id")
    @SerializedName("haityp_id")
    val id: Int,
    @SerializedName("haityp_name")
    val name: String? = null,
    @SerializedName("haityp_img")
    val image: String? = null
)
