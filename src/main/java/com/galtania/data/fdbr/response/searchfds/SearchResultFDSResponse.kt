/*
 * Holds search result products as variants for mapToSearchResultFDS to convert.
 */
package com.galtania.data.fdbr.response.searchfds

import com.galtania.data.fdbr.response.variant.VariantResponse

data class SearchResultFDSResponse (
    val products: List<VariantResponse>
)
