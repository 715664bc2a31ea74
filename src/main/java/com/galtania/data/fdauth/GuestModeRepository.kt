/*
 * Reports whether a user is logged in from a stored preference flag.
 */
package com.galtania.data.fdauth

import com.galtania.commons.preference.Preferences
import com.galtania.commons.utils.ApplicationProviderUtils

class GuestModeRepository {
    /**
     * A new Preferences wrapper for the "prefLogin" key is built on every call.
     */
    fun getIsUserLogin(): Boolean =
        Preferences(
            ApplicationProviderUtils.get(),
            "prefLogin"
        ).getBoolean()
}
