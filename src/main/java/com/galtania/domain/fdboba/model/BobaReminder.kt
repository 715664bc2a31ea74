/*
 * Holds one reminder record as Gson reads it from JSON, with each field tied to a snake_case key
 * by SerializedName. Every field is nullable, so a missing or null key gives null rather than a
 * failure.
 */
package com.galtania.domain.fdboba.model

import com.google.gson.annotations.SerializedName

/**
 * The defaults on destination, reminderDevices, isPublished and hasVoted apply only when Kotlin
 * callers omit those arguments. Some parameters have no default, so there is no no-arg
 * constructor, and Gson does not run these defaults when it decodes.
 */
data class BobaReminder(
    @SerializedName("reminder_id")
    val reminderId: String?,

    @SerializedName("award_id")
    val awardId: String?,

    @SerializedName("category_id")
    val categoryId: String?,

    @SerializedName("reminder_title")
    val title: String?,

    @SerializedName("reminder_img_url_desktop")
    val imgUrlDesktop: String?,

    @SerializedName("reminder_img_url_mobile")
    val imgUrlMobile: String?,

    @SerializedName("reminder_url")
    val url: String?,

    @SerializedName("reminder_destination")
    val destination: Int? = 0,

    @SerializedName("reminder_devices")
    val reminderDevices: ReminderDevice? = null,

    @SerializedName("reminder_is_published")
    val isPublished: Boolean? = false,

    @SerializedName("reminder_start_date")
    val startDate: String?,

    @SerializedName("reminder_end_date")
    val endDate: String?,

    @SerializedName("has_voted")
    val hasVoted: Boolean? = false,

    @SerializedName("created_at")
    val createdAt: String?,

    @SerializedName("updated_at")
    val updatedAt: String?,
)
