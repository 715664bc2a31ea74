/*
 * Extension functions that set each Address's selected flag from a position or an id, then fall
 * back to the first entry when none ends up selected; for example, position 7 in a three-item list
 * selects index 0.
 */
package com.galtania.fdcore.application.model.tryreview

fun List<Address>.setSelectedByPosition(position: Int) {
    this.forEachIndexed { i, address ->
        address.selected = i == position
    }
    setDefaultSelected()
}

fun List<Address>.setSelectedById(addressId: String) {
    this.forEach { address ->
        address.selected = (addressId == address.id.toString())
    }
    setDefaultSelected()
}

// Force set selected to first index if none is selected
fun List<Address>.setDefaultSelected() {
    val selectedItem = this.find { it.selected }
    if (selectedItem != null) {
        return
    }
    this.forEachIndexed { i, address ->
        address.selected = i == 0
    }
}
