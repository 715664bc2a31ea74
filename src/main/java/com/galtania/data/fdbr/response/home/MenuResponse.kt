/*
 * Carries one Gson-parsed menu entry, where any field may be absent, and converts it into a Menu
 * with no nulls.
 */
package com.galtania.data.fdbr.response.home

import com.galtania.domain.fdbr.model.home.Menu
import com.google.gson.annotations.SerializedName

data class MenuResponse(
    @SerializedName("image")
    val image: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("is_new")
    val isNew: Boolean? = null,
    @SerializedName("url")
    val url: String? = null
) {
    /**
     * Missing text becomes empty, isNew is false unless it was exactly true, and url becomes
     * deeplink.
     */
    fun mapToMenu(): Menu {
        return Menu(
            image = image.orEmpty(),
            name = name.orEmpty(),
            isNew = isNew == true,
            deeplink = url.orEmpty()
        )
    }
}
