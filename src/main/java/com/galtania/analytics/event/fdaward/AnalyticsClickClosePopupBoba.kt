/*
 * Records closing a BoBA popup, adding the popup id and email under fixed keys to the map from
 * propsData.
 */
package com.galtania.analytics.event.fdaward

import com.galtania.analytics.event.AnalyticsEvent

class AnalyticsClickClosePopupBoba(
    private val popupId: String,
    private val email: String
) : AnalyticsEvent(
    eventName = "Close Popup BoBA"
) {
    override fun getProps(): HashMap<String, Any> {
        val map = propsData
        map["boba_popup_id"] = popupId
        map["email"] = email
        return map
    }
}
