/*
 * Describes the event named "Studio Home", passing referral on and returning propsData unchanged
 * from getProps.
 */
package com.galtania.analytics.event.fds

import com.galtania.analytics.event.AnalyticsEvent

import java.util.HashMap

class AnalyticsViewStudioHome constructor(referral: String
 ) : AnalyticsEvent("Studio Home", referral) {

     override fun getProps(): HashMap<String, Any> {
         return propsData
     }
 }
