/*
 * Maps generic reads and writes onto a Settings store by dispatching on the runtime type of the
 * value or the default.
 */
package com.galtania.datakmp.settings

import com.russhwolf.settings.Settings

class SettingsLocalDataSource(private val settings: Settings) : SettingsLocal {

    override fun <T> setData(key: String, value: T) {
        // Only these six types are stored; other values, null included, are dropped without error.
        when (value) {
            is Int -> settings.putInt(key, value)
            is Long -> settings.putLong(key, value)
            is String -> settings.putString(key, value)
            is Float -> settings.putFloat(key, value)
            is Double -> settings.putDouble(key, value)
            is Boolean -> settings.putBoolean(key, value)
            else -> {}
        }
    }

    /**
     * The accessor follows the default's runtime type, so pass a default of the type that was
     * written, e.g. 0 for an Int and not 0L.
     */
    override fun <T> getData(
        key: String,
        defaultValue: T,
    ): T {
        // Unsupported types fall back to the given default value
        val nullableAny: Any? = when (defaultValue) {
            is Int -> settings.getInt(key, defaultValue)
            is Long -> settings.getLong(key, defaultValue)
            is String -> settings.getString(key, defaultValue)
            is Float -> settings.getFloat(key, defaultValue)
            is Double -> settings.getDouble(key, defaultValue)
            is Boolean -> settings.getBoolean(key, defaultValue)
            else -> null
        }
        // A null default takes the else branch and comes back as null.
        return if (nullableAny != null)
            nullableAny as T
        else return defaultValue
    }
}
