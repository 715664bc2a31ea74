/*
 * Navigation target for BOBA winners, keyed by a single slug string.
 */
package com.galtania.commons.enums

data class NavBOBAWinner(val slug: String) : NavigationType
