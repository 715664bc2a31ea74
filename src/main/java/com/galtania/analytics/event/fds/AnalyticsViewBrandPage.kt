/*
 * Builds the "View Brand Page" event map, adding the integer brand id, the brand name and referral
 * to the map from propsData.
 */
package com.galtania.analytics.event.fds

import com.galtania.analytics.event.AnalyticsEvent

import java.util.HashMap

/**
 * Event AnalyticsViewBrandPage
 *
 * param brandId, brandName, referral
 */

class AnalyticsViewBrandPage constructor(private val brandId: Int,
                                         private val brandName: String,
                                         referral: String
) : AnalyticsEvent("View Brand Page", referral) {

     override fun getProps(): HashMap<String, Any> {
         val data = propsData

         data["brandid"] = brandId
         data["brandname"] = brandName

         // referral here is the inherited member, since the constructor parameter is not a
         // property and cannot be read inside getProps.
         data["referral"] = referral

         return data
     }
 }
