/*
 * Nests a SearchResultFDS one level down, under the single results field.
 */
package com.galtania.domain.fdbr.model.searchfds

data class SearchResultsGeneral(val results: SearchResultFDS)
