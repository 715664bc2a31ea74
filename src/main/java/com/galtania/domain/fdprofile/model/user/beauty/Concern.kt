/*
 * Describes one concern option by image, id and name, parsed with Gson.
 */
package com.galtania.domain.fdprofile.model.user.beauty

import com.google.gson.annotations.SerializedName

data class Concern(
    @SerializedName("img")
    var image: String? = null,
    var id: String? = null,
    var name: String? = null,
)
