/*
 * Exception carrying a failed call's meta, raw error value and "error_data" entries.
 */
package com.galtania.commons.network.base.response

import com.google.gson.annotations.SerializedName

class NetworkException(
    var meta: MetaResponse? = null,
    var error: Any? = null,
    @SerializedName("error_data")
    val errorData: List<ErrorDataResponse> = emptyList()
) : Exception()
