/*
 * Tracks a view of the MPC more-info screen and returns the base props unchanged.
 */
package com.galtania.analytics.event.fduser

import com.galtania.analytics.event.AnalyticsEvent

import java.util.HashMap

class AnalyticsViewMoreInfoMpc(): AnalyticsEvent("View More Info MPC") {
    override fun getProps(): HashMap<String, Any>  = propsData
}
