/*
 * Builds each screen's view-model factory from the use cases that screen needs plus a
 * DispatcherProvider, as plain functions on a stateless object. Callers get the use cases
 * elsewhere and pass them in. Each function forwards its arguments, in the order received, to the
 * factory constructor and returns the new factory. Nothing is cached, so every call yields a fresh
 * factory, and the functions can be called in any order.
 */
package com.galtania.main.di.viewmodel

import com.galtania.commons.helper.DispatcherProvider
import com.galtania.domain.fdbr.usecase.brand.GetBrand
import com.galtania.domain.fdbr.usecase.brand.GetBrandList
import com.galtania.domain.fdbr.usecase.brand.GetTopBrandList
import com.galtania.domain.fdbr.usecase.category.GetCategory
import com.galtania.domain.fdbr.usecase.category.GetCategoryList
import com.galtania.domain.fdbr.usecase.filter.GetFilterTypes
import com.galtania.domain.fdbr.usecase.filter.GetShades
import com.galtania.domain.fdbr.usecase.product.AddToWishlist
import com.galtania.domain.fdbr.usecase.product.GetProductDetail
import com.galtania.domain.fdbr.usecase.product.GetProductList
import com.galtania.domain.fdbr.usecase.product.GetSimilarProducts
import com.galtania.domain.fdbr.usecase.review.GetReviewProduct
import com.galtania.domain.fdbr.usecase.review.GetReviewsProduct
import com.galtania.domain.fdbr.usecase.review.GetReviewsProfileProduct
import com.galtania.domain.fdbr.usecase.review.GetReviewsProfileTreatment
import com.galtania.domain.fdbr.usecase.review.GetReviewsTreatment
import com.galtania.domain.fdbr.usecase.review.PostLikeReviewProduct
import com.galtania.domain.fdbr.usecase.review.PostLikeReviewTreatment
import com.galtania.domain.fdbr.usecase.review.PostReportReviewProduct
import com.galtania.domain.fdbr.usecase.review.PostReportReviewTreatment
import com.galtania.domain.fdbr.usecase.search.campaign.GetSearchCampaign
import com.galtania.domain.fdbr.usecase.search.history.AddHistory
import com.galtania.domain.fdbr.usecase.search.history.DeleteHistory
import com.galtania.domain.fdbr.usecase.search.quick.GetQuickSearch
import com.galtania.domain.fdbr.usecase.search.result.GetSearchResult
import com.galtania.domain.fdbr.usecase.search.searchdefault.GetSearchDefault
import com.galtania.domain.fdbr.usecase.share.GetShareUrl
import com.galtania.domain.fdbr.usecase.suggestion.GetSearchVariantSuggestion
import com.galtania.domain.fdbr.usecase.treatment.GetTreatmentDetail
import com.galtania.domain.fdbr.usecase.treatment.GetTreatmentList
import com.galtania.domain.fdeditorial.usecase.article.GetArticlesByTag
import com.galtania.domain.fdeditorial.usecase.video.GetVideosByTag
import com.galtania.domain.fdevent.usecase.ticket.GetTicketStatus
import com.galtania.domain.fdprofile.usecase.GetWishlist
import com.galtania.domain.fdtalk.usecase.GetTopicsByProduct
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

object FDBRVmModule {
    /**
     * Only the ticket-status use case from the event domain is needed, next to the dispatcher that
     * every function here takes as its last parameter.
     */
    fun provideMainViewModelFactory(
        getTicketStatus: GetTicketStatus,
        dispatcher: DispatcherProvider
    ): MainViewModelFactory = MainViewModelFactory(getTicketStatus, dispatcher)

    /**
     * Takes the three product-review use cases for listing, liking and reporting. The like and
     * report ones are also taken by provideReviewV2ViewModelFactory, and the caller decides
     * whether the same instances reach both factories.
     */
    fun provideProductDetailReviewViewModelFactory(
        getReviewsProduct: GetReviewsProduct,
        postLikeReviewProduct: PostLikeReviewProduct,
        postReportReviewProduct: PostReportReviewProduct,
        dispatcher: DispatcherProvider
    ): ProductDetailReviewViewModelFactory = ProductDetailReviewViewModelFactory(
            getReviewsProduct,
            postLikeReviewProduct,
            postReportReviewProduct,
            dispatcher
    )

