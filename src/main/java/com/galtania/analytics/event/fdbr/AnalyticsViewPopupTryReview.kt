/*
 * Describes a "View Popup Banner" event whose properties carry a name, a placement and an email.
 */
package com.galtania.analytics.event.fdbr

import com.galtania.analytics.event.AnalyticsEvent
import java.util.HashMap

class AnalyticsViewPopupTryReview(
    private val placement: String,
    private val name: String,
    private val email: String
) : AnalyticsEvent("View Popup Banner") {

    override fun getProps(): HashMap<String, Any> {
        val props = propsData
        // The name field is stored under bannername, the same key the banner events use.
        props["bannername"] = this.name
        props["placement"] = this.placement
        props["email"] = this.email
        return props
    }
}
