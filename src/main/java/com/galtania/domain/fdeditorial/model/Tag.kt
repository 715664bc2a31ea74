/*
 * Tag with id, name and slug, defaulting to zero and emptyString().
 */
package com.galtania.domain.fdeditorial.model

import com.galtania.commons.ext.emptyString

data class Tag(
    val id: Int = 0,
    val name: String = emptyString(),
    val slug: String = emptyString()
)
