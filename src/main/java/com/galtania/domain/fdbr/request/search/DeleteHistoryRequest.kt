/*
 * Gson body listing the search keywords to delete, sent under keywords.
 */
package com.galtania.domain.fdbr.request.search

import com.google.gson.annotations.SerializedName

data class DeleteHistoryRequest(
    @SerializedName("keywords") val keywords: List<String>
)
