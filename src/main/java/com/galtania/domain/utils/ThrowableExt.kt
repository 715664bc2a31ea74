/*
 * Turns any Throwable into the shared error shapes: getMeta yields a MetaShared status, and
 * getFDError wraps that status in an FDError, adding field errors when there are any. Both
 * functions test the same exception types in the same order. A NetworkException supplies its own
 * meta; a socket timeout, an unknown host, an unknown service and any other Throwable each map to
 * a fixed error from the commons helpers. A missing code becomes 0 via orZero, and missing text
 * becomes an empty string.
 */
package com.galtania.domain.utils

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

fun Throwable.getMeta(): MetaShared {
    return when (this) {
        is NetworkException -> {
            this.meta?.code = this.meta?.code
            // Overwrites the exception's own meta.error with the string form of its error, or an
            // empty string when that is null. The caller's exception is changed, and the returned
            // error text never comes from the old meta value.
            this.meta?.error = this.error?.toString() ?: ""
            return MetaShared(
                this.meta?.code.orZero(),
                this.meta?.error ?: "",
                this.meta?.message ?: "",
            )
        }

        is SocketTimeoutException -> {
            val error = timeOutError()
            MetaShared(
                error.code.orZero(),
                error.error ?: "",
                error.message ?: "",
            )
        }

        is UnknownHostException -> {
            val error = noInternetConnection()
            MetaShared(
                error.code.orZero(),
                error.error ?: "",
                error.message ?: "",
            )
        }

        is UnknownServiceException -> {
            val error = internalError()
            MetaShared(
                error.code.orZero(),
                error.error ?: "",
                error.message ?: "",
            )
        }

        else -> {
            // Any Throwable not matched above lands here and gets the same internalError result as
            // UnknownServiceException.
            val error = internalError()
            MetaShared(
                error.code.orZero(),
                error.error ?: "",
                error.message ?: "",
            )
        }
    }
}

/**
 * T only types the payload of FDError; no data is read or built here.
 */
fun <T> Throwable.getFDError(): FDError<PayloadShared<T>> {
    return when (this) {
        is NetworkException -> {
            this.meta?.code = this.meta?.code
            // Same in-place overwrite of the exception's meta.error as in getMeta, done before the
            // meta is copied.
            this.meta?.error = this.error?.toString() ?: ""
            // Only this branch passes errorData, copying each entry's field, info and message into
            // ErrorDataShared; if errorData is null, the second argument is null too.
            return FDError(
                MetaShared(
                    this.meta?.code.orZero(),
                    this.meta?.error ?: "",
                    this.meta?.message ?: "",
                ),
                this.errorData?.map { ErrorDataShared(it.field, it.info, it.message) },
            )
        }

        is SocketTimeoutException -> {
            val error = timeOutError()
            FDError(
                MetaShared(
                    error.code.orZero(),
                    error.error ?: "",
                    error.message ?: "",
                ),
            )
        }

        is UnknownHostException -> {
            val error = noInternetConnection()
            FDError(
                MetaShared(
                    error.code.orZero(),
                    error.error ?: "",
                    error.message ?: "",
                ),
            )
        }

        is UnknownServiceException -> {
            val error = internalError()
            FDError(
                MetaShared(
                    error.code.orZero(),
                    error.error ?: "",
                    error.message ?: "",
                ),
            )
        }

        else -> {
            val error = internalError()
            FDError(
                MetaShared(
                    error.code.orZero(),
                    error.error ?: "",
                    error.message ?: "",
                ),
            )
        }
    }
}
