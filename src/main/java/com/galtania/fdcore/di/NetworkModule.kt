/*
 * Builds the OkHttp clients and Retrofit instances for network calls, sharing one set of lazily
 * created interceptors and one Gson between them. Interceptors that need a Context fetch it from
 * ApplicationProviderUtils only when they are first read, so that must be ready before the first
 * client is built. provideRetrofit(baseUrl) pairs the cached main client with the given base URL.
 * provideRetrofitRefreshToken instead makes a fresh, slimmer client aimed at getBaseUrlV2 on each
 * call. Non-release variants add logging, Chucker and the debug response interceptor to both
 * clients.
 */
package com.galtania.fdcore.di

import android.content.Context
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.galtania.commons.enums.VariantEnum
import com.galtania.commons.eventbus.RxBus
import com.galtania.commons.eventbus.event.AccountTakeoverEvent
import com.galtania.commons.preference.Preferences
import com.galtania.commons.utils.ApplicationProviderUtils
import com.galtania.commons.utils.BuildConfigUtils
import com.galtania.commons.utils.FdLogsUtils
import com.galtania.fdcore.network.interceptor.AccountTakeoverInterceptor
import com.galtania.fdcore.network.interceptor.CookiesAlloInterceptor
import com.galtania.fdcore.network.interceptor.DebugChangeResponseInterceptor
import com.galtania.fdcore.network.interceptor.HeaderInterceptor
import com.galtania.fdcore.network.interceptor.MaintenanceInterceptor
import com.galtania.fdcore.network.interceptor.RefreshTokenInterceptor
import com.galtania.fdcore.network.interceptor.SentryInterceptor
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object NetworkModule {
    /**
     * Kotlin's default lazy is synchronized, so this field and each one below is created once,
     * even when several threads read it first at the same time.
     */
    private val gson: Gson by lazy {
        provideGson()
    }

    private val headerInterceptor: HeaderInterceptor by lazy {
        provideHeaderInterceptor(ApplicationProviderUtils.get())
    }

    private val refreshTokenInterceptor: RefreshTokenInterceptor by lazy {
        provideRefreshInterceptor(ApplicationProviderUtils.get())
    }

    private val accountTakeoverInterceptor: AccountTakeoverInterceptor by lazy {
        provideAccountTakeoverInterceptor(ApplicationProviderUtils.get())
    }

    private val sentryInterceptor: SentryInterceptor by lazy {
        provideSentryInterceptor()
    }

    private val maintenanceInterceptor: MaintenanceInterceptor by lazy {
        provideMaintenanceInterceptor()
    }

    private val httpLoggingInterceptor: HttpLoggingInterceptor by lazy {
        provideHttpLoggingInterceptor()
    }

    private val chuckerInterceptor: ChuckerInterceptor by lazy {
        provideChuckerInterceptor(ApplicationProviderUtils.get())
    }

    private val debugChangeResponseInterceptor: DebugChangeResponseInterceptor by lazy {
        provideDebugChangeResponseInterceptor()
    }

    private val cookiesAlloInterceptor: CookiesAlloInterceptor by lazy {
        provideCookiesAlloInterceptor(ApplicationProviderUtils.get())
    }

    /**
     * Backs provideRetrofit(baseUrl). Calling provideOkHttpClient directly builds another client
     * rather than returning this one.
     */
    private val okHttpClient: OkHttpClient by lazy {
        provideOkHttpClient()
    }

    /**
     * Each call builds a new Retrofit. Retrofits built on the same okHttpClient also share its
     * connection pool and interceptors.
     */
    private fun provideRetrofit(
        okHttpClient: OkHttpClient,
        gsonConverterFactory: GsonConverterFactory,
        baseUrl: String,
    ): Retrofit {
        return Retrofit.Builder()
            .addConverterFactory(gsonConverterFactory)
            .client(okHttpClient)
            .baseUrl(baseUrl)
            .build()
    }

    /**
     * Unlike the overload above, this one makes its own converter factory, which is still backed
     * by the shared gson.
     */
    private fun provideRetrofitRefreshToken(
        okHttpClient: OkHttpClient,
        baseUrl: String,
    ): Retrofit {
        return Retrofit.Builder()
            .addConverterFactory(provideGsonConverterFactory())
            .client(okHttpClient)
            .baseUrl(baseUrl)
            .build()
    }

    /**
     * Applies this pattern to java.util.Date fields when serializing and deserializing.
     */
    private fun provideGson(): Gson {
        return GsonBuilder()
            .setDateFormat("yyyy-MM-dd HH:mm:ss")
            .create()
    }

    private fun provideGsonConverterFactory(): GsonConverterFactory {
        return GsonConverterFactory.create(gson)
    }

    /**
     * OkHttp runs application interceptors in the order they were added on the way out and in
     * reverse on the way back, so HeaderInterceptor sees each request first and each response
     * last. Each call returns a new client that holds the shared interceptor instances.
     */
    fun provideOkHttpClient(): OkHttpClient {
        return OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(headerInterceptor)
            .addInterceptor(refreshTokenInterceptor)
            .addInterceptor(accountTakeoverInterceptor)
            .addInterceptor(sentryInterceptor)
            .addInterceptor(maintenanceInterceptor)
            .addInterceptor(cookiesAlloInterceptor)
            .apply {
                // Checked each time a client is built. Because the debug interceptors are added
                // last, they log and capture requests already changed by the interceptors above.
                // Whatever response DebugChangeResponseInterceptor returns is what every earlier
                // interceptor receives.
                if (!BuildConfigUtils.isVariant(VariantEnum.RELEASE)) {
                    addInterceptor(httpLoggingInterceptor)
                    addInterceptor(chuckerInterceptor)
                    addInterceptor(debugChangeResponseInterceptor)
                }
            }
            .build()
    }

    /**
     * Uses the same timeouts as the main client but only the header and Sentry interceptors. Calls
     * through it therefore skip refresh-token, account-takeover, maintenance and cookie handling.
     * This client is never cached.
     */
    fun provideOkHttpClientRefreshToken(): OkHttpClient {
        return OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(headerInterceptor)
            .addInterceptor(sentryInterceptor)
            .apply {
                if (!BuildConfigUtils.isVariant(VariantEnum.RELEASE)) {
                    addInterceptor(httpLoggingInterceptor)
                    addInterceptor(chuckerInterceptor)
                    addInterceptor(debugChangeResponseInterceptor)
                }
            }
            .build()
    }

    private fun provideHeaderInterceptor(context: Context): HeaderInterceptor {
        return HeaderInterceptor(context)
    }

    private fun provideRefreshInterceptor(context: Context): RefreshTokenInterceptor {
        return RefreshTokenInterceptor(context)
    }

    private fun provideAccountTakeoverInterceptor(context: Context): AccountTakeoverInterceptor {
        // The login preference is read on every invocation rather than once here, so the login
        // state at that moment decides whether the event is published.
        return AccountTakeoverInterceptor {
            // Only publish the takeover event when a user is logged in
            if (Preferences(context, "prefLogin").getBoolean()) {
                RxBus.publish(AccountTakeoverEvent())
            }
        }
    }

    private fun provideSentryInterceptor(): SentryInterceptor {
        return SentryInterceptor()
    }

    private fun provideMaintenanceInterceptor(): MaintenanceInterceptor {
        return MaintenanceInterceptor()
    }

    private fun provideHttpLoggingInterceptor(): HttpLoggingInterceptor {
        // Sends each line to FdLogsUtils.http. BODY level logs request and response lines, headers
        // and bodies.
        return HttpLoggingInterceptor(object : HttpLoggingInterceptor.Logger {
            override fun log(message: String) {
                FdLogsUtils.http(message)
            }
        }).apply {
            level = HttpLoggingInterceptor.Level.BODY
        }
    }

    private fun provideChuckerInterceptor(context: Context): ChuckerInterceptor {
        return ChuckerInterceptor.Builder(context).build()
    }

    private fun provideDebugChangeResponseInterceptor(): DebugChangeResponseInterceptor {
        return DebugChangeResponseInterceptor()
    }

    private fun provideCookiesAlloInterceptor(context: Context): CookiesAlloInterceptor {
        return CookiesAlloInterceptor(context)
    }

    /**
     * Each call returns a new Retrofit, but all of them share the lazily built main client and the
     * single gson.
     */
    fun provideRetrofit(baseUrl: String): Retrofit {
        return provideRetrofit(
            okHttpClient = okHttpClient,
            gsonConverterFactory = provideGsonConverterFactory(),
            baseUrl = baseUrl,
        )
    }

    /**
     * Rebuilds everything on each call, including a new OkHttpClient, so callers that want one
     * instance must keep the result.
     */
    fun provideRetrofitRefreshToken(): Retrofit {
        return provideRetrofit(
            okHttpClient = provideOkHttpClientRefreshToken(),
            gsonConverterFactory = provideGsonConverterFactory(),
            baseUrl = BuildConfigUtils.getBaseUrlV2(),
        )
    }
}
