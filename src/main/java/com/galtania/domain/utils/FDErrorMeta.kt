/*
 * FDResources error state that keeps the payload, if one exists, next to the field errors and the
 * meta that describe the failure.
 */
package com.galtania.domain.utils

import com.galtania.domainkmp.base.ErrorDataShared
import com.galtania.domainkmp.base.MetaShared

data class FDErrorMeta<out T>(
        val payload: T? = null,
        val errorData: List<ErrorDataShared>?,
        val meta: MetaShared
) : FDResources<T>
