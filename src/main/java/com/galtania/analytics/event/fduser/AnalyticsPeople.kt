/*
 * Sends a PeopleUser to the user-aware contracts. Its getProps adds nothing to the base props, and
 * hasTracker is passed up to AnalyticsEvent by name.
 */
package com.galtania.analytics.event.fduser

import com.galtania.analytics.contract.AnalyticsContract
import com.galtania.analytics.contract.AnalyticsUserContract
import com.galtania.analytics.event.AnalyticsEvent
import com.galtania.analytics.model.PeopleUser

import java.util.HashMap

class AnalyticsPeople(val people: PeopleUser, hasTracker: Boolean = false): AnalyticsEvent("People", hasTracker = hasTracker) {
    override fun getProps(): HashMap<String, Any> {
        return propsData
    }

    /**
     * Each AnalyticsUserContract receives the same people object through setPeople. Other
     * contracts are ignored because the when has no else.
     */
    override fun customAction(activeAnalytic: List<AnalyticsContract>) {
        activeAnalytic.forEach{
            when (it) {
                is AnalyticsUserContract -> it.setPeople(people)
            }
        }
    }

}
