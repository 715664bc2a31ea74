/*
 * Renders the studio home screen: a self-advancing banner slider, a vertical list of typed home
 * sections, and a three-column featured-brand grid. retryHomePage, called from initProcess and
 * from the retry buttons, requests only the parts that are still empty. The fragment's view models
 * publish results as LiveData, and the observers registered in observer() feed those results into
 * BannerAdapter, HomeSectionAdapter and FeaturedBrandAdapter. Each section's result comes back as
 * a (position, content) pair. The observers use that position to set isLoaded or isError on the
 * matching entry in homeSections, and retrySection later reads those flags. Product-list sections
 * are fetched one at a time from the sectionsProduct queue, which holds the same objects as
 * homeSections. Notification counts are refreshed for logged-in users on start and on every
 * NotificationEvent from RxBus.
 */
package com.galtania.fds.presentation.home

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.facebook.shimmer.ShimmerFrameLayout
import com.galtania.analytics.event.fds.AnalyticsViewStudioHome
import com.galtania.analytics.module.AnalyticsModule
import com.galtania.analytics.referral.fdbr.SearchGlobalReferral
import com.galtania.analytics.referral.fds.BrandDetailFDSReferral
import com.galtania.analytics.referral.fds.DetailPromotionFDSReferral
import com.galtania.analytics.referral.fds.ProductCatalogFDSReferral
import com.galtania.analytics.referral.fds.ProductDetailFDSReferral
import com.galtania.analytics.referral.fduser.LoginReferral
import com.galtania.commons.enums.NavBrandFDS
import com.galtania.commons.enums.NavCategoryFDS
import com.galtania.commons.enums.NavFlashSaleFDS
import com.galtania.commons.enums.NavProductFDS
import com.galtania.commons.eventbus.RxBus
import com.galtania.commons.eventbus.event.NotificationEvent
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.isError

import com.galtania.commons.ext.observeFreshly
import com.galtania.commons.ext.observeIn
import com.galtania.commons.ext.openBrowserBlockBackToApp
import com.galtania.commons.network.base.state.Status
import com.galtania.components.view.FdClickAblePager
import com.galtania.domain.enums.StatusFlashSale
import com.galtania.domain.fds.BannerFDS
import com.galtania.domain.fds.model.CategoryFDS
import com.galtania.domain.fds.model.ContentFDS
import com.galtania.domain.fds.model.HomeContentFDS
import com.galtania.domain.fds.model.HomePageFDS
import com.galtania.domain.fds.model.ProductCatalogFDS
import com.galtania.domain.utils.FDError
import com.galtania.domain.utils.FDSuccess
import com.galtania.domain.utils.isError
import com.galtania.domain.utils.isLoading
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.ctaRetry
import com.galtania.domainkmp.stringres.data.ctaViewAll
import com.galtania.domainkmp.stringres.data.fdsFeaturedBrands
import com.galtania.domainkmp.stringres.data.generalOhNo
import com.galtania.domainkmp.stringres.data.generalYouNotSupposedSeeThis
import com.galtania.domainkmp.stringres.data.messageFailedLoadCategoryProduct
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.business.viewmodel.GuestModeViewModel
import com.galtania.fdcore.femaledailystudio.viewmodel.BannerFDSViewModel
import com.galtania.fdcore.femaledailystudio.viewmodel.BrandFDSViewModel
import com.galtania.fdcore.femaledailystudio.viewmodel.CategoryFDSViewModel
import com.galtania.fdcore.femaledailystudio.viewmodel.HomePageFDSViewModel
import com.galtania.fdcore.util.bottom.guest.BottomGuestLoginFragment
import com.galtania.fdcore.util.extension.navigateDeeplink
import com.galtania.fdcore.util.extension.showMessage
import com.galtania.fdcore.util.extension.viewError
import com.galtania.fdcore.util.view.gone
import com.galtania.fdcore.util.view.visible
import com.galtania.fds.FemaleDailyStudioActivity
import com.galtania.fds.R
import com.galtania.fds.adapter.BannerAdapter
import com.galtania.fds.adapter.FeaturedBrandAdapter
import com.galtania.fds.adapter.HomeSectionAdapter
import com.galtania.fds.di.FDSInjector
import com.galtania.fds.enum_.SectionHomeFDS
import com.galtania.fds.navigation.FdsNavigation
import com.galtania.fds.presentation.home.viewmodel.HomeFDSViewModel
import com.galtania.fds.presentation.home.viewmodel.HomeFDSViewModelFactory
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import io.reactivex.disposables.Disposable
import java.util.ArrayList
import java.util.HashMap
import java.util.Timer
import java.util.TimerTask
import com.galtania.fdcore.R as CoreR

/**
 * Fragment inflated from view_home_fds; most state lives in nullable fields that are filled by the
 * lifecycle hooks below and then used through safe calls.
 */
class HomeFDSFragment : FdFragment(R.layout.view_home_fds) {
    /**
     * The view models are assigned in initialize; every use is a safe call, so a call made before
     * initialize does nothing.
     */
    private var homeFDSVM: HomePageFDSViewModel? = null
    private var bannerFDSVm: BannerFDSViewModel? = null
    private var brandFDSVm: BrandFDSViewModel? = null
    private var guestModeVm: GuestModeViewModel? = null

