/*
 * Home section kinds, each carrying a string key and an integer type.
 */
package com.galtania.fds.enum_

enum class SectionHomeFDS (val value: String, val type: Int) {
    FLASH_SALE("flash_sale", 0),
    PRODUCT_LIST("product_list", 1),
    COLLECTION("collection", 2),
    PROMOTION("promotion", 3),
    BRAND_CAMPAIGN("brand_campaign", 4),
    EMPTY("empty", 5);

    companion object {
        fun from(findValue: String): SectionHomeFDS {
            // Any string with no matching key falls back to EMPTY instead of failing.
            return values().find { it.value == findValue } ?: EMPTY
        }
    }
}
