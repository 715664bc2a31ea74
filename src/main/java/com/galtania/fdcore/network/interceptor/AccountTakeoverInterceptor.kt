/*
 * Watches every response for HTTP 498. When the rejected request carried the same Authorization
 * value as the token now stored, it runs the optional actionClose callback. The response is always
 * passed back unchanged.
 */
package com.galtania.fdcore.network.interceptor

import com.galtania.commons.preference.Preferences
import com.galtania.commons.utils.ApplicationProviderUtils

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class AccountTakeoverInterceptor(private val actionClose: (() -> Unit)? = null): Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {

        val originalRequest = chain.request()
        val response = chain.proceed(originalRequest)
        if (response.code == 498) handleLogout(originalRequest)

        return response
    }

    private fun handleLogout(originalRequest: Request) {
        val oldToken : String? = Preferences(ApplicationProviderUtils.get(), "constPrefUserToken").getString()
        // Comparing tokens means a 498 on a request sent with an older token does not trigger
        // close. A missing header becomes an empty string, which never equals a null stored token.
        if (originalRequest.getHeaderToken().isSameToken(oldToken)) {
            actionClose?.invoke()
        }
    }

    private fun String.isSameToken(oldToken : String?): Boolean = this == oldToken

    private fun Request.getHeaderToken(): String = this.header("Authorization") ?: ""

}
