/*
 * Defines the "Click Read - Menu Parent" analytics event, which records the parent menu under the
 * key parentmenu.
 */
package com.galtania.analytics.event.fdeditorial

import com.galtania.analytics.event.AnalyticsEvent
import java.util.HashMap

/**
 * No referral is passed to AnalyticsEvent here, so its default applies.
 */
class AnalyticsClickMenuParent(private val parentMenu: String): AnalyticsEvent(eventName = "Click Read - Menu Parent") {

    override fun getProps(): HashMap<String, Any> {
        return propsData.apply {
            this["parentmenu"] = parentMenu
        }
    }
}
