/*
 * NavigationType carrying a single topic slug, compared by value.
 */
package com.galtania.commons.enums

data class NavTopic(
    val slug: String
): NavigationType
