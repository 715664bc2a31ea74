/*
 * NavigationType carrying a string map of queries, compared by the map's content.
 */
package com.galtania.commons.enums

data class NavProductEditor(
    val queries: HashMap<String, String>
): NavigationType
