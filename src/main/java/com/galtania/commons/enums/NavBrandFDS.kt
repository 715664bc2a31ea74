/*
 * Navigation target for an FDS brand, keyed by either a slug or an id.
 */
package com.galtania.commons.enums

data class NavBrandFDS(val brandSlugOrId: String) : NavigationType
