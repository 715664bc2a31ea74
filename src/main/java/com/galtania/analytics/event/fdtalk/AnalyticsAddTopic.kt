/*
 * Builds the "Add Topic" event, with no referral, adding the group name, the type and the integer
 * topic id to the map from propsData, where the Int is stored as Any.
 */
package com.galtania.analytics.event.fdtalk

import com.galtania.analytics.event.AnalyticsEvent

import java.util.HashMap

class AnalyticsAddTopic constructor(private val groupName: String,
                                    private val topicId: Int,
                                    private val type: String
 ) : AnalyticsEvent("Add Topic") {

     override fun getProps(): HashMap<String, Any> {
         val data = propsData

         data["groupname"] = groupName
         data["type"] = type
         data["topicid"] = topicId

         return data
     }
 }
