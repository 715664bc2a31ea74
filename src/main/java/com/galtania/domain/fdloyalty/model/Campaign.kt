/*
 * Campaign list item where every field has a default, so Campaign() builds an empty placeholder.
 * itemType defaults to 1 for the ListType list handling.
 */
package com.galtania.domain.fdloyalty.model

import com.galtania.commons.enums.ListType
import com.galtania.commons.ext.emptyString

data class Campaign(
    val id: String = emptyString(),
    val tenantId: String = emptyString(),
    val name: String = emptyString(),
    val rangeDate: String = emptyString(),
    val isActive: Boolean = false,
    val imageUrl: String = emptyString(),
    val totalReward: Int = 0,
    val description: String = emptyString(),
    override val itemType: Int = 1
) : ListType
