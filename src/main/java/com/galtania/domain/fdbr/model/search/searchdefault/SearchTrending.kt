/*
 * Holds a title and a list of trending search terms, which is empty by default.
 */
package com.galtania.domain.fdbr.model.search.searchdefault

import com.galtania.commons.ext.emptyString

data class SearchTrending(
    val title: String = emptyString(),
    val trendings: List<String> = emptyList()
)