    private var categoryVM: CategoryFDSViewModel? = null

    /**
     * Built once in initUI, and only when fdActivity is present, because the activity is passed
     * into the adapter.
     */
    private var sectionAdapter: HomeSectionAdapter? = null
    private var brandAdapter: FeaturedBrandAdapter? = null

    //region view
    private var listSection: RecyclerView? = null
    private var pagerSliderBanner: FdClickAblePager? = null
    private var tabSliderBanner: TabLayout? = null
    private var shimmerBanner: ShimmerFrameLayout? = null
    private var shimmerBrand: ShimmerFrameLayout? = null
    private var listBrand: RecyclerView? = null
    private var layoutBanner: ConstraintLayout? = null
    private var textError: TextView? = null
    private var textErrorDescription: TextView? = null
    private var errorSectionHome: ConstraintLayout? = null
    private var textErrorFds: TextView? = null
    private var textErrorDescriptionFds: TextView? = null
    private var buttonRetryNoNetworkFds: MaterialButton? = null
    private var layoutErrorBrand: ConstraintLayout? = null
    private var buttonRetryBrand: MaterialButton? = null
    private var textFeatureBrandTitle: TextView? = null
    private var textViewMoreBrandsTitle: TextView? = null
    //endregion

    //slider
    private var sliderCurrentPage = 0
    /**
     * The timer's Runnable uses sliderCurrentPage as the next page to show and wraps it to 0 when
     * it reaches sliderNumberPage.
     */
    private var sliderNumberPage = 0
    /**
     * Replaced on every initSlider, because a cancelled java.util.Timer cannot be scheduled again,
     * and cancelled in onDestroy.
     */
    private var swipeTimer = Timer()
    private var viewBannerState = false

    /**
     * Set only by the activity's actionDataProfile callback; sendAnalyticStudioHome sends nothing
     * until it is true.
     */
    private var isDataProfileReady = false

    private val homeFDSFactory: HomeFDSViewModelFactory by lazy { FDSInjector.homeFDSFactory }
    /**
     * The factory is resolved lazily from FDSInjector the first time viewModel is touched, here
     * from the searchCampaign observer.
     */
    private val viewModel: HomeFDSViewModel by viewModels { homeFDSFactory }

    /**
     * Non-null after the first listener() call, which keeps the RxBus subscription from being
     * created twice.
     */
    private var notificationDisposable: Disposable? = null


