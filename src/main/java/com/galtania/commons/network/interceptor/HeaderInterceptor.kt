/*
 * Adds the app's standard headers to every request before it goes on down the chain. Authorization
 * is set from stored tokens unless the request opts out with isNotAuthorizable set to true. The
 * marker headers is_activate and isNotAuthorizable are read from the incoming request only.
 */
package com.galtania.commons.network.interceptor

import android.content.Context
import android.os.Build
import com.galtania.commons.constants.ConfigureConstant
import com.galtania.commons.preference.Preferences
import com.galtania.commons.utils.AppUtils
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class HeaderInterceptor(private val context: Context) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(mapHeaders(chain))
    }

    private fun mapHeaders(chain: Interceptor.Chain): Request {
        val originalRequest = chain.request()
        val userAgent = "Android/${Build.VERSION.RELEASE}/${AppUtils.getVersionName(context)}"
        // Only the header's presence counts here; any value, even an empty one, turns activation
        // on.
        val activate = originalRequest.header("is_activate") != null
        val isNotAuthorizable = originalRequest.headers["isNotAuthorizable"] == "true"
        // header() replaces any value the caller already set for the same name, while other
        // headers from the original request are kept.
        val request = originalRequest.newBuilder()
            .header("Accept", "application/json;versions=1")
            .header("Content-Type", "application/json")
            .header("Cache-Control", "no-cache")
            .header("Cache-Control", "no-store")
            .header("User-Agent", userAgent)
            .header("version", "1.5")
            .header("device", "2")
            .header("key", ConfigureConstant.Header.key)
        if (!isNotAuthorizable) {
            setTokenHeader(request, activate, context)
        }
        return request.build()
    }

    /**
     * Prefers the temporary token only when the request is an activation call and a temporary
     * token is stored. Otherwise it falls back to the regular token. If neither applies, no
     * Authorization header is added, so any Authorization value the caller set stays. For example,
     * with is_activate present but no temporary token, the regular token is used.
     */
    private fun setTokenHeader(
        requestBuilder: Request.Builder, isActivate: Boolean = false, context: Context
    ) {
        val token = Preferences(context, "constPrefUserToken").getString()
        val tempToken = Preferences(context, "constPrefTemporaryUserToken").getString()
        if (tempToken.isNullOrEmpty().not() && isActivate) {
            requestBuilder.header("Authorization", tempToken.toString())
        } else {
            if (token.isNullOrEmpty().not()) {
                requestBuilder.header("Authorization", token.toString())
            }
        }
    }
}
