/*
 * Holds rating scores that Gson reads from and writes to snake_case JSON keys, with a nested
 * Rating model for the overall detail.
 */
package com.galtania.fdcore.application.schema.response.rating

import com.galtania.fdcore.application.model.Rating
import com.google.gson.annotations.SerializedName

/**
 * Only ratingHospitality lacks a default, so Kotlin callers must pass it, even as null; omitted
 * fields default to null.
 */
data class RatingResponse(
    @SerializedName("rating_overall")
    val ratingOverall: Double? = null,

    @SerializedName("rating_quality")
    val ratingQuality: Double? = null,

    @SerializedName("rating_facility")
    val ratingFacility: Double? = null,

    @SerializedName("rating_cleanliness")
    val ratingCleanliness: Double? = null,

    @SerializedName("rating_hospitality")
    val ratingHospitality: Double?,

    @SerializedName("rating_overall_detail")
    val ratingOverallDetail: Rating? = null
)
