/*
 * Plain ListType row. Every field has a default, so Reward() is an empty item with itemType 1.
 */
package com.galtania.domain.fdloyalty.model

import com.galtania.commons.enums.ListType
import com.galtania.commons.ext.emptyString

data class Reward(
    val id: String = emptyString(),
    val name: String = emptyString(),
    val imageUrl: String = emptyString(),
    val quantity: Int = 0,
    val redeemedDate: String = emptyString(),
    override val itemType: Int = 1
) : ListType
