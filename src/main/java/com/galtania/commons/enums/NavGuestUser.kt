/*
 * NavigationType carrying one source URL string, compared by value.
 */
package com.galtania.commons.enums

data class NavGuestUser(
    val sourceUrl: String
): NavigationType
