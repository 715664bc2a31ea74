/*
 * Describes one promotion entry by its image, label, title, type and url, each defaulting through
 * emptyString().
 */
package com.galtania.domain.fdbr.model.search.searchdefault

import com.galtania.commons.ext.emptyString

data class SearchPromotion(
    val image: String = emptyString(),
    val label: String = emptyString(),
    val title: String = emptyString(),
    val type: String = emptyString(),
    val url: String = emptyString()
)
