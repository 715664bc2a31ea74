/*
 * Sends error reports to Sentry for network calls. A socket timeout is reported and then rethrown.
 * For completed responses, the meta code in the payload is checked, and any code outside the
 * success range is reported unless it is on a small blacklist of expected auth and not-found
 * codes.
 */
package com.galtania.commons.network.interceptor

import com.galtania.commons.constants.TypeConstant
import com.galtania.commons.ext.getPayload
import com.galtania.commons.helper.SentryHelper
import java.io.IOException
import java.net.SocketTimeoutException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class SentryInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // This is declared outside the try so the catch can report the request. It is still null
        // if chain.request() itself threw.
        var urlEndpoint: Request? = null
        val response: Response

        try {
            urlEndpoint = chain.request()
            response = chain.proceed(urlEndpoint)

        } catch (e: Exception) {
            // Only timeouts are reported, and every exception is rethrown so callers see the same
            // failure.
            if (e is SocketTimeoutException) {
                SentryHelper.captureEvent(request = urlEndpoint, exception = e.toString())
            }
            throw e
        }
        // This is the payload's meta code, not the HTTP status line.
        val responseCode = getPayload(response)?.meta?.code
        val isSuccessCode = responseCode in TypeConstant.RangeResponseType.SUCCESS
        // These codes are expected outcomes (not found, token expiry or takeover, forbidden) that
        // other interceptors or callers handle, so they are not reported.
        var isBlackListCode = responseCode == 404
        isBlackListCode = isBlackListCode || responseCode == 401
        isBlackListCode = isBlackListCode || responseCode == 410
        isBlackListCode = isBlackListCode || responseCode == 498
        isBlackListCode = isBlackListCode || responseCode == 403

        // For example, a meta code of 500 is reported, while 404 or a code in the success range is
        // not.
        if (!isSuccessCode && !isBlackListCode) {
            SentryHelper.captureEvent(response, urlEndpoint, responseCode)
        }
        return response
    }
}
