/*
 * Gson-mapped skin-type record with a local selection flag.
 */
package com.galtania.android.application.entity.beauty

import com.google.gson.annotations.SerializedName

data class SkinType (
    @SerializedName("skityp_id") val id: Int,
    @SerializedName("skityp_name") val name: String? = null,
    @SerializedName("skityp_img") val image: String? = null
) {
    /**
     * Body property, so equals, hashCode and copy ignore it.
     */
    var selected: Boolean = false
}
