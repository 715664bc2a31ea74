/*
 * Navigation target for BOBA voting, carrying the slug it applies to.
 */
package com.galtania.commons.enums

data class NavBOBAVote(val slug: String) : NavigationType
