/*
 * Builds one factory per view model on demand, each made by a module provider from values read out
 * of several dependency holders plus one shared dispatcher. Every property is a Kotlin lazy
 * delegate, so a factory is built only when a caller first reads it, and every later read returns
 * that same instance. Each initializer reads its holders at that first read, so those holders must
 * already be able to supply their values by then. Many dependency values go to more than one
 * factory, so changing one holder value affects every factory that takes it.
 */
package com.galtania.main.di.viewmodel

import com.galtania.commons.di.module.DispatcherModule
import com.galtania.fdcore.di.injector.AppInjector
import com.galtania.fdcore.di.injector.EditorialDependencies
import com.galtania.fdcore.di.injector.EventDependencies
import com.galtania.fdcore.di.injector.MainDependencies
import com.galtania.fdcore.di.injector.TalkDependencies
import com.galtania.main.factory.BrandDetailViewModelFactory
import com.galtania.main.factory.BrandListViewModelFactory
import com.galtania.main.factory.CategoryListViewModelFactory
import com.galtania.main.factory.ExploreMoreViewModelFactory
import com.galtania.main.factory.FilterItemV2ViewModelFactory
import com.galtania.main.factory.FilterViewModelFactory
import com.galtania.main.factory.MainViewModelFactory
import com.galtania.main.factory.ProductDetailReviewViewModelFactory
import com.galtania.main.factory.ProductDetailViewModelFactory
import com.galtania.main.factory.ReviewDetailViewModelFactory
import com.galtania.main.factory.ReviewV2ViewModelFactory
import com.galtania.main.factory.SearchDefaultViewModelFactory
import com.galtania.main.factory.SearchResultViewModelFactory
import com.galtania.main.factory.ShareReviewViewModelFactory
import com.galtania.main.factory.TreatmentDetailViewModelFactory
import com.galtania.main.factory.VariantsBrandViewModelFactory
import com.galtania.main.factory.VariantsViewModelFactory
import com.galtania.main.factory.WishlistViewModelFactory
import com.galtania.main.ui.product.viewmodel.ProductDetailFDSViewModelFactory

/**
 * Because this is an object, its lazy values last for the whole process. With the default lazy
 * mode, the first read is synchronized, so concurrent first reads build only one factory. If a
 * provider call throws, nothing is cached and the next read tries again.
 */
object FDBRVmInjector {

    /**
     * This is the only factory that takes a value from EventDependencies. The dispatcher passed
     * here is the same one every other factory in this object receives.
     */
    val mainFactory : MainViewModelFactory by lazy {
        FDBRVmModule.provideMainViewModelFactory(
            EventDependencies.getTicketStatus, DispatcherModule.dispatcher
        )
    }

    /**
     * It receives the same product review like and report values that reviewV2Factory also takes.
     */
    val productDetailReviewViewModelFactory : ProductDetailReviewViewModelFactory by lazy {
        FDBRVmModule.provideProductDetailReviewViewModelFactory(
            MainDependencies.getReviewsProduct,
            MainDependencies.postLikeReviewProduct,
            MainDependencies.postReportReviewProduct, DispatcherModule.dispatcher)
    }

    /**
     * It draws on three holders (talk, main and editorial) plus the dispatcher, more sources than
     * any other factory here.
     */
    val exploreMoreViewModelFactory : ExploreMoreViewModelFactory by lazy {
        FDBRVmModule.provideExploreMoreViewModelFactory(
            TalkDependencies.getTopicsByProduct,
            MainDependencies.getSimilarProducts,
            EditorialDependencies.getArticlesByTag,
            DispatcherModule.dispatcher
        )
    }

    val brandDetailFactory: BrandDetailViewModelFactory by lazy {
        FDBRVmModule.provideBrandDetailFactory(
            MainDependencies.getBrand,
            DispatcherModule.dispatcher
        )
    }

    val brandListFactory: BrandListViewModelFactory by lazy {
        FDBRVmModule.provideBrandListFactory(
            MainDependencies.getBrandList,
            MainDependencies.getTopBrandList,
            DispatcherModule.dispatcher
        )
    }

    /**
     * The category list value also goes to filterFactory, and the single category value also goes
     * to variantsFactory.
     */
    val categoryFactory: CategoryListViewModelFactory by lazy {
        FDBRVmModule.provideCategoryFactory(
            MainDependencies.getCategoryList,
            MainDependencies.getCategory,
            DispatcherModule.dispatcher
        )
    }

    val filterFactory: FilterViewModelFactory by lazy {
        FDBRVmModule.provideFilterFactory(
            MainDependencies.getCategoryList, DispatcherModule.dispatcher
        )
    }

