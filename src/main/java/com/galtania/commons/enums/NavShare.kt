/*
 * Navigation target that carries a code and a referral, both strings.
 */
package com.galtania.commons.enums

data class NavShare(val code: String, val referral: String) : NavigationType
