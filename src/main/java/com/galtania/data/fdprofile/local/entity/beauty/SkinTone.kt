/*
 * Room row in table_skintone; with no @ColumnInfo, the columns take the property names, while Gson
 * fills them from the skiton_ keys, for example skiton_name into name.
 */
package com.galtania.data.fdprofile.local.entity.beauty

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "table_skintone")
data class SkinTone(
    @PrimaryKey
    @SerializedName("skiton_id")
    val id: Int,
    @SerializedName("skiton_name")
    val name: String? = null,
    @SerializedName("skiton_img")
    val image: String? = null,
    @SerializedName("skiton_desc")
    val description: String? = null
)
