/*
 * Holds one menu entry that can be placed in lists as a ListType item.
 */
package com.galtania.domain.fdbr.model.home

import com.galtania.commons.enums.ListType
import com.galtania.commons.ext.emptyString

data class Menu(
    val image: String = emptyString(),
    val name: String = emptyString(),
    val isNew: Boolean = false,
    val deeplink: String = emptyString()
) : ListType {
    /**
     * Declared in the body rather than the constructor, so it is left out of the generated equals,
     * hashCode, toString and copy; it starts at 1.
     */
    override var itemType: Int = 1
}
