/*
 * Records a popup view with no referral, adding the popup id and email to the map from propsData.
 */
package com.galtania.analytics.event.fdaward

import com.galtania.analytics.event.AnalyticsEvent

class AnalyticsViewPopupBoba(
    private val popupId: String,
    private val email: String
) : AnalyticsEvent(
    eventName = "View Popup BoBA"
) {
    override fun getProps(): HashMap<String, Any> {
        val map = propsData
        map["boba_popup_id"] = popupId
        map["email"] = email
        return map
    }
}
