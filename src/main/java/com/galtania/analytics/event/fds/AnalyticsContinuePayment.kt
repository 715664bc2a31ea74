/*
 * Builds the "Continue Payment" event, with no referral, adding the order id under order_id to the
 * map from propsData and returning that map.
 */
package com.galtania.analytics.event.fds

import com.galtania.analytics.event.AnalyticsEvent

import java.util.HashMap

class AnalyticsContinuePayment constructor(private val orderId: String
 ) : AnalyticsEvent("Continue Payment") {

     override fun getProps(): HashMap<String, Any> {
         val data = propsData
         data["order_id"] = orderId
         return data
     }
 }
