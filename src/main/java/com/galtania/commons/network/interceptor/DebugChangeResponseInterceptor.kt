/*
 * Sends the real request, then may replace the response body with a mocked one. The status code
 * and body are looked up by URL through MockResponseUtils, and any failure falls back to the real
 * response.
 */
package com.galtania.commons.network.interceptor

import com.galtania.commons.utils.MockResponseUtils
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class DebugChangeResponseInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // The network call is made first in every case, so mocking never skips the real request.
        val originResponse = chain.proceed(chain.request())
        try {
            val actualUrl = chain.request().url.toString()
            val pair = MockResponseUtils.find(actualUrl)
            val http = pair.first
            val response = pair.second
            // An empty mocked body means there is no mock for this URL.
            if (response.isEmpty()) return originResponse
            // Keeps the original headers and content type, and overrides only the status code and
            // body.
            val mocked = originResponse.newBuilder().code(http)
                .body(response.toResponseBody(originResponse.body?.contentType()))
                .build()
            // The original body is closed because it is no longer returned.
            originResponse.body?.close()
            return mocked
        } catch (e: Exception) {
            return originResponse
        }
    }
}
