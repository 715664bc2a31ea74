/*
 * Four UI element identifiers, each paired with its string id.
 */
package com.galtania.commons.enums

enum class ElementIDEnum(val id: String) {
    CELL_ACCOUNT("cellAccount"),
    CELL_PROFILE("cellProfile"),
    CELL_BEAUTYID("cellBeautyID"),
    BUTTON_LOGOUT("btnLogout")
}
