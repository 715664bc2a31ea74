/*
 * Gson-mapped boba award record: naming, dates, images and publish state, plus a CategoryAward
 * list and a Boba content object. SerializedName maps the snake_case JSON keys, while categories
 * and content use their Kotlin names as keys.
 */
package com.galtania.data.fdboba.network.response.awards

import com.galtania.domain.fdboba.model.Boba
import com.galtania.domain.fdboba.model.CategoryAward
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so callers must handle null for any key the JSON
 * omits. Dates and timestamps arrive as raw strings with no parsing here.
 */
data class BobaAwardsResponse(
    @SerializedName("award_contender_img")
    var awardContenderImg: String? = null,
    @SerializedName("award_desc")
    var awardDesc: String? = null,
    @SerializedName("award_end_date")
    var awardEndDate: String? = null,
    @SerializedName("award_id")
    var awardId: String? = null,
    @SerializedName("award_name")
    var awardName: String? = null,
    @SerializedName("award_slug")
    var awardSlug: String? = null,
    @SerializedName("award_start_date")
    var awardStartDate: String? = null,
    @SerializedName("award_winner_img")
    var awardWinnerImg: String? = null,
    var categories: List<CategoryAward>? = null,
    var content: Boba? = null,
    @SerializedName("created_at")
    var createdAt: String? = null,
    @SerializedName("created_by")
    var createdBy: String? = null,
    @SerializedName("deleted_at")
    var deletedAt: String? = null,
    @SerializedName("is_published")
    var isPublished: Boolean? = null,
    @SerializedName("static_id")
    var staticId: String? = null,
    @SerializedName("updated_at")
    var updatedAt: String? = null,
    @SerializedName("updated_by")
    var updatedBy: String? = null
)
