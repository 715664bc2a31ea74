/*
 * Describes a point setting that can be listed as a ListType item, with itemType defaulting to 1.
 */
package com.galtania.android.application.model.beautypoint

import com.galtania.android.application.model.ListType
import com.google.gson.annotations.SerializedName

data class Setting(
    val type: String,
    @SerializedName("display_type")
    val displayType: String,
    val point: Int,
    val desc: String,
    override val itemType: Int = 1
): ListType {
    /**
     * For point 50 this yields "50 pts".
     */
    fun pointValue() = "$point pts"
}
