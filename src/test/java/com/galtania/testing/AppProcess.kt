package com.galtania.testing

import android.app.Application
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric

/**
 * What the platform does around the app's process that Robolectric leaves out: it creates the manifest's
 * content providers (androidx.startup's starts WorkManager, ProcessLifecycleOwner and the settings store),
 * and each process starts Koin once, where each Robolectric test gets a new FdApplication in one JVM.
 */
object AppProcess {

    /** Call in @Before: runs the startup provider for this test's application. */
    fun start() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.galtania.android.androidx-startup")
        // androidx.startup runs each initializer once per JVM; WorkManager stays bound to the first test's application.
        @Suppress("DEPRECATION")
        if (WorkManagerImpl.getInstance()?.applicationContext !== app) {
            WorkManagerImpl.setDelegate(null)
            WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
            WorkManager.initialize(app, Configuration.Builder().build())
        }
    }

    /** Call in @After. */
    fun stop() = stopKoin()
}
