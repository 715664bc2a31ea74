/*
 * FDResources failure state that may still hold data. errorData has no default and must be passed,
 * while data and meta default to null.
 */
package com.galtania.commons.network.base.state

import com.galtania.commons.network.base.response.ErrorDataResponse
import com.galtania.commons.network.base.response.MetaResponse

data class FDErrorMeta<T>(
    val data: T? = null,
    val errorData : List<ErrorDataResponse>?,
    val meta : MetaResponse? = null
) : FDResources<T>
