/*
 * Holds reward JSON fields read by Gson and builds a domain Reward from them.
 */
package com.galtania.data.fdbr.response.xp

import com.galtania.commons.ext.orZero
import com.galtania.domain.fdbr.model.xp.Reward
import com.google.gson.annotations.SerializedName

data class RewardResponse(
    @SerializedName("amount")
    val amount: Double? = null,
    @SerializedName("unit")
    val unit: String? = null,
    @SerializedName("type")
    val type: String? = null
) {
    /**
     * Amount goes through orZero and a null unit becomes an empty string before both go into
     * Reward.
     */
    fun mapToReward(): Reward {
        return Reward(
            amount = amount.orZero(),
            unit.orEmpty()
        )
    }
}
