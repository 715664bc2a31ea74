/*
 * Immutable author value of id, name and avatar, defaulting to zero or emptyString().
 */
package com.galtania.fdcore.application.model

import com.galtania.commons.ext.emptyString

data class Author(
    val id: Int = 0,
    val name: String = emptyString(),
    val avatar: String = emptyString()
)
