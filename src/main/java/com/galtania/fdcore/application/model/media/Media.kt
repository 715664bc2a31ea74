/*
 * Holds a media URL, empty by default when none is given.
 */
package com.galtania.fdcore.application.model.media

import com.galtania.commons.ext.emptyString

data class Media(
    val url: String = emptyString()
)
