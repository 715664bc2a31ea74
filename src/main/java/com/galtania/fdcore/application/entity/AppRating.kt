/*
 * Decides whether to show a rating prompt from the count of active days, whether a rating was
 * given, and when it was last given.
 */
package com.galtania.fdcore.application.entity

import com.galtania.commons.ext.days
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
        if (activeDays.isNullOrEmpty()) return false
        val days = activeDays ?: return false
        // With activityTrigger 7, six active days give false and seven give true, as long as no
        // rating was given.
        if (gaveRating || days.size < activityTrigger) return false
        return true
    }

    fun shouldShowReminderRating(): Boolean {
        if (activeDays.isNullOrEmpty()) return false
        val days = activeDays ?: return false
        val firstTime = gaveRating && days.size >= activityTrigger && lastTimeGiveRating == null
        val anotherRating = if (lastTimeGiveRating != null) {
            // The !! is needed because a var property cannot be smart-cast. The days gap from now
            // is compared with reminderTrigger, which defaults to 120.
            gaveRating && Date().days(lastTimeGiveRating!!) >= reminderTrigger
        } else false
        return firstTime || anotherRating
    }

}
