/*
 * List row that holds an optional number and info text, with item type 1.
 */
package com.galtania.fdcore.application.model

import com.galtania.commons.enums.ListType

data class InfoEmail(var number: String? = null, var info: String? = null,
                     override val itemType: Int = 1) : ListType
