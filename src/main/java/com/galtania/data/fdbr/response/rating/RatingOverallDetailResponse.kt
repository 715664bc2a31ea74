/*
 * Holds a Gson-parsed star breakdown whose JSON keys "1" through "5" carry per-star counts, and
 * converts it into the domain RatingOverallDetail through mapToRatingOverallDetail.
 */
package com.galtania.data.fdbr.response.rating

import com.galtania.commons.ext.orZero
import com.galtania.domain.fdbr.model.rating.RatingOverallDetail
import com.google.gson.annotations.SerializedName

data class RatingOverallDetailResponse(
    @field:SerializedName("1")
    val totalOneStar: Int?,
    @field:SerializedName("2")
    val totalTwoStars: Int?,
    @field:SerializedName("3")
    val totalThreeStars: Int?,
    @field:SerializedName("4")
    val totalFourStars: Int?,
    @field:SerializedName("5")
    val totalFiveStars: Int?
) {
    /**
     * Every count is nullable because its key may be absent, so each one passes through orZero
     * before the domain object is built.
     */
    fun mapToRatingOverallDetail(): RatingOverallDetail {
        return RatingOverallDetail(
            totalOneStar = totalOneStar.orZero(),
            totalTwoStars = totalTwoStars.orZero(),
            totalThreeStars = totalThreeStars.orZero(),
            totalFourStars = totalFourStars.orZero(),
            totalFiveStars = totalFiveStars.orZero()
        )
    }
}
