/*
 * Builds the "View Recent Activity" event, with no referral, storing the page argument under the
 * key activity in the map from propsData.
 */
package com.galtania.analytics.event.fdtalk

import com.galtania.analytics.event.AnalyticsEvent

import java.util.HashMap

class AnalyticsViewRecentActivity constructor(private val page: String
 ) : AnalyticsEvent("View Recent Activity") {

     override fun getProps(): HashMap<String, Any> {
         val data = propsData

         data["activity"] = page

         return data
     }
 }