    /**
     * Grows with every list passed to initSlider; once it is non-empty, retryHomePage stops
     * requesting banners.
     */
    private val banners = mutableListOf<BannerFDS>()
    /**
     * Sections currently shown, in server order, with their mutable isError and isLoaded flags,
     * which the observers update and retrySection reads.
     */
    private val homeSections = mutableListOf<HomePageFDS<HomeContentFDS>>()
    /**
     * Queue of PRODUCT_LIST sections waiting to load; entries are removed on success and flagged
     * (not removed) on error.
     */
    private var sectionsProduct = mutableListOf<HomePageFDS<HomeContentFDS>>()

    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        // ViewModelProvider(this) scopes every instance to this fragment's ViewModelStore.
        homeFDSVM = ViewModelProvider(this).get(HomePageFDSViewModel::class.java)
        bannerFDSVm = ViewModelProvider(this).get(BannerFDSViewModel::class.java)
        brandFDSVm = ViewModelProvider(this).get(BrandFDSViewModel::class.java)
        categoryVM = ViewModelProvider(this).get(CategoryFDSViewModel::class.java)
        guestModeVm = ViewModelProvider(this).get(GuestModeViewModel::class.java)
    }

    override fun initiateUiComponent() {
        super.initiateUiComponent()
        // Without a view, every reference stays null and the later safe calls quietly do nothing.
        view?.let {
            listSection = it.findViewById(R.id.listSection)
            pagerSliderBanner = it.findViewById(R.id.pagerSliderBanner)
            tabSliderBanner = it.findViewById(R.id.tabSliderBanner)
            layoutBanner = it.findViewById(R.id.layoutBanner)
            shimmerBanner = it.findViewById(R.id.shimmerBanner)
            listBrand = it.findViewById(R.id.listBrand)

            layoutErrorBrand = it.findViewById(R.id.layoutErrorBrand)
            // The brand error views are looked up inside layoutErrorBrand with the core ids, so
            // they resolve apart from the same-named views inside errorSectionHome.
            buttonRetryBrand = layoutErrorBrand?.findViewById(CoreR.id.buttonRetryNoNetwork)
            textError = layoutErrorBrand?.findViewById(CoreR.id.textError)
            textErrorDescription = layoutErrorBrand?.findViewById(CoreR.id.textErrorDescription)
            textViewMoreBrandsTitle = it.findViewById(R.id.textViewMoreBrandsTitle)

            errorSectionHome = it.findViewById(R.id.errorSectionHome)
            textErrorFds = errorSectionHome?.findViewById(R.id.textError)
            textErrorDescriptionFds = errorSectionHome?.findViewById(R.id.textErrorDescription)
            buttonRetryNoNetworkFds = errorSectionHome?.findViewById(R.id.buttonRetryNoNetwork)
            shimmerBrand = it.findViewById(R.id.shimmerBrand)

            textFeatureBrandTitle = it.findViewById(R.id.textFeatureBrandTitle)
        }
    }

    override fun initUI(context: Context) {
        super.initUI(context)
        buttonRetryBrand?.text = FDString.ctaRetry()
        textError?.text = FDString.generalOhNo()
        textErrorFds?.text = FDString.generalOhNo()
        textErrorDescription?.text = FDString.generalYouNotSupposedSeeThis()
        textErrorDescriptionFds?.text = FDString.generalYouNotSupposedSeeThis()
        textFeatureBrandTitle?.text = FDString.fdsFeaturedBrands()
        textViewMoreBrandsTitle?.text = FDString.ctaViewAll()


        // The null check keeps the adapter and its navigation callbacks from being rebuilt if
        // initUI runs again on the same instance.
        if (sectionAdapter == null) {
            fdActivity?.let {
                // Callbacks in order: "view all" per section, item tap, banner inside a section,
                // retry, then the flash-sale callback that the adapter calls with a row position
                // and that section's data.
                sectionAdapter = HomeSectionAdapter(
                    context,
                    ArrayList(),
                    Glide.with(this),
                    lifecycle,
                    { type, data -> navigationContent(data, type) },
                    { type, pos, cotentType -> navigationItem(type, pos, cotentType) },
                    { type, data -> navigationBannerInSection(type, data) },
                    { retryHomePage() }, it, { pos, data ->
                        if (data.flashSaleStatus == StatusFlashSale.UPCOMING.value) {
                            // An upcoming sale is fetched again with its status so the section can
                            // switch state; for any other status the row at pos is dropped from
                            // the adapter.
                            homeFDSVM?.getFlashSale(data.position, data.endpoint, data.flashSaleStatus)
                        } else {
                            sectionAdapter?.removeAt(pos)
                        }
                    }
                )
                listSection?.setHasFixedSize(false)
                // The list does not take part in nested scrolling, so scrolling is left to
                // whatever parent contains it.
                listSection?.isNestedScrollingEnabled = false
                listSection?.layoutManager = LinearLayoutManager(context)
                listSection?.adapter = sectionAdapter
            }
        }

        if (brandAdapter == null) {
            brandAdapter = FeaturedBrandAdapter(
                context,
                ArrayList(),
                Glide.with(this)
            ) { idBrand -> brandPage(idBrand) }
            listBrand?.setHasFixedSize(true)
            listBrand?.isNestedScrollingEnabled = false
            // Three brands per row.
            listBrand?.layoutManager = GridLayoutManager(context, 3)
            listBrand?.adapter = brandAdapter
        }

        // When profile data arrives later, the flag is set and the analytics event is tried again;
        // the direct call below sends only if an earlier callback already set the flag.
        fdActivity?.actionDataProfile = {
            isDataProfileReady = true
            sendAnalyticStudioHome()
        }
        sendAnalyticStudioHome()
    }

    /**
     * Only BRAND_CAMPAIGN banners that carry data open brand detail, using contentId as the slug;
     * other types are ignored.
     */
    private fun navigationBannerInSection(type: String, data: ProductCatalogFDS?) {
        if (type == SectionHomeFDS.BRAND_CAMPAIGN.value && data != null) {
            navigateToBrandDetail(BrandDetailFDSReferral.BrandCampaign().key, data.contentId.toString())
        }
    }

    override fun initProcess(context: Context) {
        super.initProcess(context)
        // The first load goes through the same path as a retry, so only the empty parts (banners,
        // sections, brands) are requested.
        retryHomePage()
        // Guests never request a count, so the badge keeps whatever value it already has.
        if (guestModeVm?.isUserLoggedIn() == true) {
            homeFDSVM?.getCountNotification()
        }
    }

    private fun sendAnalyticStudioHome() {
        // Empty when the host activity is absent, so no event is sent in that case.
        val referral = (fdActivityCastTo() as FemaleDailyStudioActivity?)?.getReferral() ?: ""
        // Both conditions are needed: for example, referral "push" with isDataProfileReady false
        // sends nothing until actionDataProfile fires.
        if (referral.isNotEmpty() && isDataProfileReady) {
            AnalyticsModule.sendAnalytics(AnalyticsViewStudioHome(referral))
        }
    }

    override fun observer(activity: FdActivity) {
        super.observer(activity)

        // Only a successful result with a non-null campaignName changes the search bar text; other
        // results leave it as is.
        viewModel.searchCampaign.observeIn(viewLifecycleOwner) {
            if (it is FDSuccess) {
                it.payload.data?.let { searchCampaign ->
                    searchCampaign.campaignName?.let { name -> activity.getHomeSearchBarFds()?.text = name }
                }
            }
        }

        // On success the section list is shown; on error the list is hidden behind
        // errorSectionHome, whose retry action restores the list before calling retryHomePage.
        homeFDSVM?.homeSection?.observeFreshly(viewLifecycleOwner, Observer {
            when (it.status) {
                Status.SUCCESS -> {
                    showSectionHome(it.payload?.data)
                }
                Status.ERROR -> {
                    it.meta.isError()
                    listSection?.gone()
                    viewError(state = true, layoutCustom = errorSectionHome) {
                        errorSectionHome?.gone()
                        listSection?.visible()
                        retryHomePage()
                    }
                }
                else -> Unit
            }
        })

        bannerFDSVm?.banner?.observeFreshly(viewLifecycleOwner, Observer {
            // The shimmer is shown only while the banner request is loading.
            shimmerBanner?.visibility = if (it.status.isLoading()) View.VISIBLE else View.GONE
            when (it.status) {
                Status.SUCCESS -> {
                    it.payload?.data?.let { banner ->
                        if (banner.isNotEmpty()) {
                            // A non-empty list starts the slider, an empty list hides the block,
                            // and null data leaves the layout unchanged.
                            layoutBanner?.visible()
                            initSlider(activity, banner)
                        } else {
                            layoutBanner?.gone()
                        }
                    }
                }

                else -> {
                    // Every non-success status, loading included, hides the banner layout, so only
                    // the shimmer is visible during a load.
                    layoutBanner?.gone()
                }
            }
        })

        // The payload is (position, content); on success the adapter row at that position is
        // filled and the section is marked loaded so retrySection skips it.
        homeFDSVM?.shopByCollection?.observeFreshly(viewLifecycleOwner, Observer {
            when (it.status) {
                Status.SUCCESS -> {
                    it.payload?.data?.let { data ->
                        sectionAdapter?.updateDataContent(data.first, data.second)
                        updateContentLoaded(data.first, true)
                    }
                }

                Status.ERROR -> {
                    // A missing payload falls back to position 0, so the first section is the one
                    // flagged as failed.
                    val position = it.payload?.data?.first ?: 0
                    sectionAdapter?.updateSectionError(position, true)
                    setErrorSection(position)
                }

                else -> Unit
            }
        })

        homeFDSVM?.flashSale?.observeFreshly(viewLifecycleOwner, Observer {
            when (it.status) {
                Status.SUCCESS -> {
                    // The -1 fallback makes updateContentLoaded ignore a result without a payload.
                    val position = it.payload?.data?.first ?: -1
                    updateContentLoaded(position, true)

                    val products = it.payload?.data?.second?.products
                    // A sale with a null or empty product list is removed from the adapter instead
                    // of being shown empty.
                    if (products == null || products.isEmpty()) {
                        sectionAdapter?.removeAt(it.payload?.data?.first ?: -1)
                    } else {
                        showProductFlashSale(it.payload?.data)
                    }

                }

                Status.ERROR -> {
                    val position = it.payload?.data?.first ?: 0
                    sectionAdapter?.updateSectionError(position, true)
                    setErrorSection(position)
                }

                else -> Unit
            }
        })
        // Product lists load one after another: on success the section leaves the queue and the
        // next head is requested; on error it is flagged and the next non-error entry is
        // requested.
        homeFDSVM?.productCatalogHome?.observeFreshly(viewLifecycleOwner, Observer {
            when (it.status) {
                Status.SUCCESS -> {
                    val position = it.payload?.data?.first ?: -1
                    updateContentLoaded(position, true)
                    // With queue [pos 3, pos 5], success for 3 removes it, so
                    // initiateSectionProduct below requests 5.
                    removeSectionLoadedByPosition(position)
                    showProducts(it.payload?.data)
                    initiateSectionProduct()
                }

                // setErrorSection flags the shared object, so this section stays in
                // sectionsProduct but is skipped by initiateSectionProduct.
                Status.ERROR -> {
                    val position = it.payload?.data?.first ?: 0
                    sectionAdapter?.updateSectionError(position, true)
                    setErrorSection(position)
                    initiateSectionProduct()
                }

                else -> Unit
            }
        })

        // Handled the same way as shopByCollection: the row is filled and marked loaded on
        // success, and flagged on error.
        homeFDSVM?.promotion?.observeFreshly(viewLifecycleOwner, Observer {
            when (it.status) {
                Status.SUCCESS -> {
                    it.payload?.data?.let { data ->
                        sectionAdapter?.updateDataContent(data.first, data.second)
                        updateContentLoaded(data.first, true)
                    }
                }

                Status.ERROR -> {
                    val position = it.payload?.data?.first ?: 0
                    sectionAdapter?.updateSectionError(position, true)
                    setErrorSection(position)
                }

                else -> Unit
            }
        })

        // The shimmer tracks loading; the success result is appended to the adapter and an error
        // reveals the brand error block.
        brandFDSVm?.featuredBrand?.observeFreshly(viewLifecycleOwner, Observer {
            shimmerBrand?.visibility = if (it.status.isLoading()) View.VISIBLE else View.GONE
            when (it.status) {
                Status.SUCCESS -> {
                    // addAll appends, so retryHomePage refetches brands only while the adapter is
                    // still empty.
                    it.payload?.data?.let { brands -> brandAdapter?.addAll(brands) }
                }

                Status.ERROR -> {
                    layoutErrorBrand?.visible()
                }

                else -> Unit
            }
        })

        // Set up by category deeplinks from the banner slider; a blocking loader covers the
        // request.
        categoryVM?.categoriesById?.observeFreshly(viewLifecycleOwner, Observer {
            activity.dialogLoader(it.status.isLoading())
            when (it.status) {
                Status.SUCCESS -> {
                    // Only the first returned category is opened; an empty list navigates nowhere.
                    it.payload?.data?.let { category ->
                        category.firstOrNull()?.let { categ -> navigationCategory(categ) }
                    }
                }
                Status.ERROR -> {
                    showMessage(FDString.messageFailedLoadCategoryProduct())
                }
                else -> Unit
            }
        })

        // Brand campaign products fill their row directly; unlike product lists, they do not use
        // the sectionsProduct queue.
        homeFDSVM?.productBrandCampaign?.observeFreshly(viewLifecycleOwner, Observer {
            when (it.status) {
                Status.SUCCESS -> {
                    val position = it.payload?.data?.first ?: -1
                    updateContentLoaded(position, true)
                    showProducts(it.payload?.data)
                }

                Status.ERROR -> {
                    val position = it.payload?.data?.first ?: 0
                    sectionAdapter?.updateSectionError(position, true)
                    setErrorSection(position)
                }

                else -> Unit
            }
        })

        // A successful count sets the badge to totalUnSeen, an error resets it to 0, and other
        // states leave it unchanged.
        homeFDSVM?.getCountNotification?.observeIn(viewLifecycleOwner) {
            if (it is FDSuccess) {
                it.payload.data?.let { data -> setNotifCount(data.totalUnSeen) }
            } else if (it is FDError) {
                setNotifCount(0)
            }
        }
    }

    override fun listener() {
        super.listener()
        // Each NotificationEvent refreshes the count, but only while the user is logged in.
        if (notificationDisposable == null) {
            val bus = RxBus.listen(NotificationEvent::class.java)
            notificationDisposable = bus.subscribe {
                if (guestModeVm?.isUserLoggedIn() == true) {
                    homeFDSVM?.getCountNotification()
                }
            }
        }

        // The activity's search action opens global search with the home-page referral.
        fdActivity?.let { activity ->
            activity.actionSearchBS = {
                FdsNavigation.navigateToSearchGlobalFds(activity, SearchGlobalReferral.HomepageFDS())
            }
        }
        // Retry reruns the whole home load; because retryHomePage only requests empty parts, for
        // example banners already shown are not fetched again.
        buttonRetryBrand?.setOnClickListener { retryHomePage() }

        textViewMoreBrandsTitle?.setOnClickListener {
            (fdActivityCastTo() as FemaleDailyStudioActivity?)?.navigateToMenu(1)
        }
        fdActivity?.actionNotification = {
            if (guestModeVm?.isUserLoggedIn() == false) {
                // A guest gets a login sheet whose action routes to auth with the
                // notification-button referral.
                val bottomGuest = BottomGuestLoginFragment.newInstance(moveToAuth = {
                    fdActivity?.let { activity ->
                        guestModeVm?.navigateToAuth(
                            activity,
                            LoginReferral.NotificationButton().key
                        )
                    }
                })
                bottomGuest.show(childFragmentManager, BottomGuestLoginFragment::class.java.simpleName)
            } else {
                // When guestModeVm is null, the comparison with false fails and this branch runs.
                fdActivity?.goToModuleMainForSinglePage(15)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the slider from posting page changes after the fragment is destroyed.
        swipeTimer.cancel()
        // Disposed only if still active.
        notificationDisposable?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
    }

    /**
     * Like showProducts, but also sets the adapter's single countDownTimer and passes the section
     * banner; a null content does nothing.
     */
    private fun showProductFlashSale(data: Pair<Int, ContentFDS?>?) {
        val content = data?.second
        val pos = data?.first ?: -1
        content?.let {
            val remaining = it.remainingTime
            // countDownTimer is one adapter-wide value, so the most recent flash-sale result sets
            // it; 0 is passed as 1.
            sectionAdapter?.countDownTimer = if (remaining == 0L) 1L else remaining
            sectionAdapter?.updateDataContentProduct(
                pos,
                it.products,
                it.categoryId,
                it.categoryImage,
                it.categoryName,
                it.flashSaleStatus,
                it.path,
                it.banner
            )
        }
    }

    /**
     * The badge itself is drawn by the host activity.
     */
    private fun setNotifCount(totalCount: Int) {
        fdActivity?.setViewNotifBadge(totalCount)
    }

    /**
     * Used for product-list and brand-campaign results; pos falls back to -1 when the pair is
     * missing, and null content does nothing.
     */
    private fun showProducts(data: Pair<Int, ContentFDS?>?) {
        val content = data?.second
        val pos = data?.first ?: -1
        content?.let {
            sectionAdapter?.updateDataContentProduct(pos, it.products, it.categoryId, it.categoryImage, it.categoryName, it.flashSaleStatus, it.path)
        }
    }

    /**
     * Sections whose tipeData SectionHomeFDS.from maps to EMPTY are dropped; the rest are appended
     * to the adapter, their content requests are started, and they are recorded in homeSections.
     */
    private fun showSectionHome(data: List<HomePageFDS<HomeContentFDS>>?) {
        val homePages = mutableListOf<HomePageFDS<HomeContentFDS>>()
        // For example, 5 sections where 1 maps to EMPTY leave 4 in homePages.
        data?.forEach { section ->
            if (SectionHomeFDS.from(section.tipeData).type != SectionHomeFDS.EMPTY.type) {
                homePages.add(section)
            }
        }
        sectionAdapter?.add(homePages)

        getContentDataHome(homePages)

        // homeSections gets the same objects as the adapter and sectionsProduct, so flags set
        // through one list are seen through the others.
        homeSections.addAll(homePages)
    }

    /**
     * One request is started per section, keyed by tipeData and carrying the section position, so
     * each observer can route its result back to the right row.
     */
    private fun getContentDataHome(data: List<HomePageFDS<HomeContentFDS>>) {
        data.forEach {
            when (it.tipeData) {
                SectionHomeFDS.FLASH_SALE.value -> {
                    // The slug is the last path segment of the endpoint: a path ending in
                    // "/summer" gives "summer", and no path gives an empty string.
                    val slug = Uri.parse(it.endpoint).lastPathSegment ?: emptyString()
                    homeFDSVM?.getFlashSale(it.position, slug)
                }
                SectionHomeFDS.COLLECTION.value -> {
                    homeFDSVM?.getShopByCollection(it.position)
                }
                SectionHomeFDS.PROMOTION.value -> {
                    val q = Uri.parse(it.endpoint).queryParameterNames
                    val map = geQueryMap(q, Uri.parse(it.endpoint))
                    // An endpoint without query parameters sends null filters instead of an empty
                    // map.
                    homeFDSVM?.getPromotion(it.position, map.ifEmpty { null })
                }
                SectionHomeFDS.BRAND_CAMPAIGN.value -> {
                    val q = Uri.parse(it.endpoint).queryParameterNames
                    val map = geQueryMap(q, Uri.parse(it.endpoint))
                    // Brand campaigns always receive the map, even when it is empty.
                    homeFDSVM?.getProductsBrandCampaign(it.position, map)
                }
            }
        }

        // Product lists are not requested here; they are queued and loaded one by one through
        // initiateSectionProduct.
        val productList = data.filter {
            it.tipeData == SectionHomeFDS.PRODUCT_LIST.value
        }
        sectionsProduct.addAll(productList)
        initiateSectionProduct()
    }

    /**
     * Requests only the first non-error queued section; the productCatalogHome observer calls this
     * again after each result, which gives a sequential chain. An empty or all-error queue
     * requests nothing.
     */
    private fun initiateSectionProduct() {
        val section = sectionsProduct.filter { !it.isError }
        if (section.isNotEmpty()) {
            val itemSection = sectionsProduct.first { !it.isError }
            val q = Uri.parse(itemSection.endpoint).queryParameterNames
            val map = geQueryMap(q, Uri.parse(itemSection.endpoint))
            homeFDSVM?.getProducts(itemSection.position, map)
        }
    }

    /**
     * Removes only the first entry with that position; an unknown position changes nothing.
     */
    private fun removeSectionLoadedByPosition(position: Int) {
        val itemSection = sectionsProduct.firstOrNull { it.position == position }
        itemSection?.let {
            sectionsProduct.remove(it)
        }
    }

    /**
     * Turns the query string into a map: "?brand=7&sort=new" gives {brand=7, sort=new}. For a
     * repeated key, Uri.getQueryParameter keeps the first value.
     */
    private fun geQueryMap(q: Set<String>, uri: Uri): HashMap<String, String> {
        val hashMap = HashMap<String, String>()
        q.forEach { key ->
            uri.getQueryParameter(key)?.let {
                hashMap[key] = it
            }
        }
        return hashMap
    }

    /**
     * Installs the banner pager, uses the tabs only as page dots, and restarts the auto-advance
     * timer.
     */
    private fun initSlider(context: Context, slideList: List<BannerFDS>) {
        // Appending keeps banners non-empty, which stops retryHomePage from requesting banners
        // again.
        banners.addAll(slideList)
        sliderNumberPage = slideList.size
        // A banner tap resolves its url as a deeplink; category links fetch the category first and
        // navigate from the categoriesById observer, and unmatched links open in the browser.
        pagerSliderBanner?.adapter = BannerAdapter(context, slideList) {
            fdActivity?.navigateDeeplink(it.url, { data ->
                when (data) {
                    is NavCategoryFDS -> {
                        categoryVM?.getCategoriesById(data.categorySlugOrId)
                    }

                    is NavBrandFDS -> {
                        navigateToBrandDetail(BrandDetailFDSReferral.Banner().key, data.brandSlugOrId)
                    }

                    is NavProductFDS -> {
                        val bundle = bundleOf(
                            "referral" to ProductDetailFDSReferral.Banner().key,
                            "productId" to data.slugOrId,
                            "sectionProduct" to data.type
                        )
                        navigate(CoreR.id.actionToProductDetailFDS, null, bundle)
                    }

                    is NavFlashSaleFDS -> {
                        val bundle = bundleOf("is_deeplink_flash_sale" to true)
                        navigate(CoreR.id.navigationProductCatalogFDS, null, bundle)
                    }

                    else -> {
                        fdActivity?.let { activity -> openBrowserBlockBackToApp(it.url, activity) }
                    }
                }
            })
        }
        tabSliderBanner?.setupWithViewPager(pagerSliderBanner)
        // The touch listener consumes every touch; together with the cleared listeners and
        // non-clickable tab views, the tabs cannot change the page.
        tabSliderBanner?.setOnTouchListener { _, _ -> true }
        tabSliderBanner?.clearOnTabSelectedListeners()

        tabSliderBanner?.let { tab ->
            for (i in 0 until tab.tabCount) {
                val tabItem = tab.getTabAt(i)
                tabItem?.view?.isClickable = false
            }
        }
        // The handler is bound to the calling thread's Looper; initSlider runs from a LiveData
        // observer on the main thread, so the Timer thread's posts reach the pager on that thread.
        val handler = Handler()
        // With 3 banners the pages shown are 0, 1, 2; the counter then reaches 3, equals
        // sliderNumberPage, and is reset to 0.
        val update = Runnable {
            if (sliderCurrentPage == sliderNumberPage) {
                sliderCurrentPage = 0
            }
            pagerSliderBanner?.setCurrentItem(sliderCurrentPage++, true)
        }
        // The old timer is cancelled first so that only one timer moves the pager.
        swipeTimer.cancel()
        swipeTimer = Timer()
        // advance the slider on the main thread every SLIDER_DELAY ms
        swipeTimer.schedule(object : TimerTask() {
            override fun run() {
                handler.post(update)
            }
        }, SLIDER_DELAY, SLIDER_DELAY)
        // The shimmer is hidden here as well, since the slider has data to show.
        layoutBanner?.visibility = if (slideList.isNotEmpty()) View.VISIBLE else View.GONE
        shimmerBanner?.gone()

        if (!viewBannerState) {
            viewBannerState = true
        }
    }

    /**
     * PROMOTION opens the promotion list, COLLECTION opens the catalog as a curation, and
     * BRAND_CAMPAIGN opens brand detail; every other type opens the product catalog with that type
     * and the (possibly null) data.
     */
    private fun navigationContent(data: ProductCatalogFDS?, type: String) {
        if (type == SectionHomeFDS.PROMOTION.value) {
            navigate(null, HomeFDSFragmentDirections.actionToPromotionFDS(DetailPromotionFDSReferral.HomeFDS().key), null)
        } else if (type == SectionHomeFDS.COLLECTION.value) {
            data?.let { navigationCuration(it) }
        } else if (type == SectionHomeFDS.BRAND_CAMPAIGN.value) {
            if (data != null) {
                navigateToBrandDetail(BrandDetailFDSReferral.BrandCampaign().key, data.contentId.toString())
            }
        } else fdActivity?.let {
            // Runs only when fdActivity is present.
            val bundle = bundleOf("referral" to ProductCatalogFDSReferral.HomeFDS().key,
                "type" to type,
                "product_catalog" to data)

            findNavController().navigate(CoreR.id.navigationProductCatalogFDS, bundle)
        }
    }

    /**
     * Opens the product catalog with the COLLECTION type and the tapped curation data.
     */
    private fun navigationCuration(data: ProductCatalogFDS) {
        fdActivity?.let {
            val bundle = bundleOf("referral" to ProductCatalogFDSReferral.HomeFDS().key,
                "type" to SectionHomeFDS.COLLECTION.value,
                "product_catalog" to data)

            findNavController().navigate(CoreR.id.navigationProductCatalogFDS, bundle)
        }
    }

    /**
     * The numeric id is passed as a string; contentType is forwarded only to product detail.
     */
    private fun navigationItem(type: String, idOrSlug: Int, contentType: String?) {
        if (type == SectionHomeFDS.PROMOTION.value) {
            val action = HomeFDSFragmentDirections.actionToDetailPromotionFDS(DetailPromotionFDSReferral.HomeFDS().key,
                idOrSlug.toString())
            navigate(null, action, null)
        } else {
            val itemAction = HomeFDSFragmentDirections.actionToProductDetailFDS(idOrSlug.toString(), contentType, ProductDetailFDSReferral.HomeFDS().key)
            navigate(null, itemAction, null)
        }
    }

    /**
     * Because sectionsProduct holds the same objects, this also makes initiateSectionProduct skip
     * a queued product list; an unknown position changes nothing.
     */
    private fun setErrorSection(position: Int) {
        homeSections.firstOrNull { it.position == position }?.isError = true
    }

    /**
     * Sends new requests only for non-product sections that are unfinished, then requeues the
     * failed or empty product lists.
     */
    private fun retrySection() {
        homeSections.forEach {
            // A section is skipped if it is a product list, is already loaded, or has content
            // without an error; a collection that failed with isLoaded false passes and is fetched
            // again.
            if (!it.isError && it.content.isNotEmpty() || it.tipeData == SectionHomeFDS.PRODUCT_LIST.value || it.isLoaded) return@forEach
            sectionAdapter?.updateSectionError(it.position, isError = false)

            when (it.tipeData) {
                SectionHomeFDS.FLASH_SALE.value -> {
                    val slug = Uri.parse(it.endpoint).lastPathSegment ?: emptyString()
                    homeFDSVM?.getFlashSale(it.position, slug)
                }
                SectionHomeFDS.COLLECTION.value -> {
                    homeFDSVM?.getShopByCollection(it.position)
                }
                SectionHomeFDS.PROMOTION.value -> {
                    val q = Uri.parse(it.endpoint).queryParameterNames
                    val map = geQueryMap(q, Uri.parse(it.endpoint))
                    homeFDSVM?.getPromotion(it.position, map.ifEmpty { null })
                }
                SectionHomeFDS.BRAND_CAMPAIGN.value -> {
                    val q = Uri.parse(it.endpoint).queryParameterNames
                    val map = geQueryMap(q, Uri.parse(it.endpoint))
                    homeFDSVM?.getProductsBrandCampaign(it.position, map)
                }
            }
        }

        // Product lists count as failed when they are flagged or have no content.
        val errorSections = homeSections.filter { it.tipeData == SectionHomeFDS.PRODUCT_LIST.value && (it.isError || it.content.isEmpty()) }

        // Nothing to requeue, so the queue is left as it is.
        if (errorSections.isEmpty()) return

        // The queue is replaced rather than appended, so any remaining entries give way to the
        // failed ones.
        sectionsProduct.clear()
        sectionsProduct.addAll(errorSections)

        // Error flags are cleared in both the adapter and the objects, or initiateSectionProduct
        // would skip every entry.
        sectionsProduct.forEach {
            sectionAdapter?.updateSectionError(it.position, isError = false)
            it.isError = false
        }
        initiateSectionProduct()
    }

    /**
     * Each of the three parts is checked separately, so a retry touches only what is still empty.
     */
    private fun retryHomePage() {
        // The placement key is passed to the banner request as it is.
        if (banners.isEmpty()) {
            shimmerBanner?.visible()
            bannerFDSVm?.getBanner("mobile_home_bs")
        }
        // An empty adapter means the section list never arrived, so the list itself is fetched;
        // otherwise only the unfinished sections are retried.
        val data = sectionAdapter?.mDatas
        if (data == null || data.isEmpty()) {
            homeFDSVM?.getHomeSectionFDS()
        } else {
            retrySection()
        }
        val brands = brandAdapter?.mDatas
        // The brand error block is hidden before the fetch, and the observer shows it again on
        // failure.
        if (brands == null || brands.isEmpty()) {
            layoutErrorBrand?.gone()
            brandFDSVm?.getFeaturedBrand()
        }
    }

    /**
     * Featured-brand taps open brand detail with the Banner referral key.
     */
    private fun brandPage(idBrand: String) {
        val bundle = bundleOf("referral" to BrandDetailFDSReferral.Banner().key,
            "brandSlug" to idBrand)
        navigate(CoreR.id.navigationBrandDetailFDS, null, bundle)
    }

    /**
     * Builds a minimal catalog entry from the category (empty image, null remainingTime) and opens
     * the catalog with type "general" and the Banner referral.
     */
    private fun navigationCategory(category: CategoryFDS) {
        val curation = ProductCatalogFDS(
            categoryId = category.entityId,
            categoryName = category.categoryName,
            categoryImage = emptyString(),
            remainingTime = null
        )
        val bundle = bundleOf("referral" to ProductCatalogFDSReferral.Banner().key,
            "type" to "general",
            "product_catalog" to curation)

        navigate(CoreR.id.navigationProductCatalogFDS, null, bundle)
    }

    /**
     * Results without a payload use -1, so negative positions are ignored here.
     */
    private fun updateContentLoaded(position: Int, isLoaded: Boolean) {
        // An unknown non-negative position also changes nothing.
        if (position < 0) return
        homeSections.firstOrNull { it.position == position }?.isLoaded = isLoaded
    }

    /**
     * Brand detail takes both the referral key and the brand slug or id from the caller.
     */
    private fun navigateToBrandDetail(referall: String, idOrSlugBrand: String) {
        val bundle = bundleOf("referral" to referall,
            "brandSlug" to idOrSlugBrand)
        navigate(CoreR.id.navigationBrandDetailFDS, null, bundle)
    }

    /**
     * Refreshes the login state so the notification action and the RxBus handler use the current
     * value.
     */
    override fun onResume() {
        super.onResume()
        guestModeVm?.updateValueIsUserLoggedIn()
    }

    companion object {
        /**
         * Used as both the initial delay and the period, so the first swipe comes 5 s after
         * initSlider and then every 5 s.
         */
        const val SLIDER_DELAY = 5000L
    }
}
