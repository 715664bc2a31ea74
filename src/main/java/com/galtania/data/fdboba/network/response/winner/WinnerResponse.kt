/*
 * Maps one question and its winners from JSON into the domain Winner, turning each entry into a
 * WinnerItem.
 */
package com.galtania.data.fdboba.network.response.winner

import com.galtania.domain.fdboba.model.winner.Winner
import com.galtania.domain.fdboba.model.winner.WinnerItem
import com.google.gson.annotations.SerializedName

data class WinnerResponse(
    @SerializedName("question_id")
    val id: String? = null,
    @SerializedName("question_name")
    val name: String? = null,
    @SerializedName("winners")
    val winners: List<WinnerItemResponse>? = null,
    @SerializedName("vote")
    val vote: WinnerItemResponse? = null
) {
    /**
     * A missing winners list becomes an empty list, and a missing vote becomes
     * WinnerItem.default(), so neither field is null.
     */
    fun mapToWinner(): Winner {
        return Winner(
            id = id.orEmpty(),
            name = name.orEmpty(),
            winners = winners?.map { it.mapToWinnerItem() }.orEmpty(),
            vote = vote?.mapToWinnerItem() ?: WinnerItem.default()
        )
    }
}
