package com.galtania.commons.helper

import android.content.Context
import com.galtania.commons.preference.Preferences

object SSOHelper {
    /** True when the app signs in through Allo (the SSO choice stored under constPrefIsAllo). */
    fun isAllo(context: Context): Boolean = Preferences(context, "constPrefIsAllo").getBoolean()
}
