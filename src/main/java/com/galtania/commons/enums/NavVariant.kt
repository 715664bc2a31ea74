/*
 * NavigationType pairing a slug with a type string; two values are equal only when both fields
 * match.
 */
package com.galtania.commons.enums

data class NavVariant(
    val slug: String,
    val type: String
): NavigationType
