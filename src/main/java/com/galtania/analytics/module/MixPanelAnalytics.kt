/*
 * Implements the analytics user contract on top of a MixpanelAPI that exists only once initialize
 * has run. Every call made before that does nothing, through the null-safe calls. track builds one
 * JSON object per event, setUser and setPeople identify the profile, update sends a fixed event
 * and logout resets the client.
 */
package com.galtania.analytics.module

import android.content.Context
import com.galtania.analytics.FDBRAnalyticMonitor
import com.galtania.analytics.constant.AnalyticsConstant
import com.galtania.analytics.contract.AnalyticsUserContract
import com.galtania.analytics.event.AnalyticsEvent
import com.galtania.analytics.model.PeopleUser
import com.mixpanel.android.mpmetrics.MixpanelAPI
import org.json.JSONObject

/**
 * The Mixpanel tracker: events carry the current username, and every tracked event is also
 * logged to the monitor under "MixPanel".
 */
class MixPanelAnalytics(private val username: () -> String) : AnalyticsUserContract() {

    private var mixPanel: MixpanelAPI? = null
    private val monitor = FDBRAnalyticMonitor()

    override fun initialize(context: Context) {
        mixPanel = MixpanelAPI.getInstance(context, AnalyticsConstant.MIXPANEL_TOKEN)
    }

    override fun track(event: AnalyticsEvent) {
        val properties = JSONObject()
        properties.put(AnalyticsConstant.Props.USERNAME, username())
        // The event props are put after the username, so a prop with the same key replaces it.
        event.getProps().forEach { (key, value) -> properties.put(key, value) }
        mixPanel?.track(event.eventName, properties)
        monitor.logMonitor(event, AnalyticsConstant.Name.MIXPANEL)
    }

    override fun setUser(id: Int) {
        mixPanel?.identify(id.toString())
    }

    override fun setPeople(people: PeopleUser) {
        // Returns quietly when initialize has not run yet.
        val mixPanelPeople = mixPanel?.people ?: return
        mixPanelPeople.identify(mixPanel?.distinctId)
        mixPanelPeople.set(JSONObject(people.data))
    }

    override fun update() {
        mixPanel?.track(AnalyticsConstant.Event.UPDATE)
    }

    override fun logout() {
        mixPanel?.reset()
    }
}
