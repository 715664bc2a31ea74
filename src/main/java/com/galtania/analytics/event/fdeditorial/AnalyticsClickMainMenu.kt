/*
 * Defines the "Click Main Menu" analytics event, which records the main menu and forwards the
 * referral.
 */
package com.galtania.analytics.event.fdeditorial

import com.galtania.analytics.event.AnalyticsEvent
import com.galtania.analytics.utils.emptyString
import java.util.HashMap

class AnalyticsClickMainMenu(
    private val mainMenu: String,
    private val fdEventName: String = emptyString(),
    referral: String
): AnalyticsEvent(eventName = "Click Main Menu", referral = referral) {

    override fun getProps(): HashMap<String, Any> {
        return propsData.apply {
            this["mainmenu"] = mainMenu
            // The event_name key is added only when fdEventName is not empty; otherwise the
            // properties carry just mainmenu and whatever propsData already holds.
            if(fdEventName.isNotEmpty()) this["event_name"] = fdEventName
        }
    }
}
