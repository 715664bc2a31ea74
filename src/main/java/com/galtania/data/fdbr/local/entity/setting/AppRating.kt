/*
 * Holds one rating-prompt record per user id and decides when to prompt: the activity prompt comes
 * before any rating, the reminder prompt after one.
 */
package com.galtania.data.fdbr.local.entity.setting

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.galtania.commons.ext.days
import java.util.Date

@Entity(tableName = "app_rating")
data class AppRating(
    @PrimaryKey @ColumnInfo(name = "id") var userid: Int,
    var gaveRating: Boolean = false,
    var activeDays: List<String>? = null,
    var lastTimeGiveRating: Date? = null,
    var activityTrigger: Int = 7,
    var reminderTrigger: Int = 120,
) {
    /**
     * With defaults, seven active days and no rating give true; six give false.
     */
    fun shouldShowActivityRating(): Boolean {
        if (activeDays.isNullOrEmpty()) return false
        return gaveRating.not() && (activeDays?.size ?: 0) >= activityTrigger
    }

    fun shouldShowReminderRating(): Boolean {
        if (activeDays.isNullOrEmpty()) return false
        val conditionRemindActivity = gaveRating && ((activeDays?.size ?: 0) >= activityTrigger)
        val conditionRemindGiveRating = lastTimeGiveRating?.let {
            gaveRating && Date().days(it) >= reminderTrigger
        } ?: false
        // With a rating but no lastTimeGiveRating, the activity count alone decides; once a time
        // is set, only the reminderTrigger check does.
        return ((conditionRemindActivity && lastTimeGiveRating == null) || conditionRemindGiveRating)
    }
}
