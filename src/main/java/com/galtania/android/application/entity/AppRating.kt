/*
 * Decides from a user's rating state whether to prompt for an app rating, either once enough
 * active days are recorded or as a reminder after a previous rating.
 */
package com.galtania.android.application.entity

import com.galtania.android.util.extensions.days
import java.util.Date

data class AppRating(
        var userid: Int,
        var gaveRating: Boolean = false,
        var activeDays: List<String>? = null,
        var lastTimeGiveRating: Date? = null,
        var activityTrigger: Int = 7,
        var reminderTrigger: Int = 120
) {
    fun shouldShowActivityRating(): Boolean {
        if (this.activeDays.isNullOrEmpty())
            return false
        val activeDays = this.activeDays ?: listOf()
        // With the default activityTrigger of 7, six active days gives false and seven gives true,
        // unless a rating was already given.
        return !(this.gaveRating || activeDays.size < this.activityTrigger)
    }

    fun shouldShowReminderRating(): Boolean {
        if (this.activeDays.isNullOrEmpty())
            return false

        val activeDays = this.activeDays ?: listOf()

        // Covers a user who rated but has no stored rating date.
        val shouldShowActivityRatingAgain = this.gaveRating && activeDays.size >= this.activityTrigger && this.lastTimeGiveRating == null
        val dueReminderDate = this.lastTimeGiveRating?.let { lastTimeGiveRating ->
            val daysSince = Date().days(lastTimeGiveRating)
            gaveRating && daysSince >= this.reminderTrigger
        } ?: false

        return shouldShowActivityRatingAgain || dueReminderDate
    }
}
