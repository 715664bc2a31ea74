/*
 * Builds the app's object graph by hand as a single shared object, so callers read a ready-made
 * use case or repository property instead of assembling one. Four Retrofit instances are created
 * up front; almost everything else is `lazy` and is built on first access, then reused. Each chain
 * runs Retrofit → ApiManager service → remote or local data source → repository → use case, and
 * several chains share the same lazily built link. DAOs, preference stores and the review
 * repository read `appContext`, so `init` must run before any of them is touched. `init` also
 * registers analytics callbacks and gives the commons network module its OkHttp client.
 */
package com.galtania.fdcore.di.injector

import android.content.Context

import com.galtania.analytics.module.AnalyticsModule
import com.galtania.commons.di.module.CommonsNetworkModule
import com.galtania.commons.di.module.NetworkInterface
import com.galtania.commons.preference.Preferences
import com.galtania.commons.utils.ApplicationProviderUtils
import com.galtania.commons.utils.BuildConfigUtils
import com.galtania.data.fdbr.network.service.ShadeService
import com.galtania.domain.fdbr.usecase.pos.GetPromotionPOS
import com.galtania.domain.fdbr.usecase.pos.GetPromotionsPOS
import com.galtania.domain.fdbr.usecase.share.GetShareUrl
import com.galtania.domain.fdbr.usecase.suggestion.GetSearchVariantSuggestion
import com.galtania.domain.fdeditorial.usecase.video.GetVideosByTag
import com.galtania.fdcore.application.base.FdDatabase
import com.galtania.fdcore.di.ApiManager
import com.galtania.fdcore.di.BlockModule
import com.galtania.fdcore.di.BrandModule
import com.galtania.fdcore.di.CSRFModule
import com.galtania.fdcore.di.CategoryModule
import com.galtania.fdcore.di.MediaModule
import com.galtania.fdcore.di.NetworkModule
import com.galtania.fdcore.di.POSModule
import com.galtania.fdcore.di.PrefModule
import com.galtania.fdcore.di.RemoteConfigModule
import com.galtania.fdcore.di.ReviewModule
import com.galtania.fdcore.di.SearchFDSModule
import com.galtania.fdcore.di.SearchModule
import com.galtania.fdcore.di.ShareModule
import com.galtania.fdcore.di.VariantModule
import com.galtania.fdcore.di.VideoModule

import okhttp3.OkHttpClient

/**
 * Kotlin initialises an object on its first access, and calling `init` counts, so the non-lazy
 * Retrofit fields below are built then, even if no service is ever used.
 */
object AppInjector {

    /* Retrofit Injection */
    val retrofitBaseUrl = NetworkModule.provideRetrofit(BuildConfigUtils.baseUrl)
    /**
     * The V1 URLs come from properties and the V2 URLs from getter calls. Each of the four is read
     * once here, so later changes to what `BuildConfigUtils` returns are not seen.
     */
    val retrofitBaseUrlV2 = NetworkModule.provideRetrofit(BuildConfigUtils.getBaseUrlV2())
    val eventV1BaseUrl = NetworkModule.provideRetrofit(BuildConfigUtils.baseUrlEvent)
    val eventV2BaseUrl = NetworkModule.provideRetrofit(BuildConfigUtils.getBaseUrlEventV2())

    /* ApiManager Injection */
    private val userService by lazy { ApiManager(retrofitBaseUrl).userService }
    private val shareService by lazy { ApiManager(retrofitBaseUrl).shareService }
    private val productService by lazy { ApiManager(retrofitBaseUrl).productService }
    private val searchService by lazy { ApiManager(retrofitBaseUrlV2).searchService }
    /**
     * This service comes from `ShadeService.init()` and not from any Retrofit instance declared
     * here.
     */
    private val shadeService by lazy { ShadeService.init() }
    val variantService by lazy { ApiManager(retrofitBaseUrlV2).variantService }
    val CSRFV2Service by lazy { ApiManager(retrofitBaseUrlV2).csrfService }
    val reviewV2Service by lazy { ApiManager(retrofitBaseUrlV2).reviewV2Service }
    private val categoryService by lazy { ApiManager(retrofitBaseUrlV2).categoryService }
    private val brandV2Service by lazy { ApiManager(retrofitBaseUrlV2).brandV2Service }
    private val mediaV2Service by  lazy { ApiManager(retrofitBaseUrlV2).mediaV2Service }
    private val suggestionService by lazy { ApiManager(retrofitBaseUrlV2).suggestionService }
    private val videoService by lazy { ApiManager(retrofitBaseUrlV2).videoService }
    private val posService by lazy { ApiManager(retrofitBaseUrlV2).posService }

