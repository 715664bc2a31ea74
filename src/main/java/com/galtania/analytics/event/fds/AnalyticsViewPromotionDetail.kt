/*
 * Builds the "View Promotion Detail" event, passing referral to the base event and adding the
 * promotion name under promotionname to the map from propsData, which is then returned.
 */
package com.galtania.analytics.event.fds

import com.galtania.analytics.event.AnalyticsEvent

import java.util.HashMap

class AnalyticsViewPromotionDetail constructor(private val promotionName: String,
                                               referral: String
 ) : AnalyticsEvent("View Promotion Detail", referral) {

     override fun getProps(): HashMap<String, Any> {
         val data = propsData
         data["promotionname"] = promotionName
         return data
     }
 }
