/*
 * Gson-mapped menu item from the server, with every field nullable. mapToMenu converts it into the
 * Menu model.
 */
package com.galtania.fdcore.application.schema.response

import com.galtania.fdcore.application.model.Menu
import com.google.gson.annotations.SerializedName

data class MenuResponse(
    @SerializedName("image")
    val image : String? = null,
    @SerializedName("name")
    val name : String? = null,
    @SerializedName("is_new")
    val isNew : Boolean? = null,
    @SerializedName("url")
    val url : String? = null,
) {
    /**
     * Each missing field becomes an empty string or false, so Menu gets no nulls, and url becomes
     * the deeplink.
     */
    fun mapToMenu() = Menu(
        image = this.image ?: "",
        name = this.name ?: "",
        isNew = this.isNew ?: false,
        deeplink = this.url ?: "",
    )
}
