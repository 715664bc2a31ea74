/*
 * Describes one shade that Gson reads, with cat_id going into categoryId, and that can travel in a
 * Parcel. It maps to the domain Shade with missing text as empty strings and a missing category as
 * zero.
 */
package com.galtania.data.fdbr.response.filter

import android.os.Parcelable
import com.galtania.commons.ext.orZero
import com.galtania.domain.fdbr.model.filter.Shade
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShadeResponse(
    val id: Int,
    val name: String? = null,
    val shade: String? = null,
    @SerializedName("cat_id")
    val categoryId: Int? = null,
): Parcelable {

    /**
     * This flag is left out of the generated Parcel code, so an unparcelled copy comes back null.
     */
    @IgnoredOnParcel
    var selected: Boolean? = null

    fun mapToShade(): Shade {
        return Shade(
            id = id.orZero(),
            name = name.orEmpty(),
            shade = shade.orEmpty(),
            categoryId = categoryId.orZero()
        )
    }
}
