/*
 * Slug values that can be looked up by their string.
 */
package com.galtania.fds.enum_

enum class SlugFDS(val value: String) {
    FLASH_SALE("flash-sale"),
    FRESHLY_CURATED("freshly_curated");

    companion object {
        fun from(findValue: String): SlugFDS {
            // Throws NoSuchElementException when no slug matches.
            return values().first { it.value == findValue }
        }
    }
}
