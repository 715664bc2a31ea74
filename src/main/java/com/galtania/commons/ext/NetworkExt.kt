/*
 * Maps network results into Resource values on FdMutableLiveData, tagging each with a Status, a
 * MetaResponse and, where available, the payload. isError reads HttpException error bodies and
 * maps transport exceptions to fixed MetaResponse factories defined here, logging through
 * FdLogsUtils. MetaResponse.isError lets callers branch on a meta's code and run callbacks. The
 * remaining helpers set Rx threading and read an OkHttp response body into a PayloadResponse
 * without consuming it.
 */
package com.galtania.commons.ext

import com.galtania.commons.helper.FdMutableLiveData
import com.galtania.commons.helper.SentryHelper
import com.galtania.commons.network.base.response.ErrorDataResponse
import com.galtania.commons.network.base.response.MetaResponse
import com.galtania.commons.network.base.response.NetworkException
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.commons.network.base.state.Resource
import com.galtania.commons.network.base.state.Status
import com.galtania.commons.utils.FdLogsUtils
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.net.UnknownServiceException
import retrofit2.HttpException

fun <T> FdMutableLiveData<T>.isLoading() {
    FdLogsUtils.http("Loading fetching data")
    value = Resource(Status.LOADING)
}

fun <T> FdMutableLiveData<T>.isSuccess(resource: PayloadResponse<T>) {
    FdLogsUtils.http("Success with response")
    // The success state carries the server's meta alongside the full payload.
    value = Resource(Status.SUCCESS, resource.meta, resource)
}

fun <T> FdMutableLiveData<T>.isErrorFromMeta(
    errorData: List<ErrorDataResponse>,
    data: PayloadResponse<T>? = null,
) {
    // Both meta and payload come from data, so both are null when data is omitted.
    value = Resource(Status.ERROR_META, data?.meta, data, errorData)
}

@Throws(IOException::class)
fun <T> FdMutableLiveData<T>.isError(error: Throwable, data: PayloadResponse<T>? = null) {
    when (error) {
        is HttpException -> {
            val body = error.response()?.errorBody()
            val bodyString = body?.string()

            try {
                // When there is no error body, bodyString is null and Gson returns null, which
                // leads to the else branch with the HTTP code and message.
                val payloadResponse = Gson().fromJson(bodyString, PayloadResponse::class.java)
                if (payloadResponse != null) {
                    val meta = payloadResponse.meta
                    // Example: if errorData is null and load.errorData is [e1], the Resource gets
                    // [e1].
                    val errorData =
                        if (payloadResponse.errorData.isNullOrEmpty())
                            payloadResponse.load?.errorData
                        else
                            payloadResponse.errorData

                    // The body's code is overwritten with the HTTP status. If the body has no
                    // meta, the Resource has null meta.
                    meta?.code = error.code()
                    value = Resource(Status.ERROR, meta, data, errorData)
                } else {
                    value = Resource(
                        Status.ERROR,
                        MetaResponse(error.code(), error.message()),
                        data
                    )
                }
            } catch (e: IllegalStateException) {
                value = Resource(Status.ERROR, responseInvalidError(error.code()), data)
            } catch (e: JsonSyntaxException) {
                value = Resource(Status.ERROR, responseInvalidError(error.code()), data)
            }
            // The HttpException and SocketTimeoutException branches return early, so they skip the
            // log line at the end. The other branches reach it.
            return
        }
        is SocketTimeoutException -> {
            value = Resource(Status.ERROR, timeOutError(), data)
            return
        }
        is UnknownHostException -> {
            value = Resource(Status.ERROR, noInternetConnection(), data)
        }
        is UnknownServiceException -> {
            value = Resource(Status.ERROR, internalError(), data)
        }
        is NetworkException -> {
            // When meta is null, value is left unchanged. Otherwise the new Resource omits data
            // and normalises the code, message and error fields.
            error.meta?.let {
                value = Resource(
                    Status.ERROR, MetaResponse(
                        it.code.orZero(),
                        it.message.orEmpty(),
                        it.error.orEmpty()
                    )
                )
            }
        }
        is JsonSyntaxException -> {
            SentryHelper.captureJsonSyntaxException(error.toString())
            value = Resource(Status.ERROR, internalError(), data)
        }
        else -> {
            value = Resource(Status.ERROR, internalError(), data)
        }
    }
    FdLogsUtils.http("Error Info Network $error")
}

fun MetaResponse?.isError(
    customAction: (() -> Unit)? = null,
    function: ((message: String) -> Unit)? = null,
): Boolean {
    // A null receiver returns false. A code of 200 returns false. Codes 401 and 410 call
    // customAction and then function(emptyString()). Any other code, including null, calls
    // function with the message and returns true. For example, 404 with message "x" calls
    // function("x").
    this?.run {
        when {
            code != 200 && (code != 401 && code != 410) -> {
                function?.invoke(message ?: emptyString())
                return true
            }
            code == 401 || code == 410 -> {
                customAction?.invoke()
                function?.invoke(emptyString())
                return true
            }
            else -> {
            }
        }
        return false
    }

    return false
}

fun Status.isLoading(): Boolean {
    return this == Status.LOADING
}

fun internalError(): MetaResponse {
    return MetaResponse(500, "Something went wrong", null, null)
}

fun noInternetConnection(): MetaResponse {
    return MetaResponse(502, "Please connect to the internet", null, null)
}

fun timeOutError(): MetaResponse {
    // Gives the same code and message as noInternetConnection().
    return MetaResponse(502, "Please connect to the internet", null, null)
}

fun responseInvalidError(code: Int?): MetaResponse {
    // The code is passed through unchanged and may be null.
    return MetaResponse(code, "Something went wrong", null, null)
}

/**
 * Upstream work runs on the io scheduler, and emissions are delivered on the Android main thread.
 */
fun <T> Observable<T>.observe(): Observable<T> =
    this.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

fun getPayload(response: okhttp3.Response?): PayloadResponse<Any>? {
    var payload: PayloadResponse<Any>? = null
    if (response == null) return payload
    try {
        // peekBody copies the body without consuming it, so the response can still be read
        // downstream.
        val bodyString = response.peekBody(Long.MAX_VALUE).string()
        payload = try {
            // The TypeToken keeps the PayloadResponse<Any> generic type. JsonSyntaxException is a
            // subclass of JsonParseException, so it is also logged here and yields null.
            Gson().fromJson(bodyString, object : TypeToken<PayloadResponse<Any>>() {}.type)
        } catch (e: JsonParseException) {
            FdLogsUtils.e("JsonParseException PayloadResponse : $e")
            null
        }
    } catch (e: Exception) {
    }
    return payload
}

fun notFoundContent(): Int {
    return 404
}
