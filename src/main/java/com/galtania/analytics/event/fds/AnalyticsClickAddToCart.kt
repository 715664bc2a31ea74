/*
 * Builds the "Add to Cart" event's property map by adding product name, brand and an optional
 * configurable value to the map from propsData, then returning that same map.
 */
package com.galtania.analytics.event.fds

import com.galtania.analytics.event.AnalyticsEvent

import java.util.HashMap

class AnalyticsClickAddToCart constructor(private val productName: String,
                                          private val configurable: String,
                                          private val brand: String,
                                          referral: String,
 ) : AnalyticsEvent("Add to Cart", referral) {

     override fun getProps(): HashMap<String, Any> {
         val data = propsData

         data["productname"] = productName

         // An empty configurable string leaves the key out, so with configurable "" the map gains
         // only productname and brand.
         if (configurable.isNotEmpty()) {
             data["configurable"] = configurable
         }

         data["brand"] = brand

         return data
     }
 }
