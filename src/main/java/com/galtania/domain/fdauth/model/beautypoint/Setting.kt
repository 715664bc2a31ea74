/*
 * One Gson-mapped points entry usable as a ListType row; itemType defaults to 1.
 */
package com.galtania.domain.fdauth.model.beautypoint

import com.galtania.commons.enums.ListType
import com.google.gson.annotations.SerializedName

data class Setting(
    val type: String,
    @SerializedName("display_type")
     val displayType: String,
     val point: Int,
     val desc: String,
     override val itemType: Int = 1
) : ListType {
    /**
     * For example, a point of 50 gives "50 pts".
     */
    fun pointValue(): String = "${point} pts"
}
