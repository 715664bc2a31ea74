package com.galtania.data.fdprofile.local.entity.beauty

import com.galtania.commons.enums.ListType
import com.google.gson.annotations.SerializedName

data class HairConcerns(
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
    /**
     * Declared outside the constructor, so equals, hashCode, copy and toString ignore it.
     */
    var selected: Boolean = false

    override val itemType: Int = 1
}
