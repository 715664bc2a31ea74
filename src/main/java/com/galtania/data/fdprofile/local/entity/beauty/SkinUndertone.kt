package com.galtania.data.fdprofile.local.entity.beauty

import com.google.gson.annotations.SerializedName

data class SkinUndertone(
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
