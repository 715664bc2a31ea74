/*
 * Wraps a PayloadShared in an FDResources state; getFDLoading ignores the payload, while the
 * success and error-meta forms keep it together with its meta.
 */
package com.galtania.domain.utils

import com.galtania.commons.ext.emptyString
import com.galtania.domainkmp.base.MetaShared
import com.galtania.domainkmp.base.PayloadShared

fun <T> PayloadShared<T>.getFDLoading(isLoading: Boolean): FDLoading<PayloadShared<T>> {
    return FDLoading(isLoading)
}


fun <T> PayloadShared<T>.getFDSuccess(): FDSuccess<PayloadShared<T>> {
    return FDSuccess(this, meta)
}


fun <T> PayloadShared<T>.getFDErrorMeta(): FDErrorMeta<PayloadShared<T>> {
    // A missing meta falls back to code 500 with empty error and message.
    return FDErrorMeta(this, errorData, meta ?: MetaShared(500, emptyString(), emptyString()))
}
