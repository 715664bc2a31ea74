/*
 * Wires the product, brand, category, review, filter and editor-pick use cases. Product and
 * treatment chains are built here from two services on different base URLs. Brand, category,
 * review and filter use cases take repositories already held by AppInjector. Two remotes are
 * public so other injectors can share them, and every lazy is created on first read and reused
 * afterwards.
 */
package com.galtania.fdcore.di.injector

import com.galtania.data.fdbr.network.service.ProductService
import com.galtania.data.fdbr.network.service.VariantService
import com.galtania.data.fdbr.source.remote.product.ProductRemote
import com.galtania.data.fdbr.source.remote.review.ReviewRemote
import com.galtania.data.fdbr.source.remote.treatment.TreatmentRemote
import com.galtania.domain.fdbr.ProductRepository
import com.galtania.domain.fdbr.TreatmentRepository
import com.galtania.domain.fdbr.usecase.brand.GetBrand
import com.galtania.domain.fdbr.usecase.brand.GetBrandList
import com.galtania.domain.fdbr.usecase.brand.GetTopBrandList
import com.galtania.domain.fdbr.usecase.category.GetCategory
import com.galtania.domain.fdbr.usecase.category.GetCategoryList
import com.galtania.domain.fdbr.usecase.filter.GetFilterTypes
import com.galtania.domain.fdbr.usecase.filter.GetShades
import com.galtania.domain.fdbr.usecase.product.GetEditorProducts
import com.galtania.domain.fdbr.usecase.product.GetEditorTreatments
import com.galtania.domain.fdbr.usecase.product.GetSimilarProducts
import com.galtania.domain.fdbr.usecase.review.GetReviewsProduct
import com.galtania.domain.fdbr.usecase.review.PostLikeReviewProduct
import com.galtania.domain.fdbr.usecase.review.PostReportReviewProduct
import com.galtania.fdcore.di.ApiManager
import com.galtania.fdcore.di.BrandModule
import com.galtania.fdcore.di.CategoryModule
import com.galtania.fdcore.di.ReviewModule
import com.galtania.fdcore.di.VariantModule

object MainDependencies {

    /**
     * Variant and product services come from separate ApiManager instances, with variants on the
     * V2 base URL and products on the main one.
     */
    private val variantService: VariantService by lazy {
        ApiManager(AppInjector.retrofitBaseUrlV2).variantService
    }
    private val productService: ProductService by lazy {
        ApiManager(AppInjector.retrofitBaseUrl).productService
    }
    private val productRemote: ProductRemote by lazy {
        // The product remote needs both services, so reading it also builds the variant service.
        VariantModule.provideProductRemoteSource(variantService, productService)
    }
    /**
     * Public so that AddDependencies can pass this same instance to its review repository; it
     * wraps AppInjector's review V2 service.
     */
    val reviewRemote: ReviewRemote by lazy {
        ReviewModule.provideReviewDataSource(AppInjector.reviewV2Service)
    }
    /**
     * Shared by treatmentRepository below and by AddDependencies, so both see one instance built
     * from the V2 variant service.
     */
    val treatmentRemote: TreatmentRemote by lazy {
        VariantModule.provideTreatmentRemoteDataSource(variantService)
    }
    private val productRepository: ProductRepository by lazy {
        VariantModule.provideProductRepository(productRemote)
    }
    private val treatmentRepository: TreatmentRepository by lazy {
        VariantModule.provideTreatmentRepository(treatmentRemote)
    }
    val getSimilarProducts: GetSimilarProducts by lazy {
        VariantModule.provideGetSimilarProducts(repo = productRepository)
    }
    /**
     * Brand and category use cases reuse repositories owned by AppInjector instead of building new
     * ones here.
     */
    val getBrand: GetBrand by lazy {
        BrandModule.provideGetBrand(repo = AppInjector.brandRepository)
    }
    val getBrandList: GetBrandList by lazy {
        BrandModule.provideGetBrandList(repo = AppInjector.brandRepository)
    }
    val getTopBrandList: GetTopBrandList by lazy {
        BrandModule.provideGetTopBrandList(repo = AppInjector.brandRepository)
    }
    val getCategoryList: GetCategoryList by lazy {
        CategoryModule.provideGetCategoryList(repo = AppInjector.categoryRepository)
    }
    val getCategory: GetCategory by lazy {
        CategoryModule.provideGetCategory(repo = AppInjector.categoryRepository)
    }
    /**
     * Constructed directly rather than through ReviewModule, unlike the two review actions below.
     */
    val getReviewsProduct: GetReviewsProduct by lazy {
        GetReviewsProduct(repo = AppInjector.reviewRepository)
    }
    val postLikeReviewProduct: PostLikeReviewProduct by lazy {
        ReviewModule.providePostLikeReviewProduct(repo = AppInjector.reviewRepository)
    }
    val postReportReviewProduct: PostReportReviewProduct by lazy {
        ReviewModule.providePostReportReviewProduct(repo = AppInjector.reviewRepository)
    }
    /**
     * Filter types and shades share AppInjector's filter repository.
     */
    val getFilterTypes: GetFilterTypes by lazy {
        VariantModule.provideGetFilterTypes(repo = AppInjector.filterRepository)
    }
    val getShades: GetShades by lazy {
        VariantModule.provideGetShades(repo = AppInjector.filterRepository)
    }
    /**
     * Editor products read the product repository and editor treatments read the treatment
     * repository, though both depend on the variant service.
     */
    val getEditorProducts: GetEditorProducts by lazy {
        VariantModule.provideGetEditorProducts(repo = productRepository)
    }
    val getEditorTreatments: GetEditorTreatments by lazy {
        VariantModule.provideGetEditorTreatments(repo = treatmentRepository)
    }
}
