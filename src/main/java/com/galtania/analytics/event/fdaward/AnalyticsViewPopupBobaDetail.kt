/*
 * Records a popup detail view, using the same boba_popup_id and email keys as the View Popup BoBA
 * event.
 */
package com.galtania.analytics.event.fdaward

import com.galtania.analytics.event.AnalyticsEvent

class AnalyticsViewPopupBobaDetail(
    private val popupId: String,
    private val email: String
) : AnalyticsEvent(
    eventName = "View Popup BoBA Detail"
) {
    override fun getProps(): HashMap<String, Any> {
        val map = propsData
        map["boba_popup_id"] = popupId
        map["email"] = email
        return map
    }
}
