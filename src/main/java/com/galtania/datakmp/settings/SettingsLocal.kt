/*
 * Typed key-value storage contract where reads fall back to a caller default.
 */
package com.galtania.datakmp.settings

interface SettingsLocal {
    fun <T> setData(key: String, value: T)
    fun <T> getData(key: String, defaultValue: T): T
}