    /**
     * Draws on three domains at once: talk topics, similar products from this module's own domain,
     * and editorial articles. All three are passed through unchanged.
     */
    fun provideExploreMoreViewModelFactory(
        getTopicsByProduct: GetTopicsByProduct,
        getSimilarProducts: GetSimilarProducts,
        getArticlesByTag: GetArticlesByTag,
        dispatcher: DispatcherProvider
    ): ExploreMoreViewModelFactory = ExploreMoreViewModelFactory(
            getTopicsByProduct,
            getSimilarProducts,
            getArticlesByTag,
            dispatcher
    )

    /**
     * Named without the ViewModel word, unlike most functions in this object, so callers have to
     * look it up under this exact name.
     */
    fun provideBrandDetailFactory(
        getBrand: GetBrand,
        dispatcher: DispatcherProvider
    ): BrandDetailViewModelFactory = BrandDetailViewModelFactory(
            getBrand,
            dispatcher
    )

    /**
     * Receives both the full brand list use case and the top brand list use case as separate
     * arguments. It forwards them in that order.
     */
    fun provideBrandListFactory(
        getBrandList: GetBrandList,
        getTopBrandList: GetTopBrandList,
        dispatcher: DispatcherProvider
    ): BrandListViewModelFactory = BrandListViewModelFactory(
            getBrandList,
            getTopBrandList,
            dispatcher
    )

    /**
     * The list use case comes before the single-category one, matching the factory's positional
     * parameters. Swapping the two arguments would not compile, because their types differ.
     */
    fun provideCategoryFactory(
        getCategoryList: GetCategoryList,
        getCategory: GetCategory,
        dispatcher: DispatcherProvider
    ): CategoryListViewModelFactory = CategoryListViewModelFactory(
            getCategoryList,
            getCategory,
            dispatcher
    )

    /**
     * Shares GetCategoryList with provideCategoryFactory but needs no GetCategory. Passing the
     * same instance to both is up to the caller.
     */
    fun provideFilterFactory(
        getCategoryList: GetCategoryList,
        dispatcher: DispatcherProvider
    ): FilterViewModelFactory = FilterViewModelFactory(
            getCategoryList,
            dispatcher
    )

    /**
     * GetShades is also a parameter of provideVariantsViewModelFactory.
     */
    fun provideFilterItemV2Factory(
        getShades: GetShades,
        dispatcher: DispatcherProvider
    ): FilterItemV2ViewModelFactory = FilterItemV2ViewModelFactory(
            getShades,
            dispatcher
    )

    /**
     * The three treatment use cases (profile reviews, like, report) come before the matching three
     * product use cases, and they reach the constructor in that same order. The dispatcher stays
     * last.
     */
    fun provideReviewV2ViewModelFactory(
        getReviewsProfileTreatment: GetReviewsProfileTreatment,
        postLikeReviewTreatment: PostLikeReviewTreatment,
        postReportReviewTreatment: PostReportReviewTreatment,
        getReviewsProfileProduct: GetReviewsProfileProduct,
        postLikeReviewProduct: PostLikeReviewProduct,
        postReportReviewProduct: PostReportReviewProduct,
        dispatcher: DispatcherProvider
    ): ReviewV2ViewModelFactory = ReviewV2ViewModelFactory(
            getReviewsProfileTreatment,
            postLikeReviewTreatment,
            postReportReviewTreatment,
            getReviewsProfileProduct,
            postLikeReviewProduct,
            postReportReviewProduct,
            dispatcher
    )

    /**
     * Pairs search results with AddHistory only. Deleting history is handled through
     * provideSearchDefaultFactory instead.
     */
    fun provideSearchResultFactory(
        getSearchResult: GetSearchResult,
        addHistory: AddHistory,
        dispatcher: DispatcherProvider
    ): SearchResultViewModelFactory = SearchResultViewModelFactory(
            getSearchResult,
            addHistory,
            dispatcher
    )

