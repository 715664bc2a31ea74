/*
 * Holds the server's reply to adding a review, read from JSON by Gson. Each property is bound to
 * the key named in its @SerializedName, and the review's counters, texts, flags and a list of
 * Toast entries come back as plain values.
 */
package com.galtania.android.application.schema.response.review

import com.galtania.android.application.model.Toast
import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin also emits a no-argument constructor, so keys
 * missing from the JSON keep 0, an empty string, false or an empty list. The fields think_price,
 * buy, is_recommended, is_firsttime_use and repurchase are Strings, while is_deleted is a Boolean,
 * and created_at and updated_at stay unparsed text, so the JSON must send matching types.
 */
data class AddReviewResponse(
    @SerializedName("product_id") val product_id: Int = 0,
    @SerializedName("review_id") val review_id: Int = 0,
    @SerializedName("user_id") val user_id: Int = 0,
    @SerializedName("rating") val rating: Int = 0,
    @SerializedName("think_price") val think_price: String = "",
    @SerializedName("buy") val buy: String = "",
    @SerializedName("packages") val packages: Int = 0,
    @SerializedName("user_age_range") val user_age_range: Int = 0,
    @SerializedName("numusers_flag") val numusers_flag: Int = 0,
    @SerializedName("total_flag") val total_flag: Int = 0,
    @SerializedName("numusers_wishlist") val numusers_wishlist: Int = 0,
    @SerializedName("total_wishlist") val total_wishlist: Int = 0,
    @SerializedName("numusers_helpful") val numusers_helpful: Int = 0,
    @SerializedName("total_like") val total_like: Int = 0,
    @SerializedName("total_comment") val total_comment: Int = 0,
    @SerializedName("text") val text: String = "",
    @SerializedName("hashtag") val hashtag: String = "",
    @SerializedName("pro") val pro: String = "",
    @SerializedName("cons") val cons: String = "",
    @SerializedName("is_deleted") val is_deleted: Boolean = false,
    @SerializedName("created_at") val created_at: String = "",
    @SerializedName("updated_at") val updated_at: String = "",
    @SerializedName("source") val source: String = "",
    @SerializedName("source_device") val source_device: String = "",
    @SerializedName("duration_of_use_id") val duration_of_use_id: Int = 0,
    @SerializedName("is_recommended") val is_recommended: String = "",
    @SerializedName("is_firsttime_use") val is_firsttime_use: String = "",
    @SerializedName("id") val id: Int = 0,
    @SerializedName("toast") val toast: List<Toast> = emptyList(),
    @SerializedName("reviewer_id") val reviewer_id: Int = 0,
    @SerializedName("package_quality") val package_quality: Int = 0,
    @SerializedName("repurchase") val repurchase: String = ""
)
