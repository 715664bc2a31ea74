/*
 * Wires five data chains for products and their variants: treatments, products, filters, wishlist
 * and suggestions. Each chain runs from a service to a remote data source, then from that remote
 * to a repository, and from the repository to one or more use cases, so callers must build them in
 * that order. VariantService feeds three chains (treatments, products and filters). Products also
 * need ProductService, and filters also need ShadeService. The object keeps no fields, and each
 * provider builds a new instance per call, which leaves any reuse to the caller.
 */
package com.galtania.fdcore.di

import com.galtania.data.fdbr.FilterRepositoryImpl
import com.galtania.data.fdbr.ProductRepositoryImpl
import com.galtania.data.fdbr.SuggestionRepositoryImpl
import com.galtania.data.fdbr.TreatmentRepositoryImpl
import com.galtania.data.fdbr.local.dao.SuggestionDao
import com.galtania.data.fdbr.network.service.ProductService
import com.galtania.data.fdbr.network.service.ShadeService
import com.galtania.data.fdbr.network.service.SuggestionService
import com.galtania.data.fdbr.network.service.VariantService
import com.galtania.data.fdbr.source.local.suggestion.SuggestionLocal
import com.galtania.data.fdbr.source.local.suggestion.SuggestionLocalDataSource
import com.galtania.data.fdbr.source.remote.filter.FilterRemote
import com.galtania.data.fdbr.source.remote.filter.FilterRemoteDataSource
import com.galtania.data.fdbr.source.remote.product.ProductRemote
import com.galtania.data.fdbr.source.remote.product.ProductRemoteDataSource
import com.galtania.data.fdbr.source.remote.suggestion.SuggestionRemote
import com.galtania.data.fdbr.source.remote.suggestion.SuggestionRemoteDataSource
import com.galtania.data.fdbr.source.remote.treatment.TreatmentRemote
import com.galtania.data.fdbr.source.remote.treatment.TreatmentRemoteDataSource
import com.galtania.data.fdprofile.WishlistRepositoryImpl
import com.galtania.data.fdprofile.network.UserService
import com.galtania.data.fdprofile.remote.WishlistRemote
import com.galtania.data.fdprofile.remote.WishlistRemoteDataSource
import com.galtania.domain.fdbr.FilterRepository
import com.galtania.domain.fdbr.ProductRepository
import com.galtania.domain.fdbr.SuggestionRepository
import com.galtania.domain.fdbr.TreatmentRepository
import com.galtania.domain.fdbr.usecase.filter.GetFilterTypes
import com.galtania.domain.fdbr.usecase.filter.GetShades
import com.galtania.domain.fdbr.usecase.product.AddToWishlist
import com.galtania.domain.fdbr.usecase.product.GetEditorProducts
import com.galtania.domain.fdbr.usecase.product.GetEditorTreatments
import com.galtania.domain.fdbr.usecase.product.GetProductDetail
import com.galtania.domain.fdbr.usecase.product.GetProductList
import com.galtania.domain.fdbr.usecase.product.GetSimilarProducts
import com.galtania.domain.fdbr.usecase.treatment.GetTreatmentDetail
import com.galtania.domain.fdbr.usecase.treatment.GetTreatmentList
import com.galtania.domain.fdprofile.WishlistRepository
import com.galtania.domain.fdprofile.usecase.GetWishlist

object VariantModule {

    /**
     * Treatment data is read through VariantService only, and the resulting remote is the sole
     * input of provideTreatmentRepository.
     */
    fun provideTreatmentRemoteDataSource(api: VariantService): TreatmentRemote {
        return TreatmentRemoteDataSource(api)
    }

    fun provideTreatmentRepository(remote: TreatmentRemote): TreatmentRepository {
        return TreatmentRepositoryImpl(remote)
    }

    fun provideGetTreatmentDetail(repo: TreatmentRepository): GetTreatmentDetail {
        return GetTreatmentDetail(repo)
    }

    fun provideGetTreatmentList(repo: TreatmentRepository): GetTreatmentList {
        return GetTreatmentList(repo)
    }

    /**
     * GetEditorTreatments sits in the product use-case package but is built from the
     * TreatmentRepository, so it belongs to the treatment chain rather than the product chain.
     */
    fun provideGetEditorTreatments(repo: TreatmentRepository): GetEditorTreatments {
        return GetEditorTreatments(repo)
    }

    /**
     * The product remote needs both VariantService and ProductService, and the same VariantService
     * given to the treatment and filter chains can be passed here.
     */
    fun provideProductRemoteSource(variantService: VariantService, productService: ProductService): ProductRemote {
        return ProductRemoteDataSource(variantService, productService)
    }

    fun provideProductRepository(remote: ProductRemote): ProductRepository {
        return ProductRepositoryImpl(remote)
    }

    fun provideGetProductList(repo: ProductRepository): GetProductList {
        return GetProductList(repo)
    }

    fun provideGetEditorProducts(repo: ProductRepository): GetEditorProducts {
        return GetEditorProducts(repo)
    }

    fun provideGetProductDetail(repo: ProductRepository): GetProductDetail {
        return GetProductDetail(repo)
    }

    /**
     * AddToWishlist is built from the ProductRepository rather than the WishlistRepository
     * provided below, so adding to the wishlist and reading it go through different repositories.
     */
    fun provideAddToWishlist(repo: ProductRepository): AddToWishlist {
        return AddToWishlist(repo)
    }

    /**
     * Filters combine VariantService with ShadeService, and GetFilterTypes and GetShades below
     * both read from the one FilterRepository built on this remote.
     */
    fun provideFilterRemoteSource(apiVariant: VariantService, apiShade: ShadeService): FilterRemote {
        return FilterRemoteDataSource(apiVariant, apiShade)
    }

    fun provideFilterRepository(remote: FilterRemote): FilterRepository {
        return FilterRepositoryImpl(remote)
    }

    fun provideGetFilterTypes(repo: FilterRepository): GetFilterTypes {
        return GetFilterTypes(repo)
    }

    fun provideGetShades(repo: FilterRepository): GetShades {
        return GetShades(repo)
    }

    /**
     * The wishlist chain comes from a profile data package and is fed by UserService rather than
     * by any product service.
     */
    fun provideWishlistRemote(userService: UserService): WishlistRemote {
        return WishlistRemoteDataSource(userService)
    }

    fun provideWishlistRepository(remote: WishlistRemote): WishlistRepository {
        return WishlistRepositoryImpl(remote)
    }

    fun provideGetWishlist(repo: WishlistRepository): GetWishlist {
        return GetWishlist(repo)
    }

    fun provideSuggestionRemoteDataSource(api: SuggestionService): SuggestionRemote {
        return SuggestionRemoteDataSource(api)
    }

    /**
     * Suggestions are the only chain here with a local source, which is built over a SuggestionDao
     * alongside the remote source.
     */
    fun provideSuggestionLocalDataSource(dao: SuggestionDao): SuggestionLocal {
        return SuggestionLocalDataSource(dao)
    }

    /**
     * Takes the remote source first and the local source second, and passes them to
     * SuggestionRepositoryImpl in that order.
     */
    fun provideSuggestionRepository(api: SuggestionRemote, dao: SuggestionLocal): SuggestionRepository {
        return SuggestionRepositoryImpl(api, dao)
    }

    /**
     * GetSimilarProducts is built from the ProductRepository, like the other product use cases
     * above.
     */
    fun provideGetSimilarProducts(repo: ProductRepository): GetSimilarProducts {
        return GetSimilarProducts(repo)
    }
}
