/*
 * A selectable tree of place options, each node holding a selection flag and a typed free-text
 * answer. resetSelectedPlaceToGet clears a node and its whole subtree. mapToPlaceRequest follows
 * the first selected child at each level to build a PlaceToGetRequest chain.
 */
package com.galtania.domain.fdbr.request.review

import android.os.Parcelable

import com.galtania.commons.enums.ListType
import com.galtania.commons.ext.emptyString

import kotlinx.parcelize.Parcelize

@Parcelize
data class PlacesToGet(
    var isFreeText: Boolean = false,
    val place: String = emptyString(),
    var sub: List<PlacesToGet> = emptyList(),
    var isSelected: Boolean = false,
    var optionalAnswer: String = emptyString(),
    override val itemType: Int = 41
) : Parcelable, ListType{

    fun resetSelectedPlaceToGet(){
        this.isSelected = false
        this.optionalAnswer = emptyString()

        this.sub.forEach {
            it.resetSelectedPlaceToGet()
        }
    }

    fun mapToPlaceRequest(): PlaceToGetRequest{

        val placeRequest = PlaceToGetRequest(
            this.isFreeText,
            this.place,
            this.sub.firstOrNull{ it.isSelected }?.mapToPlaceRequest(),
        )

        // When the chosen child is free-text, its trimmed typed answer replaces that child's sub
        // as a further free-text node.
        placeRequest.sub?.let {
            if (it.isFreeText == true) {
                placeRequest.sub?.sub = PlaceToGetRequest(
                    isFreeText = true,
                    place = this.sub.firstOrNull{ it.isSelected }?.optionalAnswer.orEmpty().trim()
                )
            }
        }
        return placeRequest
    }
}
