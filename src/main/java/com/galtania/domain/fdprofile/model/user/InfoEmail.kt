/*
 * A list row that pairs a number with info text, with item type 1 by default.
 */
package com.galtania.domain.fdprofile.model.user

import com.galtania.commons.enums.ListType

data class InfoEmail(
    var number: String? = null,
    var info: String? = null,
    override val itemType: Int = 1
) : ListType
