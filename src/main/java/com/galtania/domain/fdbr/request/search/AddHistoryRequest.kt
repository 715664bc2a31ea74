package com.galtania.domain.fdbr.request.search

import com.google.gson.annotations.SerializedName

// Body of the add-search-history call: the one keyword searched.
data class AddHistoryRequest(
    @SerializedName("keyword") val keyword: String
)
