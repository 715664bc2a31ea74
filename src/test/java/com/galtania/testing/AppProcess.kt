package com.galtania.testing

import android.content.Context
import androidx.startup.InitializationProvider
import com.galtania.fdcore.di.NetworkModule
import com.galtania.main.services.FemaleDailyMessagingService
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/**
 * What the platform does for the app's process that Robolectric leaves out: it creates the manifest's
 * content providers before the application's onCreate (AppStartInstrumentation calls [installProviders]);
 * androidx.startup's starts WorkManager, ProcessLifecycleOwner and the settings store. (AppProcessPlugin
 * clears what the previous test's process left.)
 */
object AppProcess {

    /** The manifest's content providers: androidx.startup's. */
    fun installProviders() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.galtania.android.androidx-startup")
    }

    /** Call in @Before of a test that starts the app's screens. */
    fun start() {
        // The app's shared HTTP client is built once per JVM: its interceptors read this test's application.
        val client = NetworkModule.provideOkHttpClient()
        for (interceptor in client.interceptors + client.networkInterceptors) {
            interceptor.javaClass.declaredFields.filter { Context::class.java.isAssignableFrom(it.type) }
                .forEach { it.isAccessible = true; it.set(interceptor, RuntimeEnvironment.getApplication()) }
        }
    }

    /**
     * What Google Play services does once it has issued the app's push (FCM) token: it hands the token to the
     * app's messaging service. Here no Play services run, so FirebaseMessaging's own token request finds no
     * token; a test whose job needs the device's token registered calls this while the app runs.
     */
    fun pushToken(token: String) =
        Robolectric.buildService(FemaleDailyMessagingService::class.java).get().onNewToken(token)

    /** Call in @After. */
    fun stop() = stopKoin()
}
