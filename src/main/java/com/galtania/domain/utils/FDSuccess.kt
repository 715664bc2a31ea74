/*
 * Success state of FDResources, holding the payload and an optional meta that defaults to null.
 */
package com.galtania.domain.utils

import com.galtania.domainkmp.base.MetaShared

data class FDSuccess<T : Any>(
    val payload: T,
    val meta: MetaShared? = null,
) : FDResources<T>
