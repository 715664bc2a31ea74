/*
 * Pairs each search result kind with a lowercase string key, and from maps a key back to its
 * constant.
 */
package com.galtania.commons.enums

enum class SearchResultEnum(val key: String) {
    PRODUCT("product"),
    SERVICE("service"),
    BRAND_PRODUCT("brand_product"),
    BRAND_SERVICE("brand_service"),
    ARTICLE("article"),
    USER("user"),
    GROUP("group"),
    TOPIC("topic");

    companion object {
        /**
         * Linear scan with an exact, case-sensitive match, so "Product" and unknown keys both
         * return null.
         */
        fun from(findValue: String): SearchResultEnum? =
            values().firstOrNull { it.key == findValue }
    }
}
