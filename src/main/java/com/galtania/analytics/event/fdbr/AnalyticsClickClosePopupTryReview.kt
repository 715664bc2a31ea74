/*
 * Records closing a banner popup with the event name Close Popup Banner; the name field is stored
 * under the bannername key.
 */
package com.galtania.analytics.event.fdbr

import com.galtania.analytics.event.AnalyticsEvent

class AnalyticsClickClosePopupTryReview(
    private val placement: String,
    private val name: String,
    private val email: String
) : AnalyticsEvent(
    eventName = "Close Popup Banner"
) {
    override fun getProps(): HashMap<String, Any> {
        val map = propsData
        map["bannername"] = name
        map["placement"] = placement
        map["email"] = email
        return map
    }
}
