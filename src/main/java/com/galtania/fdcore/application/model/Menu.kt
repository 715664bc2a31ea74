/*
 * Menu row with an image, a name, a "new" flag and a deeplink.
 */
package com.galtania.fdcore.application.model

import com.galtania.commons.enums.ListType
import com.galtania.commons.ext.emptyString

data class Menu(val image: String = emptyString(), val name: String = emptyString(),
                val isNew: Boolean = false, val deeplink: String = emptyString()) : ListType {
    /**
     * This is a var declared in the body, so it is left out of equals, hashCode and copy, and it
     * can be reassigned.
     */
    override var itemType: Int = 1
}
