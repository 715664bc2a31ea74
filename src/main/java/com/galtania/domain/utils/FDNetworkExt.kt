/*
 * Turns network outcomes into FDResources states on an FDNMutableLiveData: a loading flag, a
 * success payload, an error built from a response's meta, and a Throwable classifier. The
 * classifier reads a Retrofit HttpException's error body as JSON, and maps timeouts, unknown
 * hosts, unknown services, NetworkException, Gson syntax errors and anything else to an FDError
 * with a MetaShared. Each call assigns value once, so an observer sees exactly one new state per
 * call. throwErrorNetwork rebuilds a NetworkException from a raw error body, and a nullable Status
 * gets an isLoading check.
 */
package com.galtania.domain.utils

import com.galtania.commons.ext.orZero
import com.galtania.commons.ext.timeOutError
import com.galtania.commons.ext.responseInvalidError
import com.galtania.commons.ext.noInternetConnection
import com.galtania.commons.ext.internalError
import com.galtania.commons.helper.SentryHelper
import com.galtania.commons.network.base.response.MetaResponse
import com.galtania.commons.network.base.response.NetworkException
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.domainkmp.base.ErrorDataShared
import com.galtania.domainkmp.base.MetaShared
import com.galtania.domainkmp.base.PayloadShared
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import okhttp3.ResponseBody
import retrofit2.HttpException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.net.UnknownServiceException

@Deprecated("Jangan pake lagi dek ya")
fun <T> FDNMutableLiveData<T>.isLoading(isLoading: Boolean) {
    // Assigning value uses LiveData.setValue, which must run on the main thread; the same holds
    // for every extension here.
    value = FDLoading(isLoading)
}

@Deprecated("Jangan pake lagi dek ya")
fun <T> FDNMutableLiveData<T>.isSuccess(resource: PayloadShared<T>) {
    // The success state carries the whole payload and, separately, that payload's own meta.
    value = FDSuccess(resource, resource.meta)
}

@Deprecated("Jangan pake lagi dek ya")
fun <T> FDNMutableLiveData<T>.isErrorFromMeta(
        errorData: List<ErrorDataShared>?,
        resource: PayloadShared<T>? = null
) {

    // With no resource there is no meta to read, so MetaShared.default() fills in.
    val meta = resource?.meta ?: MetaShared.default()
    // Unlike FDError, this state keeps the payload so an observer can still show partial data.
    value = FDErrorMeta(
            errorData = errorData,
            payload = resource,
            meta = meta
    )
}

@Deprecated("Jangan pake lagi dek ya")
fun <T> FDNMutableLiveData<T>.isError(error: Throwable) {

    // Only an HTTP error has a body worth parsing; every other type is matched to a fixed error
    // below.
    if (error is HttpException) {
        val httpException = error
        // ResponseBody.string() consumes the body, so it can be read only once here.
        val json = httpException.response()?.errorBody()?.string()
        try {
            // A null or blank body makes Gson return null, which skips the let block and falls
            // through to the status-code error below.
            val responseError = Gson().fromJson(json, PayloadResponse::class.java)

            responseError?.let {
                val meta = responseError.meta
                // Top-level errorData wins when it is non-empty; otherwise the errors nested under
                // load are used, and either may be null.
                val errorData = if (responseError.errorData?.isNotEmpty() == true) {
                    responseError.errorData
                } else {
                    responseError.load?.errorData
                }
                // The HTTP status overrides the body's code, so a 422 response whose JSON meta
                // says 1001 yields an FDError with code 422.
                meta?.code = httpException.code()
                value = FDError(
                        meta = MetaShared(
                                code = meta?.code ?: httpException.code(), error = meta?.error ?: "",
                                message = meta?.message ?: ""
                        ), errorData = errorData?.map {
                    ErrorDataShared(field = it.field, info = it.info, message = it.message)
                }
                )
                return
            }
        } catch (e: IllegalStateException) {
            // A malformed body is reported as an invalid response built from the HTTP status, not
            // from any parsed meta.
            val responseInvalid = responseInvalidError(httpException.code())
            value = FDError(
                    meta = MetaShared(
                            code = responseInvalid.code.orZero(),
                            error = responseInvalid.error ?: "", message = responseInvalid.message
                            ?: ""
                    )
            )
            return
        } catch (e: com.google.gson.JsonSyntaxException) {
            val responseInvalid = responseInvalidError(httpException.code())
            value = FDError(
                    meta = MetaShared(
                            code = responseInvalid.code.orZero(),
                            error = responseInvalid.error ?: "", message = responseInvalid.message
                            ?: ""
                    )
            )
            return
        }

        // Reached only when the body parsed to null; the error then uses the HTTP status code and
        // message.
        val responseInvalid = MetaResponse(httpException.code(), httpException.message())
        value = FDError(
                meta = MetaShared(
                        code = responseInvalid.code.orZero(), error = responseInvalid.error ?: "",
                        message = responseInvalid.message ?: ""
                )
        )
    } else if (error is SocketTimeoutException) {
        // Each of these branches takes a prebuilt meta and copies its code, error and message,
        // with ?: keeping the strings non-null.
        val timeout = timeOutError()
        value = FDError(
                meta = MetaShared(
                        code = timeout.code.orZero(), error = timeout.error ?: "",
                        message = timeout.message ?: ""
                )
        )
    } else if (error is UnknownHostException) {
        //for no internet connection
        val host = noInternetConnection()
        value = FDError(
                meta = MetaShared(
                        code = host.code.orZero(), error = host.error ?: "", message = host.message
                        ?: ""
                )
        )
    } else if (error is UnknownServiceException) {
        val serviceException = internalError()
        value = FDError(
                meta = MetaShared(
                        code = serviceException.code.orZero(),
                        error = serviceException.error ?: "", message = serviceException.message
                        ?: ""
                )
        )
    } else if (error is NetworkException) {
        // A NetworkException already carries its own meta, so its fields are copied as they are.
        val networkError = error
        networkError.meta?.code = networkError.meta?.code
        value = FDError(
                meta = MetaShared(
                        code = networkError.meta?.code.orZero(),
                        error = networkError.meta?.error ?: "",
                        message = networkError.meta?.message ?: ""
                )
        )
    } else if (error is com.google.gson.JsonSyntaxException) {
        // Outside the HTTP path a syntax error is sent to Sentry before it is shown as an internal
        // error.
        SentryHelper.captureJsonSyntaxException(error.toString())
        val responseInvalid = internalError()
        value = FDError(
                meta = MetaShared(
                        code = responseInvalid.code.orZero(),
                        error = responseInvalid.error ?: "", message = responseInvalid.message
                        ?: ""
                )
        )
    } else {
        // Any Throwable not matched above, including other IO failures, ends up as an internal
        // error.
        val responseInvalid = internalError()
        value = FDError(
                meta = MetaShared(
                        code = responseInvalid.code.orZero(), error = responseInvalid.error ?: "",
                        message = responseInvalid.message ?: ""
                )
        )
    }
}

/**
 * The exception is returned, not thrown: the parsed NetworkException, an IllegalStateException
 * when Gson yields null for a missing or blank body, or whatever exception reading or parsing
 * raised.
 */
fun throwErrorNetwork(error: ResponseBody?): Exception = try {
    Gson().fromJson(error?.string(), NetworkException::class.java)
        ?: IllegalStateException("Error body is empty")
} catch (ex: Exception) {
    ex
}

// A Resource's status, read by the screens' loaders; a missing status is not loading.
fun com.galtania.commons.network.base.state.Status?.isLoading(): Boolean =
    this == com.galtania.commons.network.base.state.Status.LOADING
