package com.galtania.analytics.module

import io.sentry.Breadcrumb
import io.sentry.Sentry
import io.sentry.SentryLevel

/**
 * Leaves the screen the user opens, with the user's name, on the crash reporter (Sentry) as a
 * navigation breadcrumb, so a later crash report shows the screens that led to it.
 */
object CrashlyticsModule {

    fun logScreen(screenName: String, userName: String) {
        Sentry.addBreadcrumb(Breadcrumb().apply {
            type = "navigation"
            category = "screen"
            message = screenName
            level = SentryLevel.INFO
            setData("username", userName)
        })
    }
}
