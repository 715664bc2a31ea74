/*
 * Wires the editorial feature for Koin: each of two Retrofit services feeds a remote data source,
 * then a repository, then use cases, and the view models at the end receive those use cases. Each
 * `single` is built lazily on first lookup and then shared, so the order of definitions does not
 * matter; a lookup only fails if its type was never registered in the loaded modules.
 */
package com.galtania.editorial.koin

import com.galtania.commons.helper.DispatcherProvider
import com.galtania.commons.utils.BuildConfigUtils
import com.galtania.data.fdeditorial.ArticleRepositoryImpl
import com.galtania.data.fdeditorial.EditorialRepositoryImpl
import com.galtania.data.fdeditorial.network.ArticleService
import com.galtania.data.fdeditorial.network.EditorialService
import com.galtania.data.fdeditorial.remote.article.ArticleRemote
import com.galtania.data.fdeditorial.remote.article.ArticleRemoteDataSource
import com.galtania.data.fdeditorial.remote.editorial.EditorialRemote
import com.galtania.data.fdeditorial.remote.editorial.EditorialRemoteDataSource
import com.galtania.domain.fdeditorial.ArticleRepository
import com.galtania.domain.fdeditorial.EditorialRepository
import com.galtania.domain.fdeditorial.usecase.article.GetArticleDetail
import com.galtania.domain.fdeditorial.usecase.editorial.GetBeautyFiles
import com.galtania.domain.fdeditorial.usecase.editorial.GetBeautyMenu
import com.galtania.domain.fdeditorial.usecase.editorial.GetEditorialCampaign
import com.galtania.domain.fdeditorial.usecase.editorial.GetMenu
import com.galtania.editorial.compose.screen.articledetail.viewmodel.ArticleDetailViewModel
import com.galtania.editorial.compose.screen.articlelist.viewmodel.ArticleListViewModel
import com.galtania.editorial.compose.screen.category.viewmodel.CategoryViewModel
import com.galtania.editorial.compose.screen.editorialhome.viewmodel.EditorialHomeViewModel
import com.galtania.editorial.compose.screen.searcharticle.viewmodel.SearchArticleViewModel
import com.galtania.editorial.compose.screen.videolist.viewmodel.VideoListViewModel
import com.galtania.fdcore.di.NetworkModule
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val editorialKoinModule = module {
    // Articles and editorial content use separate Retrofit instances because each is built from a
    // different base URL: BuildConfigUtils.baseUrl here and baseUrlEditorial below.
    single<ArticleService> {
        NetworkModule.provideRetrofit(BuildConfigUtils.baseUrl)
            .create(ArticleService::class.java)
    }
    single<ArticleRemote> {
        ArticleRemoteDataSource(get<ArticleService>())
    }
    single<ArticleRepository> {
        ArticleRepositoryImpl(get<ArticleRemote>())
    }
    // Use cases are registered under their concrete class with no bound interface, so consumers
    // must request that exact type.
    single {
        GetArticleDetail(get<ArticleRepository>())
    }
    single<EditorialService> {
        NetworkModule.provideRetrofit(BuildConfigUtils.baseUrlEditorial)
            .create(EditorialService::class.java)
    }
    single<EditorialRemote> {
        EditorialRemoteDataSource(get<EditorialService>())
    }
    single<EditorialRepository> {
        EditorialRepositoryImpl(get<EditorialRemote>())
    }
    // These four use cases all share the one EditorialRepository singleton, and through it the
    // single EditorialService.
    single {
        GetEditorialCampaign(get<EditorialRepository>())
    }
    single {
        GetMenu(get<EditorialRepository>())
    }
    single {
        GetBeautyMenu(get<EditorialRepository>())
    }
    single {
        GetBeautyFiles(get<EditorialRepository>())
    }
    // DispatcherProvider has no definition in this module, so another loaded module has to
    // register it or creating this view model fails.
    viewModel {
        ArticleDetailViewModel(get<DispatcherProvider>(), get<GetArticleDetail>())
    }
    viewModel {
        EditorialHomeViewModel(
            get<DispatcherProvider>(), get<GetEditorialCampaign>(),
            get<GetBeautyMenu>(), get<GetBeautyFiles>(),
        )
    }
    viewModel {
        CategoryViewModel(
            get<DispatcherProvider>(),
            get<GetMenu>()
        )
    }
    // These three view models take no dependencies; Koin still creates them per
    // ViewModelStoreOwner rather than as singletons.
    viewModel {
        SearchArticleViewModel()
    }
    viewModel {
        VideoListViewModel()
    }
    viewModel {
        ArticleListViewModel()
    }

}
