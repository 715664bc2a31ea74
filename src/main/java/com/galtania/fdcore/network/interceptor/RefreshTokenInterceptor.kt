/*
 * Retries a request once with a current token when the server answers 401 or 410. The request is
 * first sent unchanged. On either code, the token in its Authorization header is compared with the
 * token stored in preferences. If they match, the refresh service is called synchronously, the new
 * token is saved, and the request is resent. If they differ, the request is resent with the stored
 * token and no refresh is made. The check, refresh and retry all run while holding this instance's
 * lock, so only one failing call at a time can refresh.
 */
package com.galtania.fdcore.network.interceptor

import android.content.Context
import android.os.Build
import com.galtania.commons.constants.ConfigureConstant
import com.galtania.commons.ext.getDeviceId
import com.galtania.commons.network.base.request.TokenReq
import com.galtania.commons.preference.Preferences
import com.galtania.commons.utils.AppUtils
import com.galtania.data.fdauth.network.RefreshTokenService
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class RefreshTokenInterceptor(private val context: Context) : Interceptor, KoinComponent {
    /**
     * Resolved through Koin on first access, not when the interceptor is built.
     */
    private val refreshTokenService: RefreshTokenService by inject()

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // The first attempt is sent outside the lock, so normal requests do not wait on each
        // other; only handling of the response is serialized.
        var response = chain.proceed(request)
        synchronized(this) {
            if (response.code == 401 || response.code == 410) {
                val preference: Preferences = Preferences(
                    context,
                    "constPrefUserToken"
                )
                val token: String? = preference.getString()
                // Example: the header holds "A" and the store holds "A", so a refresh is made. If
                // the store holds "B" because another call already refreshed, the request is just
                // resent with "B". A missing header ("") never equals a null stored token, so that
                // case goes to the resend branch with an empty Authorization value.
                if (isSameToken(getHeaderToken(request), token)) {
                    val reqBodyRefreshToken =
                        TokenReq(getDeviceId(context), token.orEmpty())

                    // Blocks this OkHttp thread, while holding the lock, until the refresh
                    // returns; an exception thrown by the call propagates out of intercept.
                    val res = runBlocking {
                        refreshTokenService.refreshTokenFDBR(reqBodyRefreshToken)
                    }

                    // Success is judged by the meta code in the body, not the HTTP status. A null
                    // body or meta fails this test, and the original 401/410 response is returned.
                    if (res.body()?.meta?.code in 200..299) {
                        val newToken = res.body()?.data?.token
                        if (newToken.isNullOrEmpty()) {
                            return response
                        } else {
                            // Saved before retrying so that calls waiting on the lock see the new
                            // token and skip their own refresh.
                            preference.setString(newToken)
                            val newRequest = newRequestBuilder(request, newToken)
                            // The old response is released before it is replaced by the retry's
                            // response.
                            response.close()
                            response = chain.proceed(newRequest)
                        }
                    }
                } else {
                    val newRequest = newRequestBuilder(request, token)
                    response.close()
                    response = chain.proceed(newRequest)
                }
            }
        }
        return response
    }

    private fun getHeaderToken(req: Request): String {
        val headerToken = req.header("Authorization")
        return headerToken ?: ""
    }

    private fun isSameToken(requestToken: String, existingToken: String?): Boolean {
        return requestToken == existingToken
    }

    /**
     * Copies the original URL, method and body. Each header() call replaces any earlier value of
     * that name. A null token is sent as an empty Authorization value.
     */
    private fun newRequestBuilder(originalRequest: Request, token: String?): Request {
        val userAgent = "Android/" + Build.VERSION.RELEASE.toString() + "/" + AppUtils.getVersionName(context)
        return originalRequest.newBuilder()
            .header("Accept", "application/json;versions=1")
            .header("Content-Type", "application/json")
            .header("Cache-Control", "no-cache")
            .header("Cache-Control", "no-store")
            .header("User-Agent", userAgent)
            .header("version", "1.5")
            .header("device", "2")
            .header("key", ConfigureConstant.Header.key)
            .header("Authorization", token ?: "")
            .build()
    }

}
