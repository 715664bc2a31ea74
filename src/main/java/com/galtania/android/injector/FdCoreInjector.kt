/*
 * Sends FdCoreRecipient's action-complete callback to MainActivity.actionCompleteBeauty with the
 * action id and referral; when the activity cast yields null, nothing is called.
 */
package com.galtania.android.injector

import com.galtania.fdcore.di.recipient.FdCoreRecipient
import com.galtania.main.ui.main.MainActivity

internal object FdCoreInjector {
    fun init() {
        FdCoreRecipient.actionCompleteBeauty = { fragment, actionId, refferal ->
            val activity = fragment.fdActivityCastTo<MainActivity>()
            activity?.actionCompleteBeauty(actionId, refferal)
        }
    }
}
