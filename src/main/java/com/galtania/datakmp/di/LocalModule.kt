/*
 * Provides the one Settings instance that appModule injects into SettingsLocalDataSource.
 */
package com.galtania.datakmp.di

import com.russhwolf.settings.Settings
import org.koin.dsl.module

val localModule = module {
    single<Settings> { Settings() }
}
