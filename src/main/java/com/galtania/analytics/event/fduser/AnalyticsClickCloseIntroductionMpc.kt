/*
 * Tracks closing the MPC introduction and sends the base props unchanged through an
 * expression-bodied getProps.
 */
package com.galtania.analytics.event.fduser

import com.galtania.analytics.event.AnalyticsEvent

import java.util.HashMap

class AnalyticsClickCloseIntroductionMpc(): AnalyticsEvent("Close Introduction MPC") {
    override fun getProps(): HashMap<String, Any>  = propsData
}
