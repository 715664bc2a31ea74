/*
 * Builds the "Click Push Notification" event with the same three keys as the in-app click event,
 * type_notif, category_notif and subcategory_notif, taken from the matching constructor values;
 * only the event name differs, and no referral is passed.
 */
package com.galtania.analytics.event.fdtalk

import com.galtania.analytics.event.AnalyticsEvent

import java.util.HashMap

class AnalyticsClickPushNotification constructor(private val typeNotification: String,
                                                 private val categoryNotification: String,
                                                 private val categoryChildNotification: String
 ) : AnalyticsEvent("Click Push Notification") {

     override fun getProps(): HashMap<String, Any> {
         val data = propsData

         data["type_notif"] = typeNotification
         data["category_notif"] = categoryNotification
         data["subcategory_notif"] = categoryChildNotification

         return data
     }
 }
