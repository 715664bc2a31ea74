/*
 * A dated, named entry that reports list item type 1 through ListType.
 */
package com.galtania.domain.fdboba.model

import com.galtania.commons.enums.ListType

data class Schedule(
    var date: String? = null,
    var name: String? = null,
) : ListType {
    override val itemType: Int = 1
}
