/*
 * Registers Koin singletons for the core layer: database DAOs, Retrofit services on the base URL,
 * and the version-check chain from service through remote data source and repository to use case.
 * Each single is built on first request and reused after that. get() resolves constructor
 * arguments by type, so every dependency must be bound in one of the loaded modules.
 */
package com.galtania.fdcore.di.koin.module

import android.content.Context
import com.galtania.commons.helper.DefaultDispatcherProvider
import com.galtania.commons.helper.DispatcherProvider
import com.galtania.commons.utils.BuildConfigUtils
import com.galtania.data.fdbr.CheckVersionRepositoryImpl
import com.galtania.data.fdbr.network.service.CheckVersionService
import com.galtania.data.fdbr.remote.checkversion.CheckVersionRemote
import com.galtania.data.fdbr.remote.checkversion.CheckVersionRemoteDataSource
import com.galtania.data.fdprofile.local.dao.BeautyDao
import com.galtania.data.fdprofile.local.dao.PredefineDao
import com.galtania.data.fdprofile.network.PredefineService
import com.galtania.domain.fdbr.CheckVersionRepository
import com.galtania.domain.fdbr.usecase.checkversion.GetCheckVersion
import com.galtania.fdcore.application.base.FdDatabase
import com.galtania.fdcore.di.NetworkModule
import org.koin.dsl.module

val fdCoreKoinModule = module {

    // Needs a Context bound in the graph, since get<Context>() fails at resolution time without
    // one.
    single<BeautyDao> {
        FdDatabase.database(get<Context>()).beauty()
    }

    // Retrofit's create turns the service interface into an HTTP client bound to the base URL.
    single<CheckVersionService> {
        NetworkModule
            .provideRetrofit(BuildConfigUtils.baseUrl)
            .create(CheckVersionService::class.java)
    }

    single<PredefineService> {
        NetworkModule.provideRetrofit(BuildConfigUtils.baseUrl)
            .create(PredefineService::class.java)
    }

    single<PredefineDao> {
        FdDatabase.database(get<Context>()).predefine()
    }

    // get() resolves the CheckVersionService single above when first requested, so declaration
    // order inside the module does not matter.
    single<CheckVersionRemote> {
        CheckVersionRemoteDataSource(api = get())
    }

    single<CheckVersionRepository> {
        CheckVersionRepositoryImpl(remote = get())
    }

    // Registered under its concrete type, so callers request GetCheckVersion itself.
    single { GetCheckVersion(repository = get()) }

    // Bound to the interface, so injecting code depends only on DispatcherProvider.
    single<DispatcherProvider> { DefaultDispatcherProvider() }

}
