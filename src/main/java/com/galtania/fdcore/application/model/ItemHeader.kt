/*
 * List header row that carries a name.
 */
package com.galtania.fdcore.application.model

import com.galtania.commons.enums.ListType
import com.galtania.commons.ext.emptyString

data class ItemHeader(val name: String = emptyString()) : ListType {
    /**
     * This is set in the body, so callers always get type 3.
     */
    override val itemType: Int = 3
}
