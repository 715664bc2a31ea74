/*
 * Holds one review's detail as Gson parses it from JSON. Each @SerializedName string ties a
 * snake_case key to a property, so renaming a property leaves parsing unchanged but editing a key
 * string breaks it. One flat object carries the review, its author's profile and the reviewed
 * product, and only rvwr_place_to_get is parsed into a nested object, the domain type PlaceSource.
 */
package com.galtania.android.application.schema.response.review

import com.galtania.domain.fdbr.model.review.PlaceSource
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key that is absent or sent as null gives null rather than an
 * error, and readers must handle that. Declared types vary: several flag-like fields are Strings,
 * rvwr_is_verified is an Int and rvwr_review_package is a Double. A JSON value that Gson cannot
 * convert to its declared type makes parsing fail. Data class equality compares every field.
 */
data class ReviewDetailResponse(
    @SerializedName("rvwr_id")
    val rvwrId: Int?,
    @SerializedName("rvwr_review_id")
    val rvwrReviewId: Int?,
    @SerializedName("rvwr_user_id")
    val rvwrUserId: Int?,
    @SerializedName("rvwr_post_date")
    val rvwrPostDate: String?,
    @SerializedName("rvwr_update_date")
    val rvwrUpdateDate: String?,
    @SerializedName("rvwr_review_rating")
    val rvwrReviewRating: Int?,
    @SerializedName("rvwr_review_think")
    val rvwrReviewThink: String?,
    @SerializedName("rvwr_review_buy")
    val rvwrReviewBuy: String?,
    @SerializedName("rvwr_review_package")
    val rvwrReviewPackage: Double?,
    @SerializedName("rvwr_user_agerange")
    val rvwrUserAgerange: Int?,
    @SerializedName("rvwr_user_skin_type")
    val rvwrUserSkinType: Int?,
    @SerializedName("rvwr_user_skin_tone")
    val rvwrUserSkinTone: Int?,
    @SerializedName("rvwr_user_skin_untone")
    val rvwrUserSkinUntone: Int?,
    @SerializedName("rvwr_numusers_flag")
    val rvwrNumusersFlag: Int?,
    @SerializedName("rvwr_numusers_wishlist")
    val rvwrNumusersWishlist: Int?,
    @SerializedName("rvwr_numusers_helpful")
    val rvwrNumusersHelpful: Int?,
    @SerializedName("rvwr_review_txt")
    val rvwrReviewTxt: String?,
    @SerializedName("rvwr_review_hashtag")
    val rvwrReviewHashtag: String?,
    @SerializedName("rvwr_pro")
    val rvwrPro: String?,
    @SerializedName("rvwr_cons")
    val rvwrCons: String?,
    @SerializedName("rvwr_delete")
    val rvwrDelete: String?,
    @SerializedName("rvwr_source")
    val rvwrSource: String?,
    @SerializedName("rvwr_numusers_comment")
    val rvwrNumusersComment: Int?,
    @SerializedName("rvwr_source_device")
    val rvwrSourceDevice: String?,
    @SerializedName("rvwr_is_firsttime_use")
    val rvwrIsFirsttimeUse: String?,
    @SerializedName("rvwr_is_recommended")
    val rvwrIsRecommended: String?,
    @SerializedName("rvwr_duration_of_use_id")
    val rvwrDurationOfUseId: Int?,
    @SerializedName("rvwr_place_to_get")
    val rvwrPlaceToGet: PlaceSource?,
    @SerializedName("rvwr_is_verified")
    val rvwrIsVerified: Int?,
    @SerializedName("usrpic")
    val usrpic: String?,
    @SerializedName("fullname")
    val fullname: String?,
    @SerializedName("username")
    val username: String?,
    @SerializedName("dob")
    val dob: String?,
    @SerializedName("prod_id")
    val prodId: Int?,
    @SerializedName("prod_item")
    val prodItem: String?,
    @SerializedName("prod_desc")
    val prodDesc: String?,
    @SerializedName("prod_pic")
    val prodPic: String?,
)
