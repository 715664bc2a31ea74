/*
 * Holds one user profile decoded from JSON by Gson. It carries counts, social handles, the beauty
 * profile and concern, pictures, location, and the code and toast lists. Each property is filled
 * from the JSON key named in its @SerializedName annotation. Nested objects are decoded into their
 * own response types. The class holds data only and has no logic.
 */
package com.galtania.android.application.schema.response.auth

import com.galtania.android.application.schema.response.profile.BeautyConcernRes
import com.galtania.android.application.schema.response.profile.BeautyProfileRes
import com.galtania.data.fdprofile.response.user.CityRes
import com.galtania.data.fdprofile.response.user.PictureRes
import com.galtania.android.application.schema.response.profile.UserPicsRes
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key that is missing from the JSON or sent as null leaves that
 * property null instead of failing the parse, and callers must null-check each one. Key matching
 * is case-sensitive, so "User_pics" must arrive with its capital U. The badges and brands lists
 * are List<Any>, so Gson fills them with its generic forms: JSON objects become maps and numbers
 * become Double. Int fields such as completeness need whole numbers, and a value like 12.5 makes
 * parsing fail. Because this is a data class, equality and copy cover all properties.
 */
data class ProfileRes (
    @SerializedName("User_pics")
    val userPics: List<UserPicsRes>?,
    @SerializedName("about")
    val about: String?,
    @SerializedName("age_range")
    val ageRange: String?,
    @SerializedName("apps_rating")
    val appsRating: Int?,
    @SerializedName("apps_review")
    val appsReview: String?,
    @SerializedName("badges")
    val badges: List<Any>?,
    @SerializedName("beauty_concern")
    val beautyConcern: BeautyConcernRes?,
    @SerializedName("beauty_profile")
    val beautyProfile: BeautyProfileRes?,
    @SerializedName("bio")
    val bio: String?,
    @SerializedName("birthday")
    val birthday: String?,
    @SerializedName("blog")
    val blog: String?,
    @SerializedName("brands")
    val brands: List<Any>?,
    @SerializedName("code")
    val code: List<CodeRes>?,
    @SerializedName("completeness")
    val completeness: Int?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("facebook")
    val facebook: String?,
    @SerializedName("follower_count")
    val followerCount: Int?,
    @SerializedName("following_count")
    val followingCount: Int?,
    @SerializedName("fullname")
    val fullname: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("instagram")
    val instagram: String?,
    @SerializedName("is_beauty_panelist")
    val isBeautyPanelist: Boolean?,
    @SerializedName("is_completed_elastic")
    val isCompletedElastic: Boolean?,
    @SerializedName("is_facebook_connect")
    val isFacebookConnect: Boolean?,
    @SerializedName("is_follow")
    val isFollow: Boolean?,
    @SerializedName("is_verified")
    val isVerified: Boolean?,
    @SerializedName("join_date")
    val joinDate: String?,
    @SerializedName("level")
    val level: String?,
    @SerializedName("location")
    val location: CityRes?,
    @SerializedName("phone_no")
    val phoneNo: String?,
    @SerializedName("picture")
    val picture: PictureRes?,
    @SerializedName("toast")
    val toast: List<ToastRes>?,
    @SerializedName("total_badge")
    val totalBadge: Int?,
    @SerializedName("total_point")
    val totalPoint: Int?,
    @SerializedName("total_post")
    val totalPost: Int?,
    @SerializedName("total_review")
    val totalReview: Int?,
    @SerializedName("total_tried")
    val totalTried: Int?,
    @SerializedName("total_wishlist")
    val totalWishlist: Int?,
    @SerializedName("twitter")
    val twitter: String?,
    @SerializedName("user_id")
    val userId: Int?,
    @SerializedName("username")
    val username: String?,
    @SerializedName("usrapo_id")
    val usrapoId: Int?,
    @SerializedName("youtube")
    val youtube: String?,
    @SerializedName("gender")
    val gender: String?
)
