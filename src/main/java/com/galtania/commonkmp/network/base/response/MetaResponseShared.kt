/*
 * Holds response metadata; missing JSON fields default to code 400 and message "Bad Request".
 */
package com.galtania.commonkmp.network.base.response

import kotlinx.serialization.Serializable

@Serializable
data class MetaResponseShared (
    var code: Int? = 400,

    @Serializable(with = MessageSerializer::class)
    var message: String? = "Bad Request",
    var error: String? = null,
    var errorMsg: String? = null,
)
