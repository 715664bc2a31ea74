/*
 * Gson model of an item with images, text, audit fields and nested panelist, schedule and sponsor
 * lists. Every field is nullable and defaults to null, so keys missing from the JSON stay null.
 */
package com.galtania.domain.fdboba.model

import com.google.gson.annotations.SerializedName

/**
 * Each list and each of its elements may be null, so callers must check both levels before use.
 */
data class Boba(
    @SerializedName("banner_image") var bannerImage: String? = null,
    @SerializedName("created_at") var createdAt: String? = null,
    @SerializedName("created_by") var createdBy: String? = null,
    @SerializedName("deleted_at") var deletedAt: String? = null,
    var description: String? = null,
    @SerializedName("floating_image") var floatingImage: String? = null,
    var panelist: List<Panelist?>? = null,
    var schedule: List<Schedule?>? = null,
    var sponsor: List<Sponsor?>? = null,
    @SerializedName("static_id") var staticId: String? = null,
    var title: String? = null,
    @SerializedName("updated_at") var updatedAt: String? = null,
    @SerializedName("updated_by") var updatedBy: String? = null
)
