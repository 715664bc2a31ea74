/*
 * Builds the "View Group Detail" event, passing referral to the base event and adding the group
 * name under groupname to the map from propsData.
 */
package com.galtania.analytics.event.fdtalk

import com.galtania.analytics.event.AnalyticsEvent

import java.util.HashMap

class AnalyticsViewGroupDetail constructor(private val groupName: String,
                                           referral: String
 ) : AnalyticsEvent("View Group Detail", referral) {

     override fun getProps(): HashMap<String, Any> {
         val data = propsData

         data["groupname"] = groupName

         return data
     }
 }
