/*
 * Installs a deep-link callback on EventRecipient that passes url and referral to MainActivity via
 * the given fragment; deInit clears it again.
 */
package com.galtania.main.injector

import com.galtania.fdcore.di.recipient.EventRecipient
import com.galtania.main.ui.main.MainActivity

object MainInjector {
    fun init() {
        // Keeps any handler that is already set.
        if (EventRecipient.navigationDeeplLink == null) {
            EventRecipient.navigationDeeplLink = { url, referral, fragment ->
                fragment?.fdActivityCastTo<MainActivity>()?.handleDeepLink(url, referral)
            }
        }
    }

    fun deInit() {
        EventRecipient.navigationDeeplLink = null
    }
}
