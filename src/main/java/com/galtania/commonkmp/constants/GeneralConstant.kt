/*
 * Holds two language code strings and a debug suffix string as compile-time constants.
 */
package com.galtania.commonkmp.constants

object GeneralConstant {
    const val LANGUAGE_ID = "id"
    const val LANGUAGE_EN = "en"
    const val SUFFIX_DEBUG = "_debug"
}
