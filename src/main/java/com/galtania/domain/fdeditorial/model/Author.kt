/*
 * Author record whose id defaults to zero and whose strings default to emptyString().
 */
package com.galtania.domain.fdeditorial.model

import com.galtania.commons.ext.emptyString

data class Author(
        val id: Int = 0,
        val name: String = emptyString(),
        val avatar: String = emptyString(),
        val image: String = emptyString()
)
