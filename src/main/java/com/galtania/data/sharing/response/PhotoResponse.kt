/*
 * Parses a photo's four size URLs with Gson, accepting either the short or long JSON key for each,
 * and turns them into the domain Photo.
 */
package com.galtania.data.sharing.response

import com.galtania.domain.fdbr.model.image.Photo
import com.google.gson.annotations.SerializedName

data class PhotoResponse(
    @SerializedName(value = "s", alternate = ["small"])
    val small: String?,
    @SerializedName(value = "m", alternate = ["medium"])
    val medium: String?,
    @SerializedName(value = "l", alternate = ["large"])
    val large: String?,
    @SerializedName(value = "xs", alternate = ["xtra_small"])
    val xSmall : String?,
) {
    /**
     * Each size fills two Photo fields: large gives original and l, medium gives cropping and m,
     * small gives grid and s, and xSmall gives thumbnail and xs. A missing size leaves both of its
     * fields null.
     */
    fun mapToPhoto() : Photo{
        return Photo(
            original = large,
            cropping = medium,
            grid = small,
            thumbnail = xSmall,
            s = small,
            m = medium,
            l = large,
            xs = xSmall
        )
    }
}
