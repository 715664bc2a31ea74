/*
 * Menu tree node whose children list holds nested BeautyMenu entries; name stays writable.
 */
package com.galtania.domain.fdeditorial.model

import com.galtania.commons.ext.emptyString

data class BeautyMenu(
    var name: String = emptyString(),
    val slug: String = emptyString(),
    val desc: String = emptyString(),
    val image: String = emptyString(),
    val type: String = emptyString(),
    val children: MutableList<BeautyMenu> = mutableListOf(),
) {
    /**
     * These flags live in the body, so equals, hashCode and copy ignore them.
     */
    var isSelected: Boolean = false
    var isAllType: Boolean = false
}
