/*
 * Holds one selectable filter option; isSelected is the only mutable field.
 */
package com.galtania.fdcore.application.model.filter

import com.galtania.commons.ext.emptyString

data class FilterType(
    val id: String = emptyString(),
    val name: String = emptyString(),
    val slug: String = emptyString(),
    var isSelected: Boolean = false
)
