/*
 * Wraps the nested results object that mapToSearchResulGeneralResponse converts.
 */
package com.galtania.data.fdbr.response.searchfds

data class SearchResultsGeneralResponse (
    val results: SearchResultFDSResponse
)
