/*
 * Stores one value under a fixed key in the app's default shared preferences, and the type depends
 * on which setter and getter are called. Every type is written as a string through encrypt and
 * read back through decrypt before parsing, so a getter must match the type that was last set.
 */
package com.galtania.commons.preference

import android.content.Context
import android.preference.PreferenceManager

class Preferences(private val context: Context, private val name: String) {
    private var sharedPref = PreferenceManager.getDefaultSharedPreferences(context)

    fun setString(value: String) {
        sharedPref.edit().putString(name, encrypt(value)).apply()
    }

    fun setBoolean(value: Boolean) {
        sharedPref.edit().putString(name, encrypt(value.toString())).apply()
    }

    fun setInt(value: Int) {
        sharedPref.edit().putString(name, encrypt(value.toString())).apply()
    }

    fun setLong(value: Long) {
        sharedPref.edit().putString(name, encrypt(value.toString())).apply()
    }

    fun getString(): String {
        return decrypt(sharedPref.getString(name,"") ?: "")
    }

    /**
     * toBoolean returns true only for "true" in any letter case, so any other stored text reads as
     * false.
     */
    fun getBoolean(): Boolean {
        return decrypt(sharedPref.getString(name,"false") ?: "false").toBoolean()
    }

    /**
     * When nothing is stored, the default "0" gives 0. A stored non-integer, such as text written
     * by setString, makes toInt throw NumberFormatException.
     */
    fun getInt(): Int {
        return decrypt(sharedPref.getString(name,"0") ?: "0").toInt()
    }

    fun getLong(): Long {
        return decrypt(sharedPref.getString(name,"0") ?: "0").toLong()
    }

    /**
     * The setters use apply, but this uses commit, which writes at once and returns whether the
     * removal was saved.
     */
    fun remove(): Boolean {
        return sharedPref.edit().remove(name).commit()
    }

    // Values are currently stored as plain text
    private fun decrypt(text : String): String {
        return text
    }

    private fun encrypt(text :String): String {
        return text
    }
}
