/*
 * Builds the "View My Order detail" event, with no referral, adding the order id under order_id to
 * the map from propsData.
 */
package com.galtania.analytics.event.fds

import com.galtania.analytics.event.AnalyticsEvent

import java.util.HashMap

class AnalyticsViewMyOrderDetail constructor(private val orderId: String
 ) : AnalyticsEvent("View My Order detail") {

     override fun getProps(): HashMap<String, Any> {
         val data = propsData
         data["order_id"] = orderId
         return data
     }
 }
