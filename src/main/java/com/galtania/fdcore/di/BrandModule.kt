/*
 * Holds plain factory functions that wire the brand feature from the bottom up. The service
 * becomes a remote source, the DAO becomes a local source, and a named `Preferences` store joins
 * them in `BrandRepositoryImpl`. The three use cases then receive that repository. Nothing is
 * cached, so each call builds a new object, and the caller decides scoping and must build sources
 * and preferences before the repository.
 */
package com.galtania.fdcore.di

import android.content.Context
import com.galtania.commons.preference.Preferences
import com.galtania.data.fdbr.local.dao.BrandDao
import com.galtania.data.fdbr.network.BrandRemote
import com.galtania.data.fdbr.network.BrandRemoteDataSource
import com.galtania.data.fdbr.network.service.BrandV2Service
import com.galtania.data.fdbr.repository.brand.BrandRepositoryImpl
import com.galtania.data.fdbr.source.local.brand.BrandLocal
import com.galtania.data.fdbr.source.local.brand.BrandLocalDataSource
import com.galtania.domain.fdbr.BrandRepository
import com.galtania.domain.fdbr.usecase.brand.GetBrand
import com.galtania.domain.fdbr.usecase.brand.GetBrandList
import com.galtania.domain.fdbr.usecase.brand.GetTopBrandList

object BrandModule {

    fun provideBrandRemoteSource(api: BrandV2Service): BrandRemote {
        return BrandRemoteDataSource(api)
    }

    fun provideBrandLocalSource(dao: BrandDao): BrandLocal {
        return BrandLocalDataSource(dao)
    }

    /**
     * The name string alone selects the preference store. `CategoryModule` also returns a bare
     * `Preferences` under a different name, so a container keyed only by type cannot tell the two
     * apart.
     */
    fun providePreferencesBrandDate(context: Context): Preferences {
        return Preferences(context, "constPrefBrandDate")
    }

    /**
     * Returns the concrete `Impl` type, while the use cases below accept `BrandRepository`, so the
     * wiring must supply this object under that interface type.
     */
    fun provideBrandRepository(remote: BrandRemote, local: BrandLocal,
                               preferences: Preferences): BrandRepositoryImpl {
        return BrandRepositoryImpl(remote, local, preferences)
    }

    fun provideGetBrandList(repo: BrandRepository): GetBrandList {
        return GetBrandList(repo)
    }

    fun provideGetTopBrandList(repo: BrandRepository): GetTopBrandList {
        return GetTopBrandList(repo)
    }

    fun provideGetBrand(repo: BrandRepository): GetBrand {
        return GetBrand(repo)
    }
}
