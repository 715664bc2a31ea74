@file:JvmName("PlacesToGetKt")

package com.galtania.domain.fdbr.request.review

/**
 * Updates the selection state of a list of places to get based on a provided list of place names.
 * This function is intended to traverse and update the selection state of nested place structures.
 *
 * @receiver List<PlacesToGet> The current state of places to get.
 * @param placesSelected List of place names that should be marked as selected.
 */
fun List<PlacesToGet>.updatePlaceSelected(placesSelected: List<String>) {
    // Return early if the list of selected places is empty.
    if (placesSelected.isEmpty()) return

    // The index of each name is its depth: 0 is top level, 1 is the sub-level, 2 is the level
    // below that.
    var currentList: List<PlacesToGet> = this

    // Iterate over each selected place name.
    for (index in placesSelected.indices) {
        val place = placesSelected[index].trim()

        when (index) {
            0 -> {
                // On the first level, update the selection for all top-level items.
                currentList.updateSelection(place)
            }

            1 -> {
                // On the second level, find the sublist of the currently selected place.
                val sublist = currentList.findSelectedSubList() ?: continue // If no sublist is found, skip to the next iteration.
                sublist.updateSelection(place)

                // If the second level corresponds to "None of the above", update the optional answer and return.
                if (place == "None of the above") {
                    val selectedItem = sublist.firstOrNull { it.isSelected }
                    selectedItem?.optionalAnswer = placesSelected.lastOrNull()?.trim().orEmpty()
                    return
                }

                // Move deeper into the nested structure.
                currentList = sublist
            }

            2 -> {
                // On the third level, find the sublist of the currently selected sub-place.
                val sublist = currentList.findSelectedSubList() ?: continue // If no sublist is found, skip to the next iteration.
                sublist.updateSelection(place)

                // Move to the next level of nesting.
                currentList = sublist
            }

            else -> continue // Ignore any levels beyond the third.
        }
    }
}

/**
 * Updates the selection state of items in a list based on the provided place name.
 *
 * @receiver List<PlacesToGet> The list of places to get that need the selection state updated.
 * @param selectedPlace The name of the place that should be marked as selected.
 */
private fun List<PlacesToGet>.updateSelection(selectedPlace: String) {
    // Every item is reassigned, so any earlier selection at this level is cleared.
    this.forEach { place ->
        place.isSelected = place.place.equals(selectedPlace, ignoreCase = true)
    }
}

/**
 * Finds and returns the sublist of the currently selected place.
 *
 * @receiver List<PlacesToGet> The list to search for the currently selected place's sublist.
 * @return The sublist of the selected place, or null if no place is selected.
 */
private fun List<PlacesToGet>.findSelectedSubList(): List<PlacesToGet>? {
    // Null only when nothing is selected. A leaf returns an empty list.
    return this.firstOrNull { it.isSelected }?.sub
}
