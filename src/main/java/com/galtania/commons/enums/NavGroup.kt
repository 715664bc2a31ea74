/*
 * NavigationType holding a slug and a query map; equality compares the slug and the map's entries.
 */
package com.galtania.commons.enums

data class NavGroup(
    val slug: String,
    val query: HashMap<String, String>
): NavigationType
