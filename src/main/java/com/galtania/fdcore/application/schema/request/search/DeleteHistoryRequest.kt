/*
 * Gson request body listing the search history keywords to delete, sent under the key "keywords".
 */
package com.galtania.fdcore.application.schema.request.search

import com.google.gson.annotations.SerializedName

data class DeleteHistoryRequest(
    @SerializedName("keywords") val keywords: List<String>
)
