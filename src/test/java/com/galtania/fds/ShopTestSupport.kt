package com.galtania.fds

import android.app.Application
import android.os.Looper
import android.provider.Settings
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.galtania.commons.utils.ApplicationProviderUtils
import com.galtania.domain.utils.FDResources
import com.galtania.domain.utils.FDSuccess
import com.galtania.fdcore.di.injector.AppInjector
import com.galtania.testing.AppSession
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** The app's start for the shop tests: context, network client with its interceptors, stub server from its seed. */
object ShopTestSupport {

    fun start(): Application {
        val app = RuntimeEnvironment.getApplication()
        ApplicationProviderUtils.initialize(app)
        // A device always has an ANDROID_ID; Robolectric starts without one.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "test-device")
        AppInjector.init(app)
        StubServer.start()
        StubServer.reset()
        return app
    }

    /**
     * Signs the seed user rina in as the app does, keeping the session also where the app's shared HTTP client reads it
     * (the client outlives each test's application, so a token kept only in this test's preferences is not sent).
     */
    fun signIn() {
        AppSession.logIn("rina", "rina-pass-1")
    }

    /** Observes [this] until a value it sends satisfies [done] (the network answers on the main looper). */
    fun <T> LiveData<T>.await(done: (T) -> Boolean): T {
        // A value left from an earlier request is not an answer to this one.
        val stale = value
        val seen = mutableListOf<T>()
        val observer = Observer<T> { if (it !== stale) seen.add(it) }
        observeForever(observer)
        try {
            repeat(400) {
                shadowOf(Looper.getMainLooper()).idle()
                seen.firstOrNull(done)?.let { return it }
                Thread.sleep(25)
            }
            throw AssertionError("no answer in time; seen: $seen")
        } finally {
            removeObserver(observer)
        }
    }

    /** The payload of the first success [this] sends. */
    @Suppress("UNCHECKED_CAST")
    fun <T> LiveData<FDResources<T>>.awaitSuccess(): T = (await { it is FDSuccess<*> } as FDSuccess<*>).payload as T
}
