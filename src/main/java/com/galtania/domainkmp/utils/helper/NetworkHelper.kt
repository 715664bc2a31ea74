/*
 * Builds the fixed fallback responses for network failures. Timeouts and a missing connection
 * share code 502 and one message, and other failures get 500.
 */
package com.galtania.domainkmp.utils.helper

import com.galtania.commonkmp.network.base.response.MetaResponseShared

fun timeOutError(): MetaResponseShared {
    return MetaResponseShared(code = 502, message = "Please connect to the internet")
}
fun noInternetConnection(): MetaResponseShared {
    return MetaResponseShared(code = 502, message = "Please connect to the internet")
}
fun internalError(): MetaResponseShared {
    return MetaResponseShared(code = 500, message = "Something went wrong")
}
