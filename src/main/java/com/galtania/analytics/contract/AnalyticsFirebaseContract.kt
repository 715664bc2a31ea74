/*
 * Tracker kind that also records screen views and links activity to a user id and username.
 */
package com.galtania.analytics.contract

import com.galtania.analytics.event.AnalyticsEvent

abstract class AnalyticsFirebaseContract : AnalyticsContract() {
    abstract fun setUserId(
        id: String,
        username: String
    )

    abstract fun screenTrack(event: AnalyticsEvent)
}
