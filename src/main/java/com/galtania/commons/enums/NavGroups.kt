/*
 * NavigationType carrying only a query map; equality and hashCode follow the map's current
 * entries.
 */
package com.galtania.commons.enums

data class NavGroups(
    val query: HashMap<String, String>
): NavigationType
