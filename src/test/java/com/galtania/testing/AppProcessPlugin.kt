package com.galtania.testing

import androidx.compose.runtime.CompositionLocal
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.AppInitializer
import androidx.work.impl.WorkManagerImpl
import org.koin.compose.LocalKoinApplication
import org.koin.compose.LocalKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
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
        // koin-compose's defaults (the Koin and its root scope) are read once, by the process's first composition
        set(CompositionLocal::class.java, LocalKoinApplication, "defaultValueHolder", lazyHolder { GlobalContext.get() })
        set(CompositionLocal::class.java, LocalKoinScope, "defaultValueHolder", lazyHolder { @OptIn(KoinInternalApi::class) GlobalContext.get().scopeRegistry.rootScope })
        StubServer.start()
    }

    private fun lazyHolder(value: () -> Any): Any =
        Class.forName("androidx.compose.runtime.LazyValueHolder").getConstructor(Function0::class.java).newInstance(value)

    private fun set(type: Class<*>, owner: Any?, name: String, value: Any?) =
        type.getDeclaredField(name).apply { isAccessible = true }.set(owner, value)
}
