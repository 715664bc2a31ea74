/*
 * Summary kinds, each carrying a lowercase string value.
 */
package com.galtania.fds.enum_

enum class SummaryType (val value: String) {
    PRICE("price"),
    ITEM("item"),
    HYPHEN("hyphen")
}
