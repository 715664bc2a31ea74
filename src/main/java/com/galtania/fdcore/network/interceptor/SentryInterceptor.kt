/*
 * Sends each request and reports failures through the Sentry helper. A socket timeout is reported
 * with only the request, then rethrown; other exceptions are rethrown without a report. After a
 * response arrives, its payload is parsed. Any meta code outside the success range and the listed
 * codes is reported together with the response.
 */
package com.galtania.fdcore.network.interceptor

import com.galtania.commons.constants.TypeConstant
import com.galtania.commons.helper.SentryHelper
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.commons.utils.NetworkUtils
import java.net.SocketTimeoutException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class SentryInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // Declared outside the try so the catch block can pass it along; it stays null if
        // chain.request() itself throws.
        var request: Request? = null
        val response: Response
        try {
            request = chain.request()
            response = chain.proceed(request)
        } catch (ex: Exception) {
            // Capture exception
            if (ex is SocketTimeoutException) {
                SentryHelper.captureEvent(
                    null,
                    request,
                    null,
                    ex.toString()
                )
            }
            // Every exception is rethrown, so callers still see the failure whether or not it was
            // reported.
            throw ex
        }
        val payload: PayloadResponse<Any>? = NetworkUtils.getPayload(response)
        // Codes 401, 403, 404, 410 and 498 count as expected outcomes here and are not reported.
        val isSuccess = TypeConstant.RangeResponseType.SUCCESS.contains(payload?.meta?.code)
                || payload?.meta?.code == 404
                || payload?.meta?.code == 401
                || payload?.meta?.code == 410
                || payload?.meta?.code == 498
                || payload?.meta?.code == 403
        if (!isSuccess) {
            SentryHelper.captureEvent(response, request, payload?.meta?.code)
        }
        return response
    }
}
