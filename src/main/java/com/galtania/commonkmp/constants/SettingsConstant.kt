/*
 * Holds five compile-time string keys: one string value per language, an image value, and separate
 * version keys for strings and images.
 */
package com.galtania.commonkmp.constants

object SettingsConstant{
    const val STRING_VALUE_ID = "constPrefStringValueID"
    const val STRING_VALUE_EN = "constPrefStringValueEN"
    const val IMAGE_VALUE = "constPrefImageValue"
    const val VERSION_STRING = "constPrefStringVersion"
    const val VERSION_IMAGE = "constPrefImageVersion"
}
