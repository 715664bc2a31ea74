/*
 * Navigation target for a BOBA category, identified only by its slug.
 */
package com.galtania.commons.enums

data class NavBOBACategory(val slug: String) : NavigationType
