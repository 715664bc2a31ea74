/*
 * Navigation target for brand detail, keyed by a slug plus a type string.
 */
package com.galtania.commons.enums

data class NavBrandDetail(val slug: String, val type: String) : NavigationType
