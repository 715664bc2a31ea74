/*
 * Carries a single mutable data string, initialised by emptyString().
 */
package com.galtania.domain.fdauth.request

import com.galtania.commons.ext.emptyString

data class AuthRequest(
    var data: String = emptyString()
)
