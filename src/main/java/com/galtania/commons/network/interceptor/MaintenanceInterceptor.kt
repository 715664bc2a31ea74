/*
 * Parses each response's payload and, when its meta code equals the maintenance code, calls a
 * global navigation callback. The response is returned either way. The callback must be assigned
 * before requests run, or the default does nothing.
 */
package com.galtania.commons.network.interceptor

import com.galtania.commons.constants.TypeConstant
import com.galtania.commons.ext.getPayload
import com.galtania.commons.network.base.response.PayloadResponse
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class MaintenanceInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        val response: Response = chain.proceed(request)

        // The check uses the code inside the payload's meta, not the HTTP status, so a 200
        // response can still trigger maintenance.
        val payloadResponse: PayloadResponse<Any>? = getPayload(response)
        val code = payloadResponse?.meta?.code
        if(code != null && code == TypeConstant.NetworkType.MAINTENANCE){
            navigateToMaintenancePage()
        }
        return response
    }

    companion object {
        /**
         * This is shared mutable state across every instance, and it is invoked on whatever thread
         * runs the interceptor.
         */
        var navigateToMaintenancePage: () -> Unit = {}
    }
}