    /* Remote Injection */
    private val wishlistRemote by lazy { VariantModule.provideWishlistRemote(userService) }
    /**
     * This remote mixes a V2 service (`variantService`) with a V1 service (`productService`), so
     * product data comes from both base URLs.
     */
    private val productRemote by lazy { VariantModule.provideProductRemoteSource(variantService, productService) }
    /**
     * The same lazy instance feeds both `reviewRepository` and `treatmentRepository`.
     */
    val treatmentRemote by lazy { VariantModule.provideTreatmentRemoteDataSource(variantService) }
    private val reviewRemote by lazy { ReviewModule.provideReviewDataSource(reviewV2Service) }
    private val filterRemote by lazy { VariantModule.provideFilterRemoteSource(variantService, shadeService) }
    val csrfRemote by lazy { CSRFModule.provideCSRFRemoteDataSource(CSRFV2Service) }
    private val shareRemote by lazy { ShareModule.provideShareRemoteDataSource(shareService) }
    private val posRemote by lazy { POSModule.provideReviewDataSource(posService) }

    /* Local Injection */
    private val blockDao by lazy { FdDatabase.database(appContext).blockDao() }
    val blockLocal by lazy { BlockModule.provideBlockLocalDataSource(blockDao) }
    private val categoryDao by lazy { FdDatabase.database(appContext).categoryV2Dao() }
    private val categoryLocal by lazy { CategoryModule.provideCategoryLocalSource(categoryDao) }
    private val brandDao by lazy { FdDatabase.database(appContext).brandDao() }
    private val brandLocal by lazy { BrandModule.provideBrandLocalSource(brandDao) }
    private val suggestionDao by lazy { FdDatabase.database(appContext).suggestionDao() }

    /* Preferences Injection */
    lateinit var appContext: Context
    private val preferencesCategoryDate by lazy {
        CategoryModule.providePreferencesCategoryDate(appContext)
    }
    private val preferencesBrandDate by lazy {
        BrandModule.providePreferencesBrandDate(appContext)
    }

    /* Repository Injection */
    val reviewRepository by lazy {
        ReviewModule.provideReviewRepository(reviewRemote,
            treatmentRemote,
            csrfRemote,
            blockLocal,
            RemoteConfigModule.provideIsBlockActive(),
            PrefModule.provideUserId(appContext)
        )
    }
    private val productRepository by lazy {
        VariantModule.provideProductRepository(productRemote)
    }
    val treatmentRepository by lazy {
        VariantModule.provideTreatmentRepository(treatmentRemote)
    }
    private val wishlistRepository by lazy {
        VariantModule.provideWishlistRepository(wishlistRemote)
    }
    private val shareRepository by lazy {
        ShareModule.provideShareRepository(shareRemote)
    }
    private val suggestionLocal by lazy {
        VariantModule.provideSuggestionLocalDataSource(suggestionDao)
    }
    private val suggestionRemote by lazy {
        VariantModule.provideSuggestionRemoteDataSource(suggestionService)
    }

    // search fds
    private val searchFDSService by lazy { ApiManager(retrofitBaseUrlV2).searchFDSService }
    private val searchFDSRemote by lazy { SearchFDSModule.provideSearchFDSRemoteSource(searchFDSService) }
    /**
     * This uses the same `SearchModule` factory as `searchRepository`, just with the FDS remote.
     * The `*FDS` use cases therefore behave like the plain search ones but call the FDS endpoints.
     */
    private val searchFDSRepository by lazy { SearchModule.provideSearchRepository(searchFDSRemote) }

    // search result fds
    private val searchResultFDSRemote by lazy { SearchFDSModule.provideSearchFDSRemoteDataSource(searchFDSService) }
    /**
     * This is the result-list counterpart of `searchFDSRepository`, built from the same
     * `searchFDSService`.
     */
    private val searchResultFDSRepository by lazy { SearchFDSModule.provideSearchResultFDSRepository(searchResultFDSRemote) }
    private val suggestionRepository by lazy {
        VariantModule.provideSuggestionRepository(suggestionRemote, suggestionLocal)
    }

