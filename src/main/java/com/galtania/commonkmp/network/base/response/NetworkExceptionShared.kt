/*
 * Exception carrying response metadata, an error string and error details, empty by default.
 */
package com.galtania.commonkmp.network.base.response

class NetworkExceptionShared(
    var meta: MetaResponseShared? = null,
    var error: String? = null,
    val errorData: List<ErrorDataResponseShared> = emptyList()
) : Exception()
