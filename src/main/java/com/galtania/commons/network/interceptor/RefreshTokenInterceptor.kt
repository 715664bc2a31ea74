/*
 * Retries a request once when it gets HTTP 401 or 410. Inside a lock on this instance, it compares
 * the request's Authorization header with the stored user token. If they match, the token is
 * refreshed through a blocking call, saved, and the request is resent. If they differ, another
 * call has already replaced the token, so the request is resent with the stored one. If the
 * refresh fails or returns an empty token, the first response is returned as it came.
 */
package com.galtania.commons.network.interceptor

import android.content.Context
import android.os.Build
import com.galtania.commons.constants.ConfigureConstant
import com.galtania.commons.ext.getDeviceId
import com.galtania.commons.network.base.request.TokenReq
import com.galtania.commons.network.tokenapi.RefreshToken
import com.galtania.commons.preference.Preferences
import com.galtania.commons.utils.AppUtils
import java.io.IOException
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class RefreshTokenInterceptor(private val context: Context) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        // The first attempt happens outside the lock, so only the recovery step is serialized.
        var response = chain.proceed(request)

        // This lock lets one thread refresh while others wait. A waiting thread then finds its old
        // token no longer matches the stored one and takes the else branch, with no second
        // refresh.
        synchronized(this) {
            if (response.code in listOf(401, 410)) {
                val token = Preferences(context, "constPrefUserToken").getString()
                val requestToken = getHeaderToken(request)

                if (isSameToken(requestToken, token)) {
                    // A null result means a non-2xx refresh, and an empty string means a 2xx
                    // response with no token. Both end here and return the original failed
                    // response without closing it.
                    val tokenRes = refreshToken(token)?.takeIf { it.isNotEmpty() } ?: return response

                    // The new token is stored before retrying, so threads waiting on the lock will
                    // read it.
                    Preferences(context, "constPrefUserToken").setString(tokenRes)
                    request = newRequestBuilder(request, tokenRes)

                    // OkHttp needs the previous response closed before proceed is called again on
                    // the same chain.
                    response.close()
                    // There is only one retry, and a second 401 from it is returned as is.
                    response = chain.proceed(request)
                } else {
                    request = newRequestBuilder(request, token)
                    response.close()
                    response = chain.proceed(request)
                }
            }

            return response
        }
    }

    //region: Helper functions

    private fun getHeaderToken(req: Request): String {
        return req.header("Authorization") ?: ""
    }

    private fun isSameToken(requestToken: String, existingToken: String?): Boolean {
        return requestToken == existingToken
    }

    /**
     * Blocks the calling network thread on a synchronous refresh request built from the device id
     * and the current token, using an empty string if the token is null. An IOException from
     * execute() propagates out of intercept.
     */
    private fun refreshToken(token: String?): String? {
        val tokenReq = TokenReq(
            getDeviceId(context),
            token ?: ""
        )

        return runBlocking {
            val response = RefreshToken.initFDBR().refreshTokenFDBR(tokenReq).execute()
            if (response.code() in 200..299) {
                return@runBlocking response.body()?.data?.token ?: ""
            } else {
                return@runBlocking null
            }
        }
    }

    /**
     * Rebuilds the request with the same fixed headers that HeaderInterceptor adds, with the raw
     * token (no prefix) as Authorization, which matches the raw comparison in isSameToken.
     */
    private fun newRequestBuilder(originalRequest: Request, token: String): Request {
        val userAgent = "Android/${Build.VERSION.RELEASE}/${AppUtils.getVersionName(context)}"
        return originalRequest.newBuilder()
            .header("Accept", "application/json;versions=1")
            .header("Content-Type", "application/json")
            .header("Cache-Control", "no-cache")
            .header("Cache-Control", "no-store")
            .header("User-Agent", userAgent)
            .header("version", "1.5")
            .header("device", "2")
            .header("key", ConfigureConstant.Header.key)
            .header("Authorization", token)
            .build()
    }

    private fun newRequestBuilderMagento(originalRequest: Request, token: String): Request {
        val userAgent = "Android/${Build.VERSION.RELEASE}/${AppUtils.getVersionName(context)}"
        return originalRequest.newBuilder()
            .header("Accept", "application/json;versions=1")
            .header("Content-Type", "application/json")
            .header("Cache-Control", "no-cache")
            .header("Cache-Control", "no-store")
            .header("User-Agent", userAgent)
            .header("version", "1.5")
            .header("device", "2")
            .header("key", ConfigureConstant.Header.key)
            .header("Authorization", "Bearer $token")
            .build()
    }

    //endregion
}