    // Media Related Service
    private val mediaRemote by lazy {MediaModule.provideMediaRemoteDataSource(mediaV2Service)}
    private val mediaRepository by lazy {MediaModule.provideMediaRepository(mediaRemote)}

    /* Use Cases Injection */
    val uploadPhoto by lazy { MediaModule.provideUploadPhoto(mediaRepository) }

    //search
    private val searchRemote by lazy { SearchModule.provideSearchRemoteSource(searchService) }
    private val searchRepository by lazy { SearchModule.provideSearchRepository(searchRemote) }
    /**
     * All six search use cases below share this one repository instance, because it is lazy.
     */
    val getSearchCampaign by lazy { SearchModule.provideSearchCampaign(searchRepository) }
    val getSearchDefault by lazy { SearchModule.provideSearchDefault(searchRepository) }
    val getQuickSearch by lazy { SearchModule.provideQuickSearch(searchRepository) }
    val getSearchResult by lazy { SearchModule.provideSearchResult(searchRepository) }
    val deleteHistory by lazy { SearchModule.provideDeleteHistory(searchRepository) }
    val addHistory by lazy { SearchModule.provideAddHistory(searchRepository) }

    //search fds
    val getSearchCampaignFDS by lazy { SearchModule.provideSearchCampaign(searchFDSRepository) }
    val getSearchDefaultFDS by lazy { SearchModule.provideSearchDefault(searchFDSRepository) }
    val getQuickSearchFDS by lazy { SearchModule.provideQuickSearch(searchFDSRepository) }
    val getSearchResultFDS by lazy { SearchModule.provideSearchResult(searchFDSRepository) }
    val deleteHistoryFDS by lazy { SearchModule.provideDeleteHistory(searchFDSRepository) }
    val addHistoryFDS by lazy { SearchModule.provideAddHistory(searchFDSRepository) }

    //search result
    val getListBrand by lazy { SearchFDSModule.provideGetListBrand(searchResultFDSRepository) }
    val getListProduct by lazy { SearchFDSModule.provideGetListProduct(searchResultFDSRepository) }
    val getListProductYmlt by lazy { SearchFDSModule.provideGetListProductYmlt(searchResultFDSRepository) }

    //treatment
    val getTreatmentDetail by lazy { VariantModule.provideGetTreatmentDetail(treatmentRepository) }
    /**
     * Although grouped with treatment, this is built from `reviewRepository`. Accessing it builds
     * the whole review chain, including the block DAO.
     */
    val getTreatmentReviewConfig by lazy { ReviewModule.provideGetTreatmentReviewConfig(reviewRepository) }
    val getTreatmentList by lazy { VariantModule.provideGetTreatmentList(treatmentRepository) }

    //product
    val getProductDetail by lazy { VariantModule.provideGetProductDetail(productRepository) }
    val addToWishlist by lazy { VariantModule.provideAddToWishlist(productRepository) }

    //filter
    val filterRepository by lazy { VariantModule.provideFilterRepository(filterRemote) }

    val getWishlist by lazy { VariantModule.provideGetWishlist(wishlistRepository) }
    val getProductList by lazy {
        VariantModule.provideGetProductList(productRepository)
    }

    //review
    val getReviewsTreatment by lazy {
        ReviewModule.provideGetReviewsTreatment(reviewRepository)
    }
    val postLikeReviewsTreatment by lazy {
        ReviewModule.providePostLikeReviewTreatment(reviewRepository)
    }
    val postReportReviewTreatment by lazy {
        ReviewModule.providePostReportReviewTreatment(reviewRepository)
    }
    val addTreatmentReview by lazy {
        ReviewModule.provideAddTreatmentReview(reviewRepository)
    }
    val editTreatmentReview by lazy {
        ReviewModule.provideEditTreatmentReview(reviewRepository)
    }
    val getReviewProfileTreatment by lazy {
        ReviewModule.provideGetReviewsProfileTreatment(reviewRepository)
    }
    val getTreatmentDetailAndReviewConfig by lazy {
        ReviewModule.provideGetTreatmentDetailAndReviewConfig(reviewRepository)
    }
    val addProductReview by lazy {
        ReviewModule.provideAddProductReview(reviewRepository)
    }
    val editProductReview by lazy {
        ReviewModule.provideEditProductReview(reviewRepository)
    }
    private val getProductReviewConfig by lazy {
        ReviewModule.provideGetProductReviewConfig(reviewRepository)
    }
    val getProductReviewAndConfig by lazy {
        ReviewModule.provideGetProductReviewAndConfig(reviewRepository)
    }
    val getReviewProduct by lazy {
        ReviewModule.provideGetReviewProduct(reviewRepository)
    }
    val getReviewsProfileProduct by lazy {
        ReviewModule.provideGetReviewsProfileProduct(reviewRepository)
    }

