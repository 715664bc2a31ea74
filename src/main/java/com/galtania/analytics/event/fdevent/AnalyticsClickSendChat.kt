/*
 * Supplies the properties for a "Send Chat" analytics event: the event name and the chat detail
 * text, with no email or event id.
 */
package com.galtania.analytics.event.fdevent

import com.galtania.analytics.event.AnalyticsEvent
import java.util.HashMap

class AnalyticsClickSendChat(
    private val fdEventName: String,
    private val chatDetail: String
) : AnalyticsEvent("Send Chat") {

    override fun getProps(): HashMap<String, Any> {
        val param = this.propsData
        param["event_name"] = fdEventName
        param["chat_detail"] = chatDetail
        return param
    }
}
