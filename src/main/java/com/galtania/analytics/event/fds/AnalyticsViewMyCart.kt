/*
 * Describes the "View My Cart" event, passing referral to the base event and adding no properties
 * of its own.
 */
package com.galtania.analytics.event.fds

import com.galtania.analytics.event.AnalyticsEvent

import java.util.HashMap

class AnalyticsViewMyCart constructor(referral: String
 ) : AnalyticsEvent("View My Cart", referral) {

     override fun getProps(): HashMap<String, Any> {
         return propsData
     }
 }
