/*
 * Runs every feature injector once, in a fixed order; call it before feature modules read their
 * recipients.
 */
package com.galtania.android.injector

object ModulesInjector {
    fun init() {
        CommonsInjector.init()
        AwardsInjector.init()
        ProfileInjector.init()
        AddInjector.init()
        MainInjector.init()
        FdCoreInjector.init()
        ComponentsInjector.init()
        EventInjector.init()
        EditorialInjector.init()
    }
}
