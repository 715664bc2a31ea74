package com.galtania.testing

import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.AppInitializer
import androidx.work.impl.WorkManagerImpl
import org.koin.core.context.stopKoin
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin
import stubserver.StubServer

/**
 * Robolectric runs this before it creates each test's application (META-INF/services): a device starts
 * each process with no Koin, WorkManager, startup initializers or process lifecycle yet, where the tests
 * of one JVM share them; and its app meets its backend already answering, so what the app's start fetches
 * (its remote texts) is answered: the stub server is started here (once; StubServer.start does nothing
 * while one answers).
 */
class AppProcessPlugin : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        stopKoin()
        WorkManagerImpl.setDelegate(null)
        set(WorkManagerImpl::class.java, null, "sDefaultInstance", null)
        set(AppInitializer::class.java, null, "sInstance", null)
        val process = ProcessLifecycleOwner.get()
        set(ProcessLifecycleOwner::class.java, process, "registry", LifecycleRegistry(process))
        set(ProcessLifecycleOwner::class.java, process, "startedCounter", 0)
        set(ProcessLifecycleOwner::class.java, process, "resumedCounter", 0)
        set(ProcessLifecycleOwner::class.java, process, "pauseSent", true)
        set(ProcessLifecycleOwner::class.java, process, "stopSent", true)
        StubServer.start()
    }

    private fun set(type: Class<*>, owner: Any?, name: String, value: Any?) =
        type.getDeclaredField(name).apply { isAccessible = true }.set(owner, value)
}
