/*
 * Builds the "View Catalog" event, passing referral to the base event and adding the catalog name
 * under catalogname to the map from propsData.
 */
package com.galtania.analytics.event.fds

import com.galtania.analytics.event.AnalyticsEvent

import java.util.HashMap

class AnalyticsViewCatalog constructor(private val catalogName: String,
                                       referral: String
 ) : AnalyticsEvent("View Catalog", referral) {

     override fun getProps(): HashMap<String, Any> {
         val data = propsData
         data["catalogname"] = catalogName
         return data
     }
 }
