/*
 * Tracks whether filtering and sorting are applied, as a list entry whose itemType defaults to 43.
 */
package com.galtania.domain.fdbr.model.filter

import com.galtania.commons.enums.ListType

data class FilterSort(
    var isFiltered: Boolean = false,
    var isSorted: Boolean = false,
    override var itemType: Int = 43
) : ListType
