/*
 * Builds keys by joining each constant's private key and a suffix with a hyphen, so
 * BRAND_SEARCH.generateKey("x") gives "brand-search-x".
 */
package com.galtania.commons.enums

enum class SuggestionEnum(private val key: String) {
    CATEGORY_SEARCH("category-search"),
    ADD_SEARCH("add-search"),
    BRAND_SEARCH("brand-search");

    fun generateKey(suffix: String): String {
        return "$key-$suffix"
    }
}
