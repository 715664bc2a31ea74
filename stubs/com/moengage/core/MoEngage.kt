// Stand-in for the MoEngage SDK (not served by the registry): holds the configuration; sends nothing.
package com.moengage.core

import android.app.Application
import com.moengage.core.config.FcmConfig
import com.moengage.core.config.NotificationConfig

class MoEngage private constructor(
    val application: Application,
    val appId: String,
    val dataCenter: DataCenter,
    val notificationConfig: NotificationConfig?,
    val fcmConfig: FcmConfig?
) {
    class Builder(
        private val application: Application,
        private val appId: String,
        private val dataCenter: DataCenter
    ) {
        private var notificationConfig: NotificationConfig? = null
        private var fcmConfig: FcmConfig? = null

        fun configureNotificationMetaData(config: NotificationConfig): Builder = apply { notificationConfig = config }

        fun configureFcm(config: FcmConfig): Builder = apply { fcmConfig = config }

        fun build(): MoEngage = MoEngage(application, appId, dataCenter, notificationConfig, fcmConfig)
    }

    companion object {
        @Volatile
        var defaultInstance: MoEngage? = null
            private set

        /**
         * Only keeps the instance here, while the SDK's own call also starts MoEngage with this
         * configuration.
         */
        @JvmStatic
        fun initialiseDefaultInstance(moEngage: MoEngage) {
            defaultInstance = moEngage
        }
    }
}
