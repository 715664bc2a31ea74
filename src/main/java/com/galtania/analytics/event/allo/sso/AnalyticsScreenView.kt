package com.galtania.analytics.event.allo.sso

import com.galtania.analytics.contract.AnalyticsContract
import com.galtania.analytics.contract.AnalyticsFirebaseContract
import com.galtania.analytics.event.AnalyticsEvent
import com.galtania.analytics.utils.emptyString

/**
 * Analytics Name      : screen_view
 * Screen Name         : The name of the screen where this event is located
 * Screen Class        : The class name of the screen that being used to identify the screen location
 * Props               : screen_name, screen_class, username
 *
 * Short description   : The tracker using when user trying to go to some screen in order to know which screen is being used
 *
 */

class AnalyticsScreenView(
    private val screenName: String = emptyString(),
    private val className: Class<*>,
    private val userId: String? = null,
    private val username: String? = null
) : AnalyticsEvent("screen_view") {
    override fun getProps(): HashMap<String, Any> {
        propsData["screen_name"] = screenName
        propsData["screen_class"] = className.simpleName
        // A null username becomes an empty string because the map holds only non-null values.
        propsData["username"] = username ?: ""
        return propsData
    }

    override fun customAction(activeAnalytic: List<AnalyticsContract>) {
        activeAnalytic.forEach {
            // Only Firebase trackers get these calls. The screen is tracked before the user id is
            // set.
            if (it is AnalyticsFirebaseContract) {
                it.screenTrack(this)
                setUserIdOrNot(it, userId, username)
            }
        }
    }

    private fun setUserIdOrNot(
        tracker: AnalyticsFirebaseContract,
        userId: String?,
        username: String?
    ) {
        // A null id or the id "0" skips setUserId, so the tracker keeps whatever user id it
        // already had.
        userId ?: return
        if (userId == "0") return
        tracker.setUserId(userId, username ?: "")
    }
}
