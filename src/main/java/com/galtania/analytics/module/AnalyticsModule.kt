package com.galtania.analytics.module

import android.content.Context
import com.galtania.analytics.constant.AnalyticsConstant
import com.galtania.analytics.contract.AnalyticsContract
import com.galtania.analytics.event.AnalyticsEvent

/**
 * Sends each event to the active trackers: a tracked event (hasTracker) goes to every tracker's
 * track, then the event's customAction runs on them. Events sent before startAnalytic go nowhere.
 */
object AnalyticsModule {

    private val activeAnalytic = mutableListOf<AnalyticsContract>()

    private var applicationVisible: () -> Boolean = { false }
    private var userLoginStatus: () -> Boolean = { false }
    private var username: () -> String = { AnalyticsConstant.Value.GUEST_USER }

    val isUserLoggedIn: Boolean
        get() = userLoginStatus()

    fun setInjectApplicationVisible(provider: () -> Boolean) {
        applicationVisible = provider
    }

    fun setInjectUserLoginStatus(provider: () -> Boolean) {
        userLoginStatus = provider
    }

    fun setInjectUsername(provider: () -> String) {
        username = provider
    }

    fun startAnalytic(context: Context) {
        val trackers = listOf(MixPanelAnalytics { username() })
        trackers.forEach { it.initialize(context) }
        activeAnalytic.addAll(trackers)
    }

    fun sendAnalytics(event: AnalyticsEvent) {
        if (event.hasTracker) {
            activeAnalytic.forEach { it.track(event) }
        }
        event.customAction(activeAnalytic)
    }
}
