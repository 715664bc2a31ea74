/*
 * Tracker kind keyed by a numeric user id and a people profile; its lifecycle hooks do nothing
 * unless overridden.
 */
package com.galtania.analytics.contract

import com.galtania.analytics.model.PeopleUser

abstract class AnalyticsUserContract : AnalyticsContract() {
    abstract fun setUser(id: Int)
    abstract fun setPeople(people: PeopleUser)

    open fun registerUser(id: Int) {}
    open fun install() {}
    open fun update() {}
    open fun logout() {}
}
