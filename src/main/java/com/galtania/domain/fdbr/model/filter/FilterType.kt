/*
 * Holds one filter option; isSelected is a var, so its selection can be toggled in place while the
 * other fields stay fixed.
 */
package com.galtania.domain.fdbr.model.filter

import com.galtania.commons.ext.emptyString

data class FilterType(
    val id: String = emptyString(),
    val name: String = emptyString(),
    val slug: String = emptyString(),
    var isSelected: Boolean = false
)
