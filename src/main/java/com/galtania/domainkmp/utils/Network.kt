/*
 * Turns any thrown error into a MetaShared holding a code, error text and message. A shared
 * network exception supplies its own meta. Timeouts, unknown hosts and all other errors take fixed
 * values from the helper responses. Every nullable field falls back to a default, so callers
 * always get a non-null MetaShared.
 */
package com.galtania.domainkmp.utils

import com.galtania.commonkmp.extension.orZero
import com.galtania.commonkmp.network.base.response.NetworkExceptionShared
import com.galtania.domainkmp.base.MetaShared
import com.galtania.domainkmp.utils.helper.internalError
import com.galtania.domainkmp.utils.helper.noInternetConnection
import com.galtania.domainkmp.utils.helper.timeOutError
import io.ktor.client.network.sockets.SocketTimeoutException
import java.net.UnknownHostException

fun handleNetworkError(error: Throwable): MetaShared {
    return when (error) {
        is NetworkExceptionShared -> error.meta.apply {
            this?.code = error.meta?.code
            // A null error becomes blank text here.
            this?.error = error.error?.toString() ?: ""
        }.let {
            MetaShared(
                it?.code.orZero(),
                it?.error ?: "",
                it?.message ?: ""
            )
        }
        is SocketTimeoutException -> {
            timeOutError().let {
                MetaShared(
                    it.code.orZero(),
                    it.error ?: "",
                    it.message ?: ""
                )
            }
        }
        is UnknownHostException -> {
            // An unreachable host gets the same code and message as a timeout.
            noInternetConnection().let {
                MetaShared(
                    it.code.orZero(),
                    it.error ?: "",
                    it.message ?: ""
                )
            }
        }

        else -> internalError().let {
            MetaShared(
                it.code.orZero(),
                it.error ?: "",
                it.message ?: ""
            )
        }
    }
}
