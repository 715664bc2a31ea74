/*
 * NavigationType carrying one integer id, compared by value.
 */
package com.galtania.commons.enums

data class NavTryReview(
    val id: Int
): NavigationType
