/*
 * Builds the "Check Out" event, with no referral passed to the base event, by adding item count,
 * quantity and order total, plus an optional discount, to the map from propsData.
 */
package com.galtania.analytics.event.fds

import com.galtania.analytics.event.AnalyticsEvent

import java.util.HashMap

class AnalyticsClickCheckout constructor(private val numberOfItem: String,
                                         private val qty: String,
                                         private val totalOrder: String,
                                         private val discountPrice: String
 ) : AnalyticsEvent("Check Out") {

     override fun getProps(): HashMap<String, Any> {
         val data = propsData

         data["numberofitem"] = numberOfItem
         data["qty"] = qty
         data["totalorder"] = totalOrder

         // With discountPrice "" the discountprice key is left out; all four values are kept as
         // strings.
         if (discountPrice.isNotEmpty()) {
             data["discountprice"] = discountPrice
         }

         return data
     }
 }
