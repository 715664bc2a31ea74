/*
 * Defines the "Click Child Menu" analytics event, which records the chosen child menu under the
 * key childmenu.
 */
package com.galtania.analytics.event.fdeditorial

import com.galtania.analytics.event.AnalyticsEvent
import java.util.HashMap

/**
 * No referral is passed to AnalyticsEvent here, so its default applies.
 */
class AnalyticsClickChildMenu(private val childMenu: String): AnalyticsEvent(eventName = "Click Child Menu") {

    override fun getProps(): HashMap<String, Any> {
        return propsData.apply {
            this["childmenu"] = childMenu
        }
    }
}
