package com.galtania.analytics.event.fdtalk

import com.galtania.analytics.event.AnalyticsEvent

import java.util.HashMap

/**
 * Builds the "Search Group" event, passing referral to the base event and adding the search
 * keyword under keyword to the map from propsData.
 */
class AnalyticsSearchGroup constructor(private val keyword: String,
                                       referral: String
 ) : AnalyticsEvent("Search Group", referral) {

     override fun getProps(): HashMap<String, Any> {
         val data = propsData
         data["keyword"] = keyword
         return data
     }
 }
