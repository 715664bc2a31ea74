/*
 * Writes loading, success and error states into two kinds of holder: FDNMutableLiveData and a
 * MutableStateFlow of FDResources. Each setter replaces the holder's current value. The isError
 * functions turn a Throwable into an FDError whose MetaResponse comes from a parsed error body or
 * from the fixed factories in NetworkExt (internalError, timeOutError, noInternetConnection,
 * responseInvalidError). throwErrorNetwork turns an error body into a NetworkException, which
 * isError then handles in its NetworkException branch.
 */
package com.galtania.commons.ext

import com.galtania.commons.helper.FDNMutableLiveData
import com.galtania.commons.helper.SentryHelper
import com.galtania.commons.network.base.response.ErrorDataResponse
import com.galtania.commons.network.base.response.MetaResponse
import com.galtania.commons.network.base.response.NetworkException
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.commons.network.base.state.FDError
import com.galtania.commons.network.base.state.FDErrorMeta
import com.galtania.commons.network.base.state.FDLoading
import com.galtania.commons.network.base.state.FDResources
import com.galtania.commons.network.base.state.FDSuccess
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.net.UnknownServiceException
import kotlinx.coroutines.flow.MutableStateFlow
import okhttp3.ResponseBody
import retrofit2.HttpException

fun <T> FDNMutableLiveData<T>.isLoading(isLoading: Boolean) {
    value = FDLoading(isLoading)
}

fun <T> FDNMutableLiveData<T>.isSuccess(resource: PayloadResponse<T>) {
    // The success state holds both the payload and the payload's own meta.
    value = FDSuccess(resource, resource.meta)
}

fun <T> FDNMutableLiveData<T>.isErrorFromMeta(errorData: List<ErrorDataResponse>, resource: PayloadResponse<T>? = null) {
    // When resource is null, the state holds no resource and no meta, only errorData.
    value = FDErrorMeta(resource, errorData, resource?.meta)
}

fun <T> FDNMutableLiveData<T>.isError(error: Throwable) {
    when (error) {
        is HttpException -> {
            val body = error.response()?.errorBody()
            val bodyString = body?.string()
            try {
                // When the body is missing, bodyString is null and Gson returns null, so the else
                // branch builds meta from the HTTP code and message.
                val payloadResponse = Gson().fromJson(bodyString, PayloadResponse::class.java)
                if (payloadResponse != null) {
                    val meta = payloadResponse.meta
                    // Falls back to the nested load's errorData. For example, if top-level
                    // errorData is [] and load.errorData is [e1], the result is [e1].
                    val errorData = if(payloadResponse.errorData.isNullOrEmpty()) {
                        payloadResponse.load?.errorData
                    } else {
                        payloadResponse.errorData
                    }
                    // The body's code is replaced with the HTTP status. If the body has no meta,
                    // FDError gets null meta.
                    meta?.code = error.code()

                    value = FDError(meta, errorData)
                } else {
                    value = FDError(MetaResponse(
                        code = error.code(),
                        message = error.message()
                    ), null)
                }
            } catch (e: IllegalStateException) {
                // JSON that is malformed or does not match the expected shape yields a generic
                // message that still carries the HTTP code.
                value = FDError(responseInvalidError(error.code()), null)
            } catch (e: JsonSyntaxException) {
                value = FDError(responseInvalidError(error.code()), null)
            }
        }
        is SocketTimeoutException -> {
            value = FDError(timeOutError(), null)
        }
        is UnknownHostException -> {
            value = FDError(noInternetConnection(), null)
        }
        is UnknownServiceException -> {
            value = FDError(internalError(), null)
        }
        is NetworkException -> {
            // The exception's meta is passed on as it is. A null meta gives FDError(null, null).
            val error = error.meta
            error?.code = error?.code
            value = FDError(error, null)

        }
        is JsonSyntaxException -> {
            // Reported to Sentry before being mapped to the generic internal error.
            SentryHelper.captureJsonSyntaxException(error.toString())
            value = FDError(internalError(), null)
        }
        else -> {
            value = FDError(internalError(), null)
        }
    }
}

/**
 * Returns the exception rather than throwing it. The result is either the parsed NetworkException,
 * an IllegalStateException when Gson yields null for a null or empty body, or the parse exception
 * itself.
 */
fun throwErrorNetwork(error: ResponseBody?): Exception {
    return try {
        Gson().fromJson(error?.string(), NetworkException::class.java)
            ?: IllegalStateException("Error body is empty")
    } catch (e: Exception) {
        e
    }
}

/**
 * The flow variants mirror the LiveData setters for flows typed as FDResources of PayloadResponse.
 */
fun <T> MutableStateFlow<FDResources<PayloadResponse<T>>>.isLoading(isLoading: Boolean) {
    value = FDLoading(isLoading)
}


fun <T> MutableStateFlow<FDResources<PayloadResponse<T>>>.isSuccess(resource: PayloadResponse<T>) {
    value = FDSuccess(resource, resource.meta)
}


fun <T> MutableStateFlow<FDResources<PayloadResponse<T>>>.isErrorFromMeta(errorData: List<ErrorDataResponse>, resource: PayloadResponse<T>? = null) {
    value = FDErrorMeta(resource, errorData, resource?.meta)
}


/**
 * There are no HttpException or JsonSyntaxException branches here, so both fall to else and become
 * internalError.
 */
fun <T> MutableStateFlow<FDResources<PayloadResponse<T>>>.isError(error: Throwable) {
    when (error) {
        is NetworkException -> {
            val errorMeta = error.meta
            errorMeta?.code = error.meta?.code
            value = FDError(errorMeta, null)


        }
        is SocketTimeoutException -> {
            value = FDError(timeOutError(), null)
        }
        is UnknownHostException -> {
            value = FDError(noInternetConnection(), null)
        }
        is UnknownServiceException -> {
            value = FDError(internalError(), null)
        }
        else -> {
            value = FDError(internalError(), null)
        }
    }
}
