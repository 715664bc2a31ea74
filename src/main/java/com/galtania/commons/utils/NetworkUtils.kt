/*
 * Reads an OkHttp response body into a generic PayloadResponse, returning null on a null response
 * or on any failure.
 */
package com.galtania.commons.utils

import com.galtania.commons.network.base.response.PayloadResponse
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import okhttp3.Response

object NetworkUtils {

    fun getPayload(response: Response?): PayloadResponse<Any>? {
        return try {
            if (response == null) {
                return null
            }

            val resultType = object : TypeToken<PayloadResponse<Any>>() {}.type

            // peekBody copies the body without consuming it, so the response can still be read
            // afterwards.
            val jsonStr: String = response.peekBody(Long.MAX_VALUE).string()

            return try {
                Gson().fromJson(jsonStr, resultType)
            } catch (e: JsonParseException) {
                FdLogsUtils.e("JsonParseException PayloadResponse : $e")
                null
            }
        } catch (e: Exception) {
            null
        }
    }

}
