/*
 * Registers the data and domain singletons with Koin, wiring remote and local data sources into
 * repositories and repositories into use cases. The data sources need StringService, ImageService
 * and Settings, which are bound in networkModule and localModule, so those modules must be loaded
 * into the same Koin application.
 */
package com.galtania.datakmp.di

import com.galtania.datakmp.imageres.FDImageRepositoryImpl
import com.galtania.datakmp.imageres.network.ImageService
import com.galtania.datakmp.imageres.remote.ImageRemote
import com.galtania.datakmp.imageres.remote.ImageRemoteDataSource
import com.galtania.datakmp.settings.SettingsLocal
import com.galtania.datakmp.settings.SettingsLocalDataSource
import com.galtania.datakmp.stringres.FDStringRepositoryImpl
import com.galtania.datakmp.stringres.network.StringService
import com.galtania.datakmp.stringres.remote.StringRemote
import com.galtania.datakmp.stringres.remote.StringRemoteDataSource
import com.galtania.domainkmp.imageres.FDImageRepository
import com.galtania.domainkmp.imageres.usecase.GetImageResourceUseCase
import com.galtania.domainkmp.stringres.FDStringRepository
import com.galtania.domainkmp.stringres.usecase.GetStringResourceUseCase
import com.galtania.domainkmp.stringres.usecase.RefreshStringResourceUseCase
import com.russhwolf.settings.Settings
import org.koin.dsl.module

val appModule = module {
    // Each binding is typed as its interface, so consumers and the get() calls below must request
    // StringRemote, ImageRemote or SettingsLocal, not the concrete classes.
    single<StringRemote> { StringRemoteDataSource(get<StringService>()) }
    single<ImageRemote> { ImageRemoteDataSource(get<ImageService>()) }
    single<SettingsLocal> { SettingsLocalDataSource(get<Settings>()) }

    single<FDStringRepository> { FDStringRepositoryImpl(get(), get()) }
    single<FDImageRepository> { FDImageRepositoryImpl(get(), get()) }

    single { GetStringResourceUseCase(get()) }
    single { GetImageResourceUseCase(get()) }
    single { RefreshStringResourceUseCase(get()) }
}
