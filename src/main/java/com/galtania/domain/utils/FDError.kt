/*
 * FDResources error state holding a MetaShared and optional per-field error data.
 */
package com.galtania.domain.utils

import com.galtania.domainkmp.base.ErrorDataShared
import com.galtania.domainkmp.base.MetaShared

data class FDError<out T>(val meta: MetaShared, val errorData: List<ErrorDataShared>? = null) :
        FDResources<T> {
    /**
     * The arguments reach MetaShared reordered as errorCode, errorMessage, message, and errorData
     * stays null.
     */
    constructor(message: String, errorCode: Int, errorMessage: String) :
            this(MetaShared(errorCode, errorMessage, message))
}
