/*
 * Starts Koin with the application context and every feature module, so later injections can
 * resolve their dependencies.
 */
package com.galtania.android.koin

import android.content.Context
import com.galtania.editorial.koin.editorialKoinModule
import com.galtania.fdcore.di.koin.fdCoreKoinModuleGroup
import com.galtania.fdcore.di.koin.kmpKoinModuleGroup
import com.galtania.fds.di.koin.fdsFeatureKoinModuleGroup
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.module.Module

object FdKoinManager {
    
    fun start(context: Context) {
        // Koin keeps one global application, and starting it a second time throws, so start must
        // run only once.
        startKoin {
            androidContext(context)
            // buildList merges the module groups and the single modules into one list, handed to
            // Koin in one modules call.
            modules(buildList<Module> {
                addAll(kmpKoinModuleGroup)
                addAll(fdCoreKoinModuleGroup)
                addAll(fdsFeatureKoinModuleGroup)
                add(ssoKoinModule)
                add(notificationModule)
                add(editorialKoinModule)
            })
        }
    }
}
