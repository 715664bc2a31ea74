/*
 * Saves Allo cookies from responses to requests whose isAllo header is "true". All other responses
 * pass through untouched.
 */
package com.galtania.fdcore.network.interceptor

import android.content.Context

import com.galtania.commons.preference.Preferences

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class CookiesAlloInterceptor(private val context: Context): Interceptor {

    @JvmField
    val setCookieHeader = "Set-Cookie"

    override fun intercept(chain: Interceptor.Chain): Response {

        val request: Request = chain.request()
        // Only the exact value "true" counts. The flag header is not stripped, so it is still sent
        // to the server.
        val isAllo: Boolean = request.headers.get("isAllo") == "true"

        val response = chain.proceed(request)
        if (!isAllo) {
            return response
        }

        //extract cookie if not empty
        if (response.headers(setCookieHeader).isNotEmpty()) {
            for (cookie in response.headers(setCookieHeader)) {
                // Every matching cookie writes the same preference key, so with several matches
                // only the last one is kept.
                if(cookie.contains("allo")){
                    Preferences(context, "constPrefCookies").setString(cookie)
                }
            }
        }
        return response
    }
}
