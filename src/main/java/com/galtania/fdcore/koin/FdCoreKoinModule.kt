/*
 * Registers the core Koin singletons: two DAOs taken from FdDatabase, two Retrofit services built
 * against BuildConfigUtils.baseUrl, and the check-version chain of remote data source, repository
 * and use case. Each single is created on its first lookup and then reused, so the order of
 * declarations here does not matter. Every get() must still find a matching binding in some loaded
 * module.
 */
package com.galtania.fdcore.koin

import android.content.Context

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

    // bind local
    single<BeautyDao> {
        // This needs a Context binding registered outside this module. Without one, resolution
        // fails when the DAO is first requested.
        FdDatabase.database(get<Context>()).beauty()
    }

    // bind network
    single<CheckVersionService> {
        // Each service calls provideRetrofit on its own rather than sharing one Retrofit binding.
        NetworkModule.provideRetrofit(BuildConfigUtils.baseUrl).create(CheckVersionService::class.java)
    }
    single<PredefineService> {
        NetworkModule.provideRetrofit(BuildConfigUtils.baseUrl).create(PredefineService::class.java)
    }

    // bind local
    single<PredefineDao> {
        FdDatabase.database(get<Context>()).predefine()
    }

    // check version remote
    single<CheckVersionRemote> {
        // The get() resolves whatever type the constructor parameter declares.
        CheckVersionRemoteDataSource(get())
    }

    // check version repository
    single<CheckVersionRepository> {
        CheckVersionRepositoryImpl(get())
    }

    // check version use case
    single {
        GetCheckVersion(get())
    }

}
