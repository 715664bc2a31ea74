/*
 * Extensions that publish request state into a MutableStateFlow of FDResources wrapping
 * PayloadShared, replacing its value with FDLoading, FDSuccess, FDErrorMeta or FDError. Each call
 * overwrites the previous value, so collectors see only the latest state. Errors come either from
 * server meta and error lists, or from a thrown Throwable that isError sorts by type into an
 * FDError.
 */
package com.galtania.domain.utils

import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.orZero
import com.galtania.commons.ext.timeOutError
import com.galtania.commons.ext.noInternetConnection
import com.galtania.commons.ext.internalError
import com.galtania.commons.network.base.response.NetworkException
import com.galtania.domainkmp.base.ErrorDataShared
import com.galtania.domainkmp.base.MetaShared
import com.galtania.domainkmp.base.PayloadShared
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.net.UnknownServiceException
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Passing false still emits an FDLoading value rather than clearing the state.
 */
inline fun <T> MutableStateFlow<FDResources<PayloadShared<T>>>.isLoading(isLoading: Boolean) {
    value = FDLoading(isLoading)
}

inline fun <T> MutableStateFlow<FDResources<PayloadShared<T>>>.isSuccess(
    resource: PayloadShared<T>,
) {
    value = FDSuccess(resource, resource.meta)
}

/**
 * Uses the resource's meta when a resource is given, otherwise a fallback meta with code 500;
 * calling with only an error list yields code 500.
 */
fun <T> MutableStateFlow<FDResources<PayloadShared<T>>>.isErrorFromMeta(
    errorData: List<ErrorDataShared>,
    resource: PayloadShared<T>? = null,
) {
    value = FDErrorMeta(
        payload = resource,
        errorData = errorData,
        meta = resource?.meta ?: MetaShared(500, emptyString(), emptyString())
    )
}

/**
 * Always emits an empty error list; isErrorFromMeta(null) resolves to this overload, since the
 * other one's list parameter is not nullable.
 */
fun <T> MutableStateFlow<FDResources<PayloadShared<T>>>.isErrorFromMeta(
    meta: MetaShared?,
    resource: PayloadShared<T>? = null,
) {
    value = FDErrorMeta(
        payload = resource,
        errorData = emptyList(),
        meta = meta ?: MetaShared(500, emptyString(), emptyString())
    )
}

fun <T> MutableStateFlow<FDResources<PayloadShared<T>>>.isError(
    error: Throwable,
) {
    // The first matching branch wins; types not listed fall to else, which builds the same
    // internalError meta as UnknownServiceException.
    when (error) {
        is NetworkException -> {
            // apply writes onto the exception's own meta object, setting its error to the
            // stringified error field, or an empty string when that is null; a null meta skips
            // this, and the MetaShared below gets orZero and orEmpty values.
            val metaErrorNetwork = error.meta?.apply {
                code = error.meta?.code
                this.error = error.error?.toString() ?: ""
            }
            value = FDError(
                meta = MetaShared(
                    code = metaErrorNetwork?.code.orZero(),
                    error = metaErrorNetwork?.error.orEmpty(),
                    message = metaErrorNetwork?.message.orEmpty()
                ), errorData = error.errorData?.map { errorDataResponse ->
                    ErrorDataShared(
                        field = errorDataResponse.field,
                        info = errorDataResponse.info,
                        message = errorDataResponse.message
                    )
                })
        }

        is SocketTimeoutException -> {
            // Timeouts get the preset meta from timeOutError and no error list.
            val metaErrorNetwork = timeOutError()
            value = FDError(
                meta = MetaShared(
                    code = metaErrorNetwork.code.orZero(),
                    error = metaErrorNetwork.error.orEmpty(),
                    message = metaErrorNetwork.message.orEmpty()
                ), errorData = null
            )
        }

        is UnknownHostException -> {
            // UnknownHostException is reported with the noInternetConnection meta.
            val metaErrorNetwork = noInternetConnection()
            value = FDError(
                meta = MetaShared(
                    code = metaErrorNetwork.code.orZero(),
                    error = metaErrorNetwork.error.orEmpty(),
                    message = metaErrorNetwork.message.orEmpty()
                ), errorData = null
            )
        }

        is UnknownServiceException -> {
            val metaErrorNetwork = internalError()
            value = FDError(
                meta = MetaShared(
                    code = metaErrorNetwork.code.orZero(),
                    error = metaErrorNetwork.error.orEmpty(),
                    message = metaErrorNetwork.message.orEmpty()
                ), errorData = null
            )
        }

        else -> {
            val metaErrorNetwork = internalError()
            value = FDError(
                meta = MetaShared(
                    code = metaErrorNetwork.code.orZero(),
                    error = metaErrorNetwork.error.orEmpty(),
                    message = metaErrorNetwork.message.orEmpty()
                ), errorData = null
            )
        }
    }
}
