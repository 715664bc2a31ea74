/*
 * Builds the "Reply Talk" event, with no referral, adding the group, topic id and talk id, plus
 * the status, user name and id of the talk being replied to, to the map from propsData.
 */
package com.galtania.analytics.event.fdtalk

import com.galtania.analytics.event.AnalyticsEvent

import java.util.HashMap

class AnalyticsReplyTalk constructor(private val groupName: String,
                                     private val topicId: Int,
                                     private val talkId: Int,
                                     private val targetTalkStatus: String,
                                     private val targetUserName: String,
                                     private val targetTalkId: Int
 ) : AnalyticsEvent("Reply Talk") {

     override fun getProps(): HashMap<String, Any> {
         val data = propsData

         data["groupname"] = groupName
         data["targettalkstatus"] = targetTalkStatus
         data["targetusername"] = targetUserName
         data["topicid"] = topicId
         // Both talk ids are Ints kept under separate keys: targettalkid for the talk replied to,
         // talkid for the reply.
         data["targettalkid"] = targetTalkId
         data["talkid"] = talkId

         return data
     }
 }
