/*
 * Pairs a nullable date and name as a list entry whose itemType is always 1.
 */
package com.galtania.fdcore.application.model

import com.galtania.commons.enums.ListType

data class Schedule(
    var date: String? = null,
    var name: String? = null
) : ListType {
    override val itemType: Int = 1
}
