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
        val CREATOR = object : Parcelable.Creator<PlacesToGet> {
            override fun createFromParcel(source: Parcel): PlacesToGet = with(source) {
                PlacesToGet(
                        isFreeText = readInt() != 0,
                        place = readString()!!,
                        sub = mutableListOf<PlacesToGet>().apply {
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

    /**
     * The write order must match createFromParcel field by field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if(isFreeText) 1 else 0)
        dest.writeString(place)
        // The child count goes before the children so createFromParcel can repeat the recursive
        // read that many times; an empty list writes just 0.
        dest.writeInt(sub.size)
        sub.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(if(isSelected) 1 else 0)
        dest.writeString(optionalAnswer)
        dest.writeInt(itemType)
    }

    /**
     * Clears the selection and the typed answer across the whole tree; isFreeText and place stay
     * as they are.
     */
    fun resetSelectedPlaceToGet() {
        this.isSelected = false
        this.optionalAnswer = emptyString()
        sub.forEach { it.resetSelectedPlaceToGet() }
    }

    /**
     * At each level only the first selected child is followed, so the request is a single chain
     * ending where no child is selected. E.g. A with selected B whose children are all unselected
     * yields A then B.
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
                    place = (this@PlacesToGet.sub.firstOrNull()?.optionalAnswer ?: "").trim()
            )
        }
    }
}
