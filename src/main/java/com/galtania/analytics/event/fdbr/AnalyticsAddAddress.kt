/*
 * Records an added address; the Int id is stored as a number under the key addressid.
 */
package com.galtania.analytics.event.fdbr

import com.galtania.analytics.event.AnalyticsEvent

class AnalyticsAddAddress(
    private val addressId: Int
) : AnalyticsEvent(
    eventName = "Add Address"
) {
    override fun getProps(): HashMap<String, Any> {
        val map = propsData
        map["addressid"] = addressId
        return map
    }
}
