/*
 * Saves the Allo cookie to shared preferences, but only for requests that carry the header isAllo
 * set to true. Only Set-Cookie values that contain "allo" are saved, and the response is returned
 * unchanged.
 */
package com.galtania.commons.network.interceptor

import android.content.Context
import com.galtania.commons.preference.Preferences
import okhttp3.Interceptor
import okhttp3.Response

class CookiesAlloInterceptor(private val context: Context) : Interceptor {
    val setCookieHeader = "Set-Cookie"

    override fun intercept(chain: Interceptor.Chain): Response {

        val request = chain.request()
        // The flag is read from the outgoing request, so a response can't trigger storage on its
        // own.
        val isAllo = request.headers["isAllo"] == "true"
        val response = chain.proceed(request)
        // Store the Allo cookie; the last matching Set-Cookie header wins
        if (isAllo && response.headers(setCookieHeader).isNotEmpty()) {
            response.headers(setCookieHeader).forEach { cookie ->
                if (cookie.contains("allo")) {
                    Preferences(context, "constPrefCookies").setString(cookie)
                }
            }
        }
        return response
    }
}
