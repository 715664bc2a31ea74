/*
 * Gives the profile module the id of the app's main navigation host fragment.
 */
package com.galtania.android.injector

import com.galtania.android.R
import com.galtania.profile.recipient.ProfileRecipient

internal object ProfileInjector {
    fun init() {
        ProfileRecipient.mainNavHostFragments = R.id.navHostFragments
    }
}
