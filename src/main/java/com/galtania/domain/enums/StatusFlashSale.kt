/*
 * Flash sale states, each paired with its lowercase string value.
 */
package com.galtania.domain.enums

enum class StatusFlashSale(val value: String) {
    UPCOMING("upcoming"),
    OPEN("open"),
    CLOSE("close")
}