    /**
     * The shades value is shared with variantsFactory.
     */
    val itemFilterV2Factory: FilterItemV2ViewModelFactory by lazy {
        FDBRVmModule.provideFilterItemV2Factory(
            MainDependencies.getShades,
            DispatcherModule.dispatcher
        )
    }

    /**
     * It combines treatment review, like and report values and profile product reviews from
     * AppInjector with product like and report values from MainDependencies. Arguments are
     * positional, so their order must follow the provider's parameter order.
     */
    val reviewV2Factory: ReviewV2ViewModelFactory by lazy {
        FDBRVmModule.provideReviewV2ViewModelFactory(
            AppInjector.getReviewProfileTreatment,
            AppInjector.postLikeReviewsTreatment,
            AppInjector.postReportReviewTreatment,
            AppInjector.getReviewsProfileProduct,
            MainDependencies.postLikeReviewProduct,
            MainDependencies.postReportReviewProduct,
            DispatcherModule.dispatcher
        )
    }

    val searchDefaultFactory : SearchDefaultViewModelFactory by lazy {
        FDBRVmModule.provideSearchDefaultFactory(
            AppInjector.getSearchCampaign,
            AppInjector.getSearchDefault,
            AppInjector.getQuickSearch,
            AppInjector.deleteHistory, DispatcherModule.dispatcher
        )
    }

    val searchResultFactory : SearchResultViewModelFactory by lazy {
        FDBRVmModule.provideSearchResultFactory(
            AppInjector.getSearchResult,
            AppInjector.addHistory,
            DispatcherModule.dispatcher
        )
    }
    /**
     * It takes only the single-review value and the dispatcher.
     */
    val reviewDetailFactory : ReviewDetailViewModelFactory by lazy {
        FDBRVmModule.provideReviewDetailViewModelFactory(
            AppInjector.getReviewProduct,
            DispatcherModule.dispatcher
        )
    }
    /**
     * The share URL value passed here is also given to treatmentDetailFactory and
     * productDetailFactory.
     */
    val shareReviewFactory : ShareReviewViewModelFactory by lazy {
        FDBRVmModule.provideShareReviewViewModelFactory(
            AppInjector.getShareUrl,
            DispatcherModule.dispatcher
        )
    }

    /**
     * It reuses the treatment like and report values that reviewV2Factory receives and the share
     * URL value that shareReviewFactory receives.
     */
    val treatmentDetailFactory : TreatmentDetailViewModelFactory by lazy {
        FDBRVmModule.treatmentDetailViewModelFactory(
            AppInjector.getTreatmentDetail,
            AppInjector.getReviewsTreatment,
            AppInjector.postLikeReviewsTreatment,
            AppInjector.postReportReviewTreatment,
            AppInjector.getShareUrl,
            DispatcherModule.dispatcher
        )
    }



    /**
     * Unlike every other property, this one is built by FDSModule rather than FDBRVmModule. It
     * takes the same product review source as productDetailReviewViewModelFactory.
     */
    val productDetailFDSViewModelFactory : ProductDetailFDSViewModelFactory by lazy {
        FDSModule.provideProductDetailFDSViewModelFactory(
            MainDependencies.getReviewsProduct,
            DispatcherModule.dispatcher
        )
    }
    /**
     * The product and treatment list values here are the same ones variantsFactory receives.
     */
    val variantsBrandFactory : VariantsBrandViewModelFactory by lazy {
        FDBRVmModule.provideVariantsBrandViewModelFactory(
            AppInjector.getProductList,
            AppInjector.getTreatmentList,
            DispatcherModule.dispatcher
        )
    }

    /**
     * This factory has the longest argument list in this object: the two list values shared with
     * variantsBrandFactory, plus category, filter types, shades and variant suggestion.
     */
    val variantsFactory : VariantsViewModelFactory by lazy {
        FDBRVmModule.provideVariantsViewModelFactory(
            AppInjector.getProductList,
            AppInjector.getTreatmentList,
            MainDependencies.getCategory,
            MainDependencies.getFilterTypes,
            MainDependencies.getShades,
            AppInjector.getSearchVariantSuggestion,
            DispatcherModule.dispatcher
        )
    }

    val productDetailFactory : ProductDetailViewModelFactory by lazy {
        FDBRVmModule.productDetailViewModelFactory(
            AppInjector.getProductDetail,
            AppInjector.addToWishlist,
            AppInjector.getVideosByTag,
            AppInjector.getShareUrl,
            DispatcherModule.dispatcher
        )
    }
    /**
     * It reads the wishlist, while adding to the wishlist is passed to productDetailFactory
     * instead.
     */
    val wishlistFactory : WishlistViewModelFactory by lazy {
        FDBRVmModule.provideWishlistViewModelFactory(
            AppInjector.getWishlist,
            DispatcherModule.dispatcher
        )
    }
}
