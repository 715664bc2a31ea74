/*
 * Wraps a list of Variant values so they travel as one value.
 */
package com.galtania.domain.fdbr.model.searchfds

import com.galtania.domain.fdbr.model.variant.Variant

data class SearchResultFDS(
    val products: List<Variant>
)
