/*
 * Wraps the rating settings that Gson reads from a "rating_config" key.
 */
package com.galtania.fdcore.application.model.apprating

import com.google.gson.annotations.SerializedName

data class ParentConfig(
    @SerializedName(value = "rating_config")
    var config: RatingConfig? = null
)
