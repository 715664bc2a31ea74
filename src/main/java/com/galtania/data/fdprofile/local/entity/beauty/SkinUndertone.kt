/*
 * Holds a skin undertone record as a row of the Room table table_skinundertone, with Gson reading
 * the skiund_ JSON keys into the same fields.
 */
package com.galtania.data.fdprofile.local.entity.beauty

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * Only id is required and acts as the primary key; the other four columns may hold null.
 */
@Entity(tableName = "table_skinundertone")
data class SkinUndertone(
    @PrimaryKey
    @SerializedName("skiund_id")
    val id: Int,
    @SerializedName("skiund_name")
    val name: String? = null,
    @SerializedName("skiund_img")
    val image: String? = null,
    @SerializedName("skiund_img_detail")
    val imageDetail: String? = null,
    @SerializedName("skiund_desc")
    val description: String? = null
)
