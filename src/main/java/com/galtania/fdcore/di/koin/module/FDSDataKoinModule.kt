/*
 * Wires the category chain as lazily built singletons: a Retrofit service, a remote data source
 * over it, a repository over that, and the GetAllCategoryFDS use case on top.
 */
package com.galtania.fdcore.di.koin.module

import com.galtania.commons.utils.BuildConfigUtils
import com.galtania.fdcore.business.api.fds.category.CategoryFDSService
import com.galtania.fdcore.business.datasource.fds.category.CategoryFDSRemote
import com.galtania.fdcore.business.datasource.fds.category.CategoryFDSRemoteDataSource
import com.galtania.fdcore.business.repository.fds.category.CategoryFDSRepositoryImpl
import com.galtania.fdcore.business.repository.fds.category.CategoryFDSRepositoryInterface
import com.galtania.fdcore.business.usecase.fds.category.GetAllCategoryFDS
import com.galtania.fdcore.di.NetworkModule
import org.koin.dsl.module

val fdsDataKoinModule = module {

    // Built from baseBeautyStudio rather than baseUrl, unlike the services in the core module.
    single<CategoryFDSService> {
        NetworkModule.provideRetrofit(BuildConfigUtils.baseBeautyStudio).create(CategoryFDSService::class.java)
    }

    // get() resolves the CategoryFDSService single by type.
    single<CategoryFDSRemote> {
        CategoryFDSRemoteDataSource(get())
    }

    single<CategoryFDSRepositoryInterface> {
        CategoryFDSRepositoryImpl(get())
    }

    // repo = get() receives the CategoryFDSRepositoryImpl bound to the interface above.
    single<GetAllCategoryFDS> { GetAllCategoryFDS(repo = get()) }

}
