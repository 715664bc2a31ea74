/*
 * Success state of FDResources. The bound T : Any keeps data non-null, and meta is optional.
 */
package com.galtania.commons.network.base.state

import com.galtania.commons.network.base.response.MetaResponse

data class FDSuccess<T : Any>(
    val data: T,
    val meta : MetaResponse? = null
) : FDResources<T>
