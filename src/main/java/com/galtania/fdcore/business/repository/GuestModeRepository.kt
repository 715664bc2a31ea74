/*
 * Reports whether a user is logged in by reading the boolean stored under "prefLogin".
 */
package com.galtania.fdcore.business.repository

import com.galtania.commons.preference.Preferences
import com.galtania.commons.utils.ApplicationProviderUtils

class GuestModeRepository {

    fun getIsUserLogin(): Boolean {
        return Preferences(ApplicationProviderUtils.get(), "prefLogin").getBoolean()
    }

}
