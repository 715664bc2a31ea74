/*
 * Wires the category feature the same way as brands. A service-backed remote source and a
 * DAO-backed local source are combined with a category-specific `Preferences` store in
 * `CategoryRepositoryImpl`, which both use cases receive. Each function constructs a fresh object
 * and keeps no state, so scoping and build order belong to the caller.
 */
package com.galtania.fdcore.di

import android.content.Context
import com.galtania.commons.preference.Preferences
import com.galtania.data.fdbr.CategoryRepositoryImpl
import com.galtania.data.fdbr.local.dao.CategoryDao
import com.galtania.data.fdbr.network.service.CategoryService
import com.galtania.data.fdbr.source.local.category.CategoryLocal
import com.galtania.data.fdbr.source.local.category.CategoryLocalDataSource
import com.galtania.data.fdbr.source.remote.category.CategoryRemote
import com.galtania.data.fdbr.source.remote.category.CategoryRemoteDataSource
import com.galtania.domain.fdbr.CategoryRepository
import com.galtania.domain.fdbr.usecase.category.GetCategory
import com.galtania.domain.fdbr.usecase.category.GetCategoryList

object CategoryModule {

    fun provideCategoryRemoteSource(api: CategoryService): CategoryRemote {
        return CategoryRemoteDataSource(api)
    }

    fun provideCategoryLocalSource(dao: CategoryDao): CategoryLocal {
        return CategoryLocalDataSource(dao)
    }

    /**
     * A store separate from the brand one only because its name string differs; reusing the brand
     * name would make both features read and write the same store.
     */
    fun providePreferencesCategoryDate(context: Context): Preferences {
        return Preferences(context, "constPrefCategoryDate")
    }

    /**
     * The result is typed as the concrete implementation, but `GetCategoryList` and `GetCategory`
     * take `CategoryRepository`, so it must be bound under that interface.
     */
    fun provideCategoryRepository(remote: CategoryRemote, local: CategoryLocal,
                               preferences: Preferences): CategoryRepositoryImpl {
        return CategoryRepositoryImpl(remote, local, preferences)
    }

    fun provideGetCategoryList(repo: CategoryRepository): GetCategoryList {
        return GetCategoryList(repo)
    }

    fun provideGetCategory(repo: CategoryRepository): GetCategory {
        return GetCategory(repo)
    }
}
