/*
 * NavigationType with one string that holds either a slug or an id, plus a type string.
 */
package com.galtania.commons.enums

data class NavProductFDS(
    val slugOrId: String,
    val type: String
): NavigationType
