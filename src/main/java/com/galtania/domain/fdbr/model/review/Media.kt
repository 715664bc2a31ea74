/*
 * Holds a single media URL, which is empty rather than null by default.
 */
package com.galtania.domain.fdbr.model.review

import com.galtania.commons.ext.emptyString

data class Media(
    val url: String = emptyString()
)
