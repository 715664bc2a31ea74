/*
 * Receives a talk target from JSON with every field nullable, then mapToTarget turns it into a
 * non-null Target.
 */
package com.galtania.fdcore.application.model.notification.talk

import com.google.gson.annotations.SerializedName

data class TargetResponse(
        @SerializedName(value = "related_id")
        val relatedId: Int? = null,
        val id: Int? = null,
        val link: String? = null
) {
    fun mapToTarget(): Target {
        // Missing values default to 0 for the ids and an empty string for link, so
        // {"related_id":5} maps to Target(5, 0, "").
        return Target(
                relatedId ?: 0,
                id ?: 0,
                link ?: ""
        )
    }
}
