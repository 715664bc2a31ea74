/*
 * Rewrites every outgoing request with fixed JSON, cache, client and key headers, plus an
 * Authorization token read from preferences. Because header() replaces existing values, these
 * settings override any the caller set under the same names. Requests marked isNotAuthorizable
 * with "true" get no token added here.
 */
package com.galtania.fdcore.network.interceptor

import android.content.Context
import android.os.Build

import com.galtania.commons.constants.ConfigureConstant
import com.galtania.commons.preference.Preferences
import com.galtania.commons.utils.AppUtils

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class HeaderInterceptor(private val context: Context): Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.mapHeaders())

    private fun Interceptor.Chain.mapHeaders(): Request {
        val originalRequest = request()

        // Produces a value of the form Android/<OS release>/<app version name>.
        val userAgent = "Android/" + Build.VERSION.RELEASE.toString() + "/" + AppUtils.getVersionName(context)
        // Only the presence of is_activate matters, not its value. Like isNotAuthorizable, it is
        // not removed before sending.
        val isActivate = originalRequest.header("is_activate") != null
        val isNotAuthorizable = originalRequest.headers.get("isNotAuthorizable") == "true"

        val requestBuilder = originalRequest.newBuilder()
            .header("Accept", "application/json;versions=1")
            .header("Content-Type", "application/json")
            .header("Cache-Control", "no-cache")
            .header("Cache-Control", "no-store")
            .header("User-Agent", userAgent)
            .header("version", "1.5")
            .header("device", "2")
            .header("key", ConfigureConstant.Header.key)

        if (!isNotAuthorizable) {
            requestBuilder.setTokenHeader(isActivate, context)
        }

        return requestBuilder.build()
    }

    private fun Request.Builder.setTokenHeader(isActivate: Boolean = false, context: Context){
        val userToken = Preferences(context, "constPrefUserToken").getString()
        val temporaryUserToken = Preferences(context, "constPrefTemporaryUserToken").getString()

        // The temporary token wins only for is_activate requests. Otherwise the stored user token
        // is used. If neither applies, no Authorization header is set, leaving whatever the
        // request already carried.
        if (!temporaryUserToken.isNullOrEmpty() && isActivate) {
            header("Authorization", temporaryUserToken)
        } else if(!userToken.isNullOrEmpty()) {
            header("Authorization", userToken)
        }
    }

}