    /**
     * Collects the campaign, default, quick-search and delete-history use cases. It forwards them
     * in the declared order, followed by the dispatcher.
     */
    fun provideSearchDefaultFactory(
        getSearchCampaign: GetSearchCampaign,
        getSearchDefault: GetSearchDefault,
        getQuickSearch: GetQuickSearch,
        deleteHistory: DeleteHistory,
        dispatcher: DispatcherProvider
    ): SearchDefaultViewModelFactory = SearchDefaultViewModelFactory(
            getSearchCampaign,
            getSearchDefault,
            getQuickSearch,
            deleteHistory,
            dispatcher
    )

    /**
     * Uses the single-review GetReviewProduct, not the list use case GetReviewsProduct that
     * provideProductDetailReviewViewModelFactory takes.
     */
    fun provideReviewDetailViewModelFactory(
        getReviewProduct: GetReviewProduct,
        dispatcher: DispatcherProvider
    ): ReviewDetailViewModelFactory = ReviewDetailViewModelFactory(
            getReviewProduct,
            dispatcher
    )

    /**
     * The dispatcher parameter is named dispatcherProvider here rather than dispatcher. This
     * matters only to callers that pass named arguments.
     */
    fun provideShareReviewViewModelFactory(
        getShareUrl: GetShareUrl,
        dispatcherProvider: DispatcherProvider
    ): ShareReviewViewModelFactory = ShareReviewViewModelFactory(
            getShareUrl,
            dispatcherProvider
    )

    /**
     * Named without the provide prefix. Its GetShareUrl parameter has the same type as the one
     * taken by provideShareReviewViewModelFactory and productDetailViewModelFactory.
     */
    fun treatmentDetailViewModelFactory(
        getTreatmentDetail: GetTreatmentDetail,
        getReviewsTreatment: GetReviewsTreatment,
        postLikeReviewTreatment: PostLikeReviewTreatment,
        postReportReviewTreatment: PostReportReviewTreatment,
        getShareUrl: GetShareUrl,
        dispatcher: DispatcherProvider
    ): TreatmentDetailViewModelFactory = TreatmentDetailViewModelFactory(
            getTreatmentDetail,
            getReviewsTreatment,
            postLikeReviewTreatment,
            postReportReviewTreatment,
            getShareUrl,
            dispatcher
    )

    /**
     * Takes only the product and treatment list use cases, which are a subset of what
     * provideVariantsViewModelFactory needs.
     */
    fun provideVariantsBrandViewModelFactory(
        getProductList: GetProductList,
        getTreatmentList: GetTreatmentList,
        dispatcher: DispatcherProvider
    ): VariantsBrandViewModelFactory = VariantsBrandViewModelFactory(
            getProductList,
            getTreatmentList,
            dispatcher
    )

    /**
     * On top of the two list use cases, this adds category, filter types, shades and variant
     * suggestions. All of them are forwarded in the declared order.
     */
    fun provideVariantsViewModelFactory(
        getProductList: GetProductList,
        getTreatmentList: GetTreatmentList,
        getCategory: GetCategory,
        getFilterTypes: GetFilterTypes,
        getShades: GetShades,
        getSearchVariantSuggestion: GetSearchVariantSuggestion,
        dispatcher: DispatcherProvider
    ): VariantsViewModelFactory = VariantsViewModelFactory(
            getProductList,
            getTreatmentList,
            getCategory,
            getFilterTypes,
            getShades,
            getSearchVariantSuggestion,
            dispatcher
    )

    /**
     * Also lacks the provide prefix. AddToWishlist comes from the fdbr product use cases, while
     * GetWishlist for provideWishlistViewModelFactory comes from fdprofile.
     */
    fun productDetailViewModelFactory(
        getProductDetail: GetProductDetail,
        addToWishlist: AddToWishlist,
        getVideosByTag: GetVideosByTag,
        getShareUrl: GetShareUrl,
        dispatcher: DispatcherProvider
    ): ProductDetailViewModelFactory = ProductDetailViewModelFactory(
            getProductDetail,
            addToWishlist,
            getVideosByTag,
            getShareUrl,
            dispatcher
    )

    fun provideWishlistViewModelFactory(
        getWishlist: GetWishlist,
        dispatcher: DispatcherProvider
    ): WishlistViewModelFactory = WishlistViewModelFactory(
            getWishlist,
            dispatcher
    )
}
