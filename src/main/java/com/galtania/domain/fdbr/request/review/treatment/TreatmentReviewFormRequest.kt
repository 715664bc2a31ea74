/*
 * Holds the form data for submitting a treatment review, as a Gson-serialized payload. Each
 * constructor property maps to a snake_case JSON key through SerializedName, so renaming a Kotlin
 * property leaves the wire format unchanged.
 */
package com.galtania.domain.fdbr.request.review.treatment

import com.galtania.commons.ext.emptyString
import com.google.gson.annotations.SerializedName

/**
 * professionalName defaults to emptyString() so callers can omit it, and priceRangeId is the only
 * nullable field.
 */
data class TreatmentReviewFormRequest(
    @SerializedName("service_variant_id") val treatmentId: Int,
    @SerializedName("treatment_category_slug") val treatmentCategorySlug: String,
    @SerializedName("treatment_name") val treatmentName: String,
    @SerializedName("professional_name") val professionalName: String = emptyString(),
    @SerializedName("price_range_id") val priceRangeId: Int?,
    @SerializedName("rating_quality") val ratingQuality: Int,
    @SerializedName("rating_hospitality") val ratingHospitality: Int,
    @SerializedName("rating_cleanliness") val ratingCleanliness: Int,
    @SerializedName("rating_facility") val ratingFacility: Int,
    @SerializedName("visit_frequency_id") val visitFrequencyId: Int,
    @SerializedName("last_visit") val lastVisit: String,
    @SerializedName("is_recommended") val isRecommended: Boolean,
    @SerializedName("review") val review: String,
    @SerializedName("images") val images: List<String>,
)
