/*
 * Parses a rating payload made of five nullable averages and a nested star breakdown, and turns it
 * into the domain Rating. mapToRating is the only way out: it runs each average through orZero and
 * hands the nested object to the mapper on RatingOverallDetailResponse.
 */
package com.galtania.data.fdbr.response.rating

import com.galtania.commons.ext.orZero
import com.galtania.domain.fdbr.model.rating.Rating
import com.galtania.domain.fdbr.model.rating.RatingOverallDetail
import com.google.gson.annotations.SerializedName

data class RatingResponse(
    @field:SerializedName("rating_overall")
    val ratingOverall: Double?,
    @field:SerializedName("rating_quality")
    val ratingQuality: Double?,
    @field:SerializedName("rating_facility")
    val ratingFacility: Double?,
    @field:SerializedName("rating_cleanliness")
    val ratingCleanliness: Double?,
    @field:SerializedName("rating_hospitality")
    val ratingHospitality: Double?,
    @field:SerializedName("rating_overall_detail")
    val ratingOverallDetail: RatingOverallDetailResponse?
) {
    fun mapToRating(): Rating {
        // When rating_overall_detail is missing or null, the breakdown falls back to a
        // RatingOverallDetail built with no arguments, so Rating never receives null there.
        return Rating(
            ratingOverall = ratingOverall.orZero(),
            ratingQuality = ratingQuality.orZero(),
            ratingFacility = ratingFacility.orZero(),
            ratingCleanliness = ratingCleanliness.orZero(),
            ratingHospitality = ratingHospitality.orZero(),
            ratingOverallDetail = ratingOverallDetail?.mapToRatingOverallDetail() ?: RatingOverallDetail()
        )
    }
}
