/*
 * Sends EventRecipient deep links to MainActivity.handleDeepLink.
 */
package com.galtania.android.injector

import com.galtania.event.recipient.EventRecipient
import com.galtania.main.ui.main.MainActivity

internal object EventInjector {
    fun init() {
        // Assigns only when unset, so an earlier callback, including one from a repeated init, is
        // kept; if the activity cast yields null the link is dropped.
        if (EventRecipient.navigationDeeplLink == null) {
            EventRecipient.navigationDeeplLink = { url, referral, fragment ->
                val activity = fragment.fdActivityCastTo<MainActivity>()
                activity?.handleDeepLink(url, referral)
            }
        }
    }
}
