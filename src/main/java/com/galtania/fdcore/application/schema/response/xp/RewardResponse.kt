/*
 * Gson reads a reward's amount, unit and type from JSON, and mapToReward turns it into the domain
 * Reward, passing on amount and unit and leaving type behind.
 */
package com.galtania.fdcore.application.schema.response.xp

import com.galtania.commons.ext.orZero
import com.galtania.domain.fdbr.model.xp.Reward
import com.google.gson.annotations.SerializedName

data class RewardResponse constructor(
    @SerializedName(value = "amount")
    val amount: Double? = null,

    @SerializedName(value = "unit")
    val unit: String? = null,

    @SerializedName(value = "type")
    val type: String? = null
) {

    fun mapToReward() = Reward(this.amount.orZero(), this.unit.orEmpty())
}
