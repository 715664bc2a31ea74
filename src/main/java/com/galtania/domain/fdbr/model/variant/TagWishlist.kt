/*
 * Mutable id and name tag whose selected flag can be toggled in place.
 */
package com.galtania.domain.fdbr.model.variant

import com.galtania.commons.ext.emptyString

data class TagWishlist(
    var id: Int = 0,
    var name: String = emptyString(),
    var selected: Boolean = false
)
