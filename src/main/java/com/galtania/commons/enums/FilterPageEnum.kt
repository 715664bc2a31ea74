/*
 * Four filter pages, each with its lowercase string value.
 */
package com.galtania.commons.enums

enum class FilterPageEnum(val value: String) {
    BRAND("brand"),
    PRODUCT("product"),
    SERVICE("service"),
    REVIEW("review")
}
