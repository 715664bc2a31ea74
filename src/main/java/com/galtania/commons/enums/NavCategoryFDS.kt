/*
 * Navigation target for an FDS category, keyed by either a slug or an id.
 */
package com.galtania.commons.enums

data class NavCategoryFDS(val categorySlugOrId: String) : NavigationType
