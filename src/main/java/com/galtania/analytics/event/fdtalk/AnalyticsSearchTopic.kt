package com.galtania.analytics.event.fdtalk

import com.galtania.analytics.event.AnalyticsEvent

import java.util.HashMap

/**
 * Builds the "Search Topic" event, passing referral to the base event and adding the search
 * keyword under keyword to the map from propsData.
 */
class AnalyticsSearchTopic constructor(private val keyword: String,
                                       referral: String
 ) : AnalyticsEvent("Search Topic", referral) {

     override fun getProps(): HashMap<String, Any> {
         val data = propsData
         data["keyword"] = keyword
         return data
     }
 }
