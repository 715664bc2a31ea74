/*
 * Wraps a list of Vote objects, which Gson writes under the singular key "vote".
 */
package com.galtania.domain.fdboba.request

import com.google.gson.annotations.SerializedName

data class VoteRequest(
    @SerializedName("vote")
    val votes: List<Vote>
)
