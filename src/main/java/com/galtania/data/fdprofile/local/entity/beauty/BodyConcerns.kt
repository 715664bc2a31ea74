/*
 * Room entity and Gson model for one body concern in table_bodyconcern, keyed by id.
 */
package com.galtania.data.fdprofile.local.entity.beauty

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.galtania.commons.enums.ListType
import com.google.gson.annotations.SerializedName

@Entity(tableName = "table_bodyconcern")
data class BodyConcerns(

    @PrimaryKey
    @SerializedName("bodcon_id")
    val id: Int,

    @SerializedName("bodcon_name")
    val name: String? = null,

    @SerializedName("bodcon_img")
    val image: String? = null,

    @SerializedName("bodcon_img_detail")
    val imageDetail: String? = null,

    @SerializedName("bodcon_desc")
    val description : String? = null

    ): ListType {

    /**
     * Fixed at 1 for every body concern and excluded from the table.
     */
    @Ignore override val itemType: Int = 1

    @Ignore var selected : Boolean = false

}
