/*
 * Mutable pair of device id and token, both starting as empty strings.
 */
package com.galtania.commons.network.base.request

data class TokenReq(
    var deviceId: String = "",
    var token: String = ""
)
