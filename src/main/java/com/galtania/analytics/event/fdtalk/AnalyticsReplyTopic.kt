/*
 * Builds the "Reply Topic" event, with no referral, adding the group name, topic id and talk id to
 * the map from propsData; it writes the same keys as the pin event.
 */
package com.galtania.analytics.event.fdtalk

import com.galtania.analytics.event.AnalyticsEvent

import java.util.HashMap

class AnalyticsReplyTopic constructor(private val groupName: String,
                                      private val topicId: Int,
                                      private val talkId: Int
 ) : AnalyticsEvent("Reply Topic") {

     override fun getProps(): HashMap<String, Any> {
         val data = propsData

         data["groupname"] = groupName
         data["topicid"] = topicId
         data["talkid"] = talkId

         return data
     }
 }
