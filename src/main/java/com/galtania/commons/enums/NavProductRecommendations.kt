/*
 * NavigationType carrying a string map of queries; two values are equal when both maps hold the
 * same entries.
 */
package com.galtania.commons.enums

data class NavProductRecommendations(
    val queries: HashMap<String, String>
): NavigationType
