/*
 * Carries one banner as Gson reads it; @SerializedName maps snake_case keys like start_date and
 * description onto these properties.
 */
package com.galtania.android.application.model.banner

import com.google.gson.annotations.SerializedName

/**
 * Each field is nullable with a null default, so absent keys stay null, and the dates remain raw
 * strings.
 */
data class Banner(
    var id: String? = null,
    var name: String? = null,
    @SerializedName("name_slug")
    var nameSlug: String? = null,
    @SerializedName("description")
    var desc: String? = null,
    var image: String? = null,
    var url: String? = null,
    @SerializedName("start_date")
    var startDate: String? = null,
    @SerializedName("end_date")
    var endDate: String? = null,
    var placement: String? = null,
    var device: String? = null,
    var status: String? = null,
    @SerializedName("created_at")
    var createdAt: String? = null,
    @SerializedName("updated_at")
    var updatedAt: String? = null
)
