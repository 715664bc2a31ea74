/*
 * Builds the "View Talk Detail" event, passing referral to the base event and adding the integer
 * topic id under topicid to the map from propsData.
 */
package com.galtania.analytics.event.fdtalk

import com.galtania.analytics.event.AnalyticsEvent

import java.util.HashMap

class AnalyticsViewTalkDetail constructor(private val topicId: Int,
                                          referral: String
 ) : AnalyticsEvent("View Talk Detail", referral) {

     override fun getProps(): HashMap<String, Any> {
         val data = propsData

         data["topicid"] = topicId

         return data
     }
 }
