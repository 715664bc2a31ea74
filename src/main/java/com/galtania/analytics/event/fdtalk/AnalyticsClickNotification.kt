/*
 * Builds the "Click Notification" event, with no referral, adding the notification type, category
 * and subcategory to the map from propsData.
 */
package com.galtania.analytics.event.fdtalk

import com.galtania.analytics.event.AnalyticsEvent

import java.util.HashMap

class AnalyticsClickNotification constructor(private val typeNotification: String,
                                             private val categoryNotification: String,
                                             private val categoryChildNotification: String
 ) : AnalyticsEvent("Click Notification") {

     override fun getProps(): HashMap<String, Any> {
         val data = propsData

         data["type_notif"] = typeNotification
         data["category_notif"] = categoryNotification
         // The constructor's child category is stored under subcategory_notif, so parameter and
         // key names differ.
         data["subcategory_notif"] = categoryChildNotification

         return data
     }
 }
