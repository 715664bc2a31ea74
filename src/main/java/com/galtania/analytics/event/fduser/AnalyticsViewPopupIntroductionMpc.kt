/*
 * Tracks showing the MPC introduction popup and returns the base props unchanged.
 */
package com.galtania.analytics.event.fduser

import com.galtania.analytics.event.AnalyticsEvent

import java.util.HashMap

class AnalyticsViewPopupIntroductionMpc(): AnalyticsEvent("Pop up Introduction MPC") {
    override fun getProps(): HashMap<String, Any> = propsData
}