    //category
    private val categoryRemote by lazy { CategoryModule.provideCategoryRemoteSource(categoryService) }
    /**
     * This combines the remote source, the Room-backed local source and a preference-held date.
     * The local source and the date store both need `appContext`.
     */
    val categoryRepository by lazy {
        CategoryModule.provideCategoryRepository(
            categoryRemote, categoryLocal, preferencesCategoryDate
        )
    }

    //Brand
    private val brandRemote by lazy { BrandModule.provideBrandRemoteSource(brandV2Service) }
    /**
     * This has the same three-part structure as `categoryRepository`: remote, local DAO and
     * preference date.
     */
    val brandRepository by lazy {
        BrandModule.provideBrandRepository(brandRemote, brandLocal, preferencesBrandDate)
    }

    //suggestion
    val getSearchVariantSuggestion by lazy {
        // The use case is constructed directly instead of through a module factory. Its repository
        // joins `suggestionRemote` and the DAO-backed `suggestionLocal`.
        GetSearchVariantSuggestion(suggestionRepository)
    }

    // share
    val getShareUrl by lazy { GetShareUrl(shareRepository) }

    // video
    private val videoRemote by lazy { VideoModule.provideVideoRemoteDataSource(videoService) }
    private val videoRepository by lazy { VideoModule.provideVideoRepository(videoRemote) }
    val getVideosByTag by lazy { GetVideosByTag(videoRepository) }

    // pos
    private val posRepository by lazy { POSModule.providePOSRepository(posRemote) }
    /**
     * Both POS use cases share one `posRepository`.
     */
    val getPromotionsPOS by lazy { GetPromotionsPOS(posRepository) }
    val getPromotionPOS by lazy { GetPromotionPOS(posRepository) }

    /**
     * The lambda captures the `isVisible` value from this call, so it returns that fixed value
     * every time it runs. Reporting a new visibility takes another call.
     */
    fun setVisibleApplication(isVisible: Boolean) {
        AnalyticsModule.setInjectApplicationVisible {
            return@setInjectApplicationVisible isVisible
        }
    }

    /**
     * `appContext` is assigned first, so lazy members accessed after this point can reach the
     * database and preferences. The analytics lambdas take their context from
     * `ApplicationProviderUtils.get()`, not from this parameter.
     */
    fun init(appContext: Context) {
        this.appContext = appContext

        // A new `Preferences` is created each time the lambda runs, so the stored login flag is
        // re-read on every call instead of cached.
        AnalyticsModule.setInjectUserLoginStatus {
            return@setInjectUserLoginStatus Preferences(ApplicationProviderUtils.get(), "prefLogin").getBoolean()
        }

        AnalyticsModule.setInjectUsername {
            // When `AnalyticsModule.isUserLoggedIn` is false the name is the literal "guest".
            // Otherwise the stored user name is read fresh on each call.
            return@setInjectUsername if (AnalyticsModule.isUserLoggedIn)
                Preferences(
                    ApplicationProviderUtils.get(),
                    "constPrefUserName"
                ).getString()
            else
                "guest"
        }
        // Analytics starts only after both callbacks are registered, so they are in place if
        // startup uses them.
        AnalyticsModule.startAnalytic(appContext)

        // The anonymous `NetworkInterface` forwards every `provideOkHttpClient` call to
        // `NetworkModule.provideOkHttpClient()`, so the commons module uses whatever client that
        // returns.
        CommonsNetworkModule.injectNetworkInterface(object : NetworkInterface {
            override fun provideOkHttpClient(): OkHttpClient {
                return NetworkModule.provideOkHttpClient()
            }
        })
    }
}
