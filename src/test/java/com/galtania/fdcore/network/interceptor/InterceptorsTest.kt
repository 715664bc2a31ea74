/*
 * Each test wraps a single interceptor in an OkHttp client and sends requests to a MockWebServer.
 * It then inspects the requests the server recorded, or counts callbacks. Tokens are written to
 * the same Preferences keys the interceptors read. Responses are enqueued in the order the calls
 * will consume them, and `takeRequest` returns requests in arrival order, so every assertion
 * depends on that sequence. setUp gives the app a device id and starts the server; tearDown shuts
 * the server down and stops Koin.
 */
package com.galtania.fdcore.network.interceptor

import android.app.Application
import android.content.Context
import android.provider.Settings
import com.galtania.commons.preference.Preferences
import com.galtania.commons.utils.ApplicationProviderUtils
import com.galtania.data.fdauth.network.RefreshTokenService
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InterceptorsTest {
    /**
     * JUnit creates a new instance for each test method, so every test gets a fresh server and
     * request count.
     */
    private val server = MockWebServer()
    private lateinit var context: Context

    @Before
    fun setUp() {
        context = RuntimeEnvironment.getApplication()
        ApplicationProviderUtils.initialize(context)
        // A device always has an ANDROID_ID; Robolectric starts without one.
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "test-device")
        server.start()
    }

    @After
    fun tearDown() {
        server.shutdown()
        stopKoin()
    }

    private fun client(interceptor: Interceptor) = OkHttpClient.Builder().addInterceptor(interceptor).build()

    /**
     * Only the status code is returned; `use` closes the response so its connection is released
     * before the next call.
     */
    private fun call(client: OkHttpClient, vararg headers: Pair<String, String>): Int {
        val request = Request.Builder().url(server.url("/app/v1/feed")).apply {
            headers.forEach { (name, value) -> header(name, value) }
        }.build()
        return client.newCall(request).execute().use { it.code }
    }

    /**
     * Stores the user token under the key the interceptors read it from.
     */
    private fun token(value: String) = Preferences(context, "constPrefUserToken").setString(value)

    @Test
    fun headerInterceptorSignsRequestsWithTheRightToken() {
        token("user-token")
        Preferences(context, "constPrefTemporaryUserToken").setString("temporary-token")
        val client = client(HeaderInterceptor(context))
        // One queued response for each of the three calls below.
        repeat(3) { server.enqueue(MockResponse()) }

        call(client)
        server.takeRequest().run {
            assertEquals("user-token", getHeader("Authorization"))
            // The interceptor adds fixed device and version values and disables caching.
            assertEquals("2", getHeader("device"))
            assertEquals("1.5", getHeader("version"))
            assertEquals("no-store", getHeader("Cache-Control"))
        }

        // An activation call is signed with the temporary token.
        call(client, "is_activate" to "1")
        assertEquals("temporary-token", server.takeRequest().getHeader("Authorization"))

        // A call marked not authorizable goes out without a token.
        call(client, "isNotAuthorizable" to "true")
        assertNull(server.takeRequest().getHeader("Authorization"))
    }

    @Test
    fun refreshTokenInterceptorRefreshesOn401AndRetriesWithTheStoredTokenOn410() {
        // The refresh service is registered in Koin and points at the same mock server, so the
        // refresh request is queued and recorded alongside the app calls.
        startKoin {
            modules(module {
                single<RefreshTokenService> {
                    Retrofit.Builder().baseUrl(server.url("/"))
                        .addConverterFactory(GsonConverterFactory.create()).build()
                        .create(RefreshTokenService::class.java)
                }
            })
        }
        val client = client(RefreshTokenInterceptor(context))

        // 401 with the stored token: the token is refreshed, stored and the call resent with it.
        token("old-token")
        // The queue order must match the request order: the original call receives 401, the
        // refresh receives the new token, and the resent call receives `{}`.
        server.enqueue(MockResponse().setResponseCode(401))
        server.enqueue(MockResponse().setBody("""{"meta":{"code":200},"data":{"token":"new-token"}}"""))
        server.enqueue(MockResponse().setBody("{}"))
        // The caller sees the retry's 200; the 401 never reaches it.
        assertEquals(200, call(client, "Authorization" to "old-token"))
        assertEquals("old-token", server.takeRequest().getHeader("Authorization"))
        // The second recorded request is the refresh itself.
        assertEquals("/fdn-sso-v3/v1/authorization/refresh-token", server.takeRequest().path)
        assertEquals("new-token", server.takeRequest().getHeader("Authorization"))
        assertEquals("new-token", Preferences(context, "constPrefUserToken").getString())

        // 410 for a request signed with a token already replaced: resent with the stored one,
        // without another refresh.
        server.enqueue(MockResponse().setResponseCode(410))
        server.enqueue(MockResponse().setBody("{}"))
        assertEquals(200, call(client, "Authorization" to "old-token"))
        // Discards the 410 request that was signed with the old token.
        server.takeRequest()
        assertEquals("new-token", server.takeRequest().getHeader("Authorization"))
        // Three requests in the first phase plus two here. A refresh would have made six.
        assertEquals(5, server.requestCount)
    }

    @Test
    fun accountTakeoverInterceptorClosesTheSessionOnlyFor498OnTheCurrentToken() {
        token("current-token")
        var closed = 0
        // The lambda counts how many times the interceptor closes the session.
        val client = client(AccountTakeoverInterceptor { closed++ })
        server.enqueue(MockResponse().setResponseCode(498))
        server.enqueue(MockResponse().setResponseCode(498))
        server.enqueue(MockResponse().setResponseCode(401))

        // The 498 is passed back to the caller as well as closing the session once.
        assertEquals(498, call(client, "Authorization" to "current-token"))
        assertEquals(1, closed)
        // A 498 for a token other than the stored one, and a 401 for the current token, must both
        // leave the count at 1.
        call(client, "Authorization" to "replaced-token")
        call(client, "Authorization" to "current-token")
        assertEquals(1, closed)
    }

    @Test
    fun maintenanceInterceptorOpensMaintenanceOnMetaCode555() {
        var opened = 0
        // This navigation hook is shared state, so the finally block resets it; otherwise later
        // tests would keep incrementing this counter.
        MaintenanceInterceptor.navigateToMaintenancePage = { opened++ }
        try {
            val client = client(MaintenanceInterceptor())
            server.enqueue(MockResponse().setBody("""{"meta":{"code":555,"message":"maintenance"}}"""))
            // HTTP 503 with meta code 200 must not open maintenance.
            server.enqueue(MockResponse().setResponseCode(503).setBody("""{"meta":{"code":200}}"""))

            call(client)
            assertEquals(1, opened)
            // The HTTP status does not count, only the meta code of the body.
            call(client)
            assertEquals(1, opened)
        } finally {
            MaintenanceInterceptor.navigateToMaintenancePage = {}
        }
    }
}
