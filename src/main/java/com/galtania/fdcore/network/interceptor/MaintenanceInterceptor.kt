/*
 * Checks each response's payload meta code and, when it is 555, calls the
 * navigateToMaintenancePage hook. The response is returned unchanged either way.
 */
package com.galtania.fdcore.network.interceptor

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.commons.utils.NetworkUtils

import okhttp3.Interceptor
import okhttp3.Response

class MaintenanceInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        val response = chain.proceed(request)
        val payload: PayloadResponse<Any>? = NetworkUtils.getPayload(response)

        val statusCode = payload?.meta?.code
        if (statusCode == 555) {
            navigateToMaintenancePage()
        }

        return response
    }

    companion object {
        /**
         * Defaults to a no-op, so a 555 does nothing until app code assigns a handler. The hook is
         * shared by all instances.
         */
        var navigateToMaintenancePage: () -> Unit = {}
    }
}
