/*
 * Builds the "View Product Detail" event, passing referral to the base event and adding product
 * id, name, brand and type, all as strings, to the map from propsData; every key is written even
 * when its value is empty.
 */
package com.galtania.analytics.event.fds

import com.galtania.analytics.event.AnalyticsEvent

import java.util.HashMap

class AnalyticsViewProductDetail constructor(private val productId: String,
                                             private val productName: String,
                                             private val brand: String,
                                             private val type: String,
                                             referral: String
 ) : AnalyticsEvent("View Product Detail", referral) {

     override fun getProps(): HashMap<String, Any> {
         val data = propsData

         data["productid"] = productId
         data["productname"] = productName
         data["brand"] = brand
         data["type"] = type

         return data
     }
 }
