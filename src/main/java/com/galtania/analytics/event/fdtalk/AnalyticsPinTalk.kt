/*
 * Builds the "Pin Talk" event, with no referral, adding the group name and the integer topic and
 * talk ids to the map from propsData and returning it.
 */
package com.galtania.analytics.event.fdtalk

import com.galtania.analytics.event.AnalyticsEvent

import java.util.HashMap

class AnalyticsPinTalk constructor(private val groupName: String,
                                   private val topicId: Int,
                                   private val talkId: Int
 ) : AnalyticsEvent("Pin Talk") {

     override fun getProps(): HashMap<String, Any> {
         val data = propsData

         data["groupname"] = groupName
         data["topicid"] = topicId
         data["talkid"] = talkId

         return data
     }
 }
