/*
 * Navigation target for FDS brands, carrying one slug string.
 */
package com.galtania.commons.enums

data class NavBrandsFDS(val slug: String) : NavigationType
