package com.galtania.testing

import androidx.startup.InitializationProvider
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric

/**
 * What the platform does for the app's process that Robolectric leaves out: it creates the manifest's
 * content providers; androidx.startup's starts WorkManager, ProcessLifecycleOwner and the settings store.
 * (AppProcessPlugin clears what the previous test's process left.)
 */
object AppProcess {

    /** Call in @Before of a test that starts the app's screens. */
    fun start() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.galtania.android.androidx-startup")
    }

    /** Call in @After. */
    fun stop() = stopKoin()
}
