/*
 * Models a tree of place options in which each node holds its children, a selection flag and a
 * typed answer. The list extension marks selected nodes level by level from a list of strings, and
 * resetSelectedPlaceToGet clears those marks. mapToPlaceRequest turns the selected path into a
 * nested PlaceToGetRequest. Parcelling writes the child count before the children so the reader
 * knows how many nested nodes to read.
 */
package com.galtania.fdcore.application.model.review

import android.os.Parcel
import android.os.Parcelable
import com.galtania.analytics.utils.emptyString
import com.galtania.commons.enums.ListType
import com.galtania.fdcore.application.schema.request.review.PlaceToGetRequest

data class PlacesToGet(
        var isFreeText: Boolean = false,
        val place: String = emptyString(),
        var sub: List<PlacesToGet> = emptyList(),
        var isSelected: Boolean = false,
        var optionalAnswer: String = emptyString(),
        override val itemType: Int = 41
): Parcelable, ListType {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlacesToGet> = object : Parcelable.Creator<PlacesToGet> {
            override fun createFromParcel(source: Parcel): PlacesToGet = with(source) {
                PlacesToGet(
                        isFreeText = readInt() != 0,
                        place = readString()!!,
                        sub = mutableListOf<PlacesToGet>().apply {
                            // Reads the count that writeToParcel stored, then reads that many
                            // children, recursing for each nested level.
                            repeat(readInt()) {
                                add(CREATOR.createFromParcel(this@with))
                            }
                        },
                        isSelected = readInt() != 0,
                        optionalAnswer = readString()!!,
                        itemType = readInt()
                )
            }

            override fun newArray(size: Int): Array<PlacesToGet?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if(isFreeText) 1 else 0)
        dest.writeString(place)
        dest.writeInt(sub.size)
        sub.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(if(isSelected) 1 else 0)
        dest.writeString(optionalAnswer)
        dest.writeInt(itemType)
    }

    /**
     * Clears the selection and the typed answer on this node and, recursively, on every
     * descendant.
     */
    fun resetSelectedPlaceToGet() {
        this.isSelected = false
        this.optionalAnswer = emptyString()
        sub.forEach { it.resetSelectedPlaceToGet() }
    }

    /**
     * Follows only the first selected child at each level, so unselected branches are dropped; a
     * node with no selected child gets a null sub.
     */
    fun mapToPlaceRequest(): PlaceToGetRequest {
        return PlaceToGetRequest(
                isFreeText = this.isFreeText,
                place = this.place,
                sub = this.sub.firstOrNull { it.isSelected }?.mapToPlaceRequest()
        ).apply {
            // A free-text choice carries the typed answer as its own sub request
            if(this.sub?.isFreeText == true) this.sub?.sub = PlaceToGetRequest(
                    isFreeText = true,
                    place = (this@PlacesToGet.sub.firstOrNull { it.isSelected }?.optionalAnswer ?: "").trim()
            )
        }
    }
}

// Each entry of placesSelected selects one level: the first one in this list, the next ones in the selected item's sub list.
fun List<PlacesToGet>.updatePlaceSelected(placesSelected: List<String>){
    if(placesSelected.isEmpty()){
        return
    }
    // Entries 1 and 2 match against the sub list of the item selected one level up; entries past
    // index 2 fall into no branch and are ignored.
    var subList: List<PlacesToGet>? = this
    placesSelected.forEachIndexed { i, str ->
        val currentSubList = subList
        val place = str.trim()
        when(i){
            0 ->{
                currentSubList?.updateSelection(place)
            }
            1 ->{
                // When nothing is selected one level up, this entry is skipped.
                val found = currentSubList?.findSelectedSubList() ?: return@forEachIndexed
                // For example, ["Shop", "None of the above", "Market stall"] selects Shop, then
                // the none option under it, and stores "Market stall" as that option's answer. The
                // return then exits the whole function.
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
        // Every item's flag is overwritten, so a previous selection in this list is cleared;
        // matching ignores case.
        placeToGet.isSelected = placeToGet.place.equals(place, true)
    }
}
private fun List<PlacesToGet>.findSelectedSubList(): List<PlacesToGet>?{
    val selected = firstOrNull {
        it.isSelected
    }
    return selected?.sub
}
