/*
 * Lets a debug mock replace a real response. The request always goes to the network first, then
 * MockResponseUtils.find looks up a status code and body for the URL.
 */
package com.galtania.fdcore.network.interceptor

import com.galtania.commons.utils.MockResponseUtils

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class DebugChangeResponseInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {

        val originResponse: Response = chain.proceed(chain.request())

        return try {
            val interceptorUrl = chain.request().url.toString()
            val pair = MockResponseUtils.find(interceptorUrl)

            // An empty mock body means there is no override for this URL.
            if (pair.second.isEmpty()) return originResponse

            // Keeps the original headers and content type. The original body is closed only after
            // the new response is built.
            originResponse.newBuilder().code(pair.first)
                .body(pair.second.toResponseBody(originResponse.body?.contentType()))
                .build()
                .also { originResponse.body?.close() }
        } catch (e: Exception) {
            originResponse
        }
    }
}
