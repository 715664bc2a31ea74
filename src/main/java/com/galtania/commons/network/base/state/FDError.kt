/*
 * FDResources failure state carrying nullable meta and an optional error list, where errorData
 * defaults to null.
 */
package com.galtania.commons.network.base.state

import com.galtania.commons.network.base.response.ErrorDataResponse
import com.galtania.commons.network.base.response.MetaResponse

data class FDError<T>(
    val meta: MetaResponse?,
    val errorData: List<ErrorDataResponse>? = null
) : FDResources<T>
