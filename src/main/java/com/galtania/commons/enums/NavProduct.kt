/*
 * NavigationType carrying a single product slug, compared by value.
 */
package com.galtania.commons.enums

data class NavProduct(
    val slug: String
): NavigationType
