/*
 * Calls the optional close action when a response comes back with status 498, then returns that
 * response unchanged to the caller.
 */
package com.galtania.commons.network.interceptor

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * The callback is optional, so with no callback a 498 response passes through with no effect.
 */
class AccountTakeoverInterceptor(private val actionClose: (() -> Unit)? = null) : Interceptor {
    companion object {
        private const val RESPONSE_CODE_ACCOUNT_TAKEOVER = 498
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response: Response = chain.proceed(request)
        if (response.code == RESPONSE_CODE_ACCOUNT_TAKEOVER) {
            actionClose?.invoke()
        }
        return response
    }
}
