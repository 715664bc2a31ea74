// Stand-in for the MoEngage SDK (not served by the registry): push listener registry and payload check.
package com.moengage.pushbase

import com.moengage.pushbase.push.PushMessageListener

class MoEPushHelper private constructor() {
    var messageListener: PushMessageListener? = null
        private set

    fun registerMessageListener(listener: PushMessageListener) {
        messageListener = listener
    }

    /** A MoEngage campaign payload carries push_from=moengage. */
    fun isFromMoEngagePlatform(payload: Map<String, String>): Boolean = payload["push_from"] == "moengage"

    companion object {
        private val instance = MoEPushHelper()

        @JvmStatic
        fun getInstance(): MoEPushHelper = instance
    }
}
