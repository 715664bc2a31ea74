/*
 * Reads the stored user id from the constPrefUserId preference again on every call.
 */
package com.galtania.fdcore.di

import android.content.Context
import com.galtania.commons.preference.Preferences

object PrefModule {
    fun provideUserId(context: Context): Int {
        return Preferences(context, "constPrefUserId").getInt()
    }
}
