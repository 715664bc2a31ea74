/*
 * Whole-string patterns for letter-only text and for phone-number length.
 */
package com.galtania.commons.constants

object RegexConstant {
    val ALPHANUMBER_REGEX = Regex("^(?!.*  )[A-Za-z ]+$")
    val ALPHABETS_REGEX = Regex("^[a-zA-Z]*$")

    /**
     * Matches only strings made wholly of 0–5 or of 15 or more digits; "12345678" does not match.
     */
    val INVALID_PHONE_NUMBER = Regex("^\\d{0,5}$|^\\d{15,}$")
}
