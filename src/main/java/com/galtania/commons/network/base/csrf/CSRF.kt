/*
 * Holds the parts of a CSRF token. Every field defaults to emptyString(), so no arguments are
 * needed, and source and code can be reassigned later.
 */
package com.galtania.commons.network.base.csrf

import com.galtania.commons.ext.emptyString

data class CSRF(
    val randomizer: String = emptyString(),
    val timestamp: String = emptyString(),
    var source: String = emptyString(),
    var code: String? = emptyString()
)
