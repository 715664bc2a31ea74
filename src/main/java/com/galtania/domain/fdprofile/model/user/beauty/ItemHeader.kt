/*
 * Holds a single name, empty by default, and reports the fixed ListType item type 3.
 */
package com.galtania.domain.fdprofile.model.user.beauty

import com.galtania.commons.enums.ListType
import com.galtania.commons.ext.emptyString

data class ItemHeader(
    val name: String = emptyString()
) : ListType {
    override val itemType: Int = 3
}
