/*
 * Holds a hair concern row in table_haircon, filled from JSON through the haicon_ keys, and also
 * acts as a ListType item for lists.
 */
package com.galtania.data.fdprofile.local.entity.beauty

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.galtania.commons.enums.ListType
import com.google.gson.annotations.SerializedName

@Entity(tableName = "table_haircon")
data class HairConcerns(
    @PrimaryKey
    @SerializedName("haicon_id")
    val id: Int,
    @SerializedName("haicon_name")
    val name: String? = null,
    @SerializedName("haicon_img")
    val image: String? = null,
    @SerializedName("haicon_img_detail")
    val imageDetail: String? = null,
    @SerializedName("haicon_desc")
    val description: String? = null
) : ListType {
    @Ignore var selected: Boolean = false

    @Ignore override val itemType: Int = 1
}
