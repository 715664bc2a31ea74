/*
 * Builds the "Report Topic" event, with no referral, adding the integer topic id and the report
 * reason under topicid and reason to the map from propsData.
 */
package com.galtania.analytics.event.fdtalk

import com.galtania.analytics.event.AnalyticsEvent

import java.util.HashMap

class AnalyticsReportTopic constructor(private val topicId: Int,
                                       private val reason: String
 ) : AnalyticsEvent("Report Topic") {

     override fun getProps(): HashMap<String, Any> {
         val data = propsData

         data["topicid"] = topicId
         data["reason"] = reason

         return data
     }
 }
