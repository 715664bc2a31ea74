/*
 * Describes the "View Group Home" event; referral goes to the base event and getProps adds nothing
 * to propsData.
 */
package com.galtania.analytics.event.fdtalk

import com.galtania.analytics.event.AnalyticsEvent

import java.util.HashMap

class AnalyticsViewGroupHome constructor(referral: String
 ) : AnalyticsEvent("View Group Home", referral) {

     override fun getProps(): HashMap<String, Any> {
         return propsData
     }
 }
