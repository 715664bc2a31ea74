package com.galtania.fdcore.application.model.review

// Each entry of placesSelected selects one level: the first one in this list, the next ones in the selected item's sub list.
fun List<PlacesToGet>.updatePlaceSelected(placesSelected: List<String>){
    if(placesSelected.isEmpty()){
        return
    }
    var subList: List<PlacesToGet>? = this
    placesSelected.forEachIndexed { i, str ->
        val currentSubList = subList
        val place = str.trim()
        // Entries past the third are ignored.
        when(i){
            0 ->{
                currentSubList?.updateSelection(place)
            }
            1 ->{
                // With no selected item or no sub list above, this level is skipped.
                val found = currentSubList?.findSelectedSubList() ?: return@forEachIndexed
                // "None of the above" ends the whole update; the last entry becomes its
                // optionalAnswer, which is the label itself when only two entries are given.
                if (place == "None of the above") {
                    found.updateSelection(place)
                    val none = found.firstOrNull {
                        it.isSelected
                    }
                    none?.optionalAnswer = placesSelected.lastOrNull().orEmpty().trim()
                    return
                }
                found.updateSelection(place)
                subList = found
            }
            2 ->{
                val found = currentSubList?.findSelectedSubList() ?: return@forEachIndexed
                found.updateSelection(place)
                subList = found
            }
        }
    }
}
private fun List<PlacesToGet>.updateSelection(place: String){
    for (placeToGet in this){
        // Case-insensitive match; all others are cleared, so an unknown place leaves the level
        // unselected.
        placeToGet.isSelected = placeToGet.place.equals(place, true)
    }
}
private fun List<PlacesToGet>.findSelectedSubList(): List<PlacesToGet>?{
    val selected = firstOrNull {
        it.isSelected
    }
    return selected?.sub
}
