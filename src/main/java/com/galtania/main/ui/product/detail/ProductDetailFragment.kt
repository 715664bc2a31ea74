/*
 * Shows one product's detail page: a scrolling header list with a banner, a product summary and a
 * related video, above a pager with a reviews tab and an explore-more tab. `initialize` puts the
 * id or slug from the navigation arguments into `ProductDetailViewModel`. `onResume` then fetches
 * only while that view model holds no product, so setting `product` to null is what forces a
 * reload. The observers in `observer` swap shimmer, error and content sections in one shared
 * `GroupieAdapter`, and keep the wishlist icon and review button in step with the server. Wishlist
 * and review taps first pass a guest-login check.
 */
package com.galtania.main.ui.product.detail

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.cardview.widget.CardView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.galtania.analytics.event.fdbr.AnalyticsClickAddWishList
import com.galtania.analytics.event.fdbr.AnalyticsClickBuyNow
import com.galtania.analytics.event.fdbr.AnalyticsClickShare
import com.galtania.analytics.event.fdbr.AnalyticsViewBanner
import com.galtania.analytics.event.fdbr.AnalyticsViewBannerDetail
import com.galtania.analytics.event.fds.AnalyticsViewProductDetail
import com.galtania.analytics.module.AnalyticsModule
import com.galtania.analytics.referral.fdbr.AddReviewReferral
import com.galtania.analytics.referral.fdbr.BrandDetailReferral
import com.galtania.analytics.referral.fdbr.WishListReferral
import com.galtania.analytics.referral.fdeditorial.VideoDetailReferral
import com.galtania.analytics.referral.fds.BrandDetailFDSReferral
import com.galtania.analytics.referral.fds.ProductCatalogFDSReferral
import com.galtania.analytics.referral.fds.ProductDetailFDSReferral
import com.galtania.analytics.referral.fduser.LoginReferral
import com.galtania.commons.constants.RequestCodeConstant
import com.galtania.commons.enums.GoToBrandDetail
import com.galtania.commons.enums.GoToCatalog
import com.galtania.commons.enums.GoToProductDetail
import com.galtania.commons.enums.NavBrandFDS
import com.galtania.commons.enums.NavCategoryFDS
import com.galtania.commons.enums.NavProductFDS
import com.galtania.commons.eventbus.RxBus
import com.galtania.commons.ext.getParcelableData
import com.galtania.commons.ext.observeFreshly
import com.galtania.commons.ext.observeIn
import com.galtania.commons.ext.openBrowserBlockBackToApp
import com.galtania.commons.ext.orFalse
import com.galtania.commons.ext.orZero
import com.galtania.commons.ext.shareText
import com.galtania.commons.network.base.state.Status
import com.galtania.commons.utils.BuildConfigUtils
import com.galtania.domain.fdbr.Banner
import com.galtania.domain.fdbr.model.filter.FilterData
import com.galtania.domain.fdbr.model.share.ShareUrl
import com.galtania.domain.fdbr.model.variant.Variant
import com.galtania.domain.fdeditorial.model.video.Video
import com.galtania.domain.utils.FDError
import com.galtania.domain.utils.FDLoading
import com.galtania.domain.utils.FDSuccess
import com.galtania.domainkmp.base.MetaShared
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.ctaAddReview
import com.galtania.domainkmp.stringres.data.ctaEditReview
import com.galtania.domainkmp.stringres.data.messageRemovedFromWishlist
import com.galtania.domainkmp.stringres.data.messageWishlistAddedSuccessfully
import com.galtania.domainkmp.stringres.data.variantDescriptionShareProduct
import com.galtania.domainkmp.stringres.data.variantSubjectShareProduct
import com.galtania.domainkmp.stringres.data.variantTabExploreMorePdp
import com.galtania.domainkmp.stringres.data.variantTabReviewsPdp
import com.galtania.domainkmp.stringres.data.variantTitleShareProduct
import com.galtania.fdcore.application.base.BackNavigationListener
import com.galtania.fdcore.application.base.BackNavigationResult
import com.galtania.fdcore.application.base.BaseTabAdapter
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.application.base.section.ErrorSection
import com.galtania.fdcore.business.viewmodel.BannerViewModel
import com.galtania.fdcore.business.viewmodel.GuestModeViewModel
import com.galtania.fdcore.util.bottom.guest.BottomGuestLoginFragment
import com.galtania.fdcore.util.event.EditOrAddFromReviewProduct
import com.galtania.fdcore.util.event.ModuleProductEvent
import com.galtania.fdcore.util.extension.navigateDeeplink
import com.galtania.fdcore.util.extension.showMessage
import com.galtania.fdcore.util.groupie.GroupieExt
import com.galtania.fdcore.util.view.gone
import com.galtania.fdcore.util.view.visible
import com.galtania.main.R
import com.galtania.main.di.viewmodel.FDBRVmInjector
import com.galtania.main.ui.main.MainActivity
import com.galtania.main.ui.product.ProductDetailViewModel
import com.galtania.main.ui.product.detail.exploremore.ExploreMoreFragment
import com.galtania.main.ui.product.detail.section.BannerSection
import com.galtania.main.ui.product.detail.section.ProductSummarySection
import com.galtania.main.ui.product.detail.section.RelatedVideoSection
import com.galtania.main.ui.product.detail.section.ShimmerProductDetailSection
import com.galtania.main.ui.product.detail.section.ShimmerRelatedVideoSection
import com.galtania.retinol.feedback.SnackBar
import com.galtania.retinol.util.FailedSnackBar
import com.galtania.retinol.util.SuccessSnackBar
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.xwray.groupie.GroupieAdapter
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ProductDetailFragment :
    FdFragment(R.layout.view_product_detail),
    BackNavigationListener {
    /**
     * Navigation arguments read in `initialize`: id or slug, referral, a source flag and a
     * prioritized reviewer id.
     */
    private val args: ProductDetailFragmentArgs by navArgs()

    /**
     * The factory is resolved lazily, on the first access to `viewModel` through the `viewModels`
     * delegate.
     */
    private val viewModelFactory by lazy {
        FDBRVmInjector.productDetailFactory
    }
    private val viewModel: ProductDetailViewModel by viewModels {
        viewModelFactory
    }
    /**
     * Both are created in `initialize` through a `ViewModelProvider` scoped to this fragment. They
     * stay null until then, so every use goes through a null-safe call.
     */
    private var guestModeVm: GuestModeViewModel? = null
    private var bannerVm: BannerViewModel? = null

    /**
     * View references bound in `initiateUiComponent` with `findViewById`; nullable because the
     * fragment's view may not exist yet.
     */
    private var containerReviewAndWishlist: CardView? = null
    private var listHeader: RecyclerView? = null
    private var tabProduct: TabLayout? = null
    private var viewPager: ViewPager? = null
    private var imageWishlist: ImageView? = null
    private var buttonReview: AppCompatButton? = null
    private var appBarLayout: AppBarLayout? = null

    /**
     * Besides holding the pager adapter, a non-null value marks the tabs as built, so
     * `showTabLayout` runs once; `clearData` resets it so the tabs are rebuilt on the next
     * successful load.
     */
    private var tabAdapter: BaseTabAdapter? = null
    /**
     * Created once in `initUI` and shared by every section. After a successful load it holds the
     * banner at position 0, then the summary, then the related-video shimmer or section.
     */
    private var adapter: GroupieAdapter? = null
    private var errorSection: ErrorSection? = null
    /**
     * Kept so `removeBanner` can remove exactly the group that `showBanner` inserted.
     */
    private var bannerSection: BannerSection? = null
    /**
     * Lazy singletons, so `showShimmerRelatedVideo` can find the same instance again with
     * `getAdapterPosition`.
     */
    private val shimmerProductDetailSection: ShimmerProductDetailSection by lazy {
        ShimmerProductDetailSection()
    }
    private val shimmerRelatedVideoSection: ShimmerRelatedVideoSection by lazy {
        ShimmerRelatedVideoSection()
    }

    /**
     * Pending debounced wishlist request; `addToWishlist` cancels it on every new tap.
     */
    private var wishlistJob: Job? = null
    /**
     * Bus subscription that lives for the fragment, not its view: created once in `listener` and
     * disposed in `onDestroy`.
     */
    private var productDetailDisposable: Disposable? = null

    /**
     * Set by the summary section's callback; the app bar offset listener does nothing until it is
     * set.
     */
    private var textProductName: TextView? = null
    /**
     * Set when a return from login needs a refresh; `showProductDetail` uses it once to reload the
     * user photo, then resets it.
     */
    private var isUserLoggedIn = false

    /**
     * Restores the toolbar title state stored in the view model, so coming back to the screen
     * keeps the last header mode.
     */
    override fun onStart() {
        super.onStart()
        fdActivity?.pageBack(true)
        toolbarTransparent(viewModel.isToolbarTransparent)
    }

    /**
     * After a login that requires a refresh, the cached data is cleared first. `getProductDetail`
     * then returns early unless `product` is null, so an ordinary resume does not refetch.
     */
    override fun onResume() {
        super.onResume()
        if (guestModeVm?.checkPageNeedRefresh() == true) {
            isUserLoggedIn = true
            clearData()
        }
        getProductDetail()
    }

    /**
     * `productIdOrSlug` prefers a non-zero id over the slug. For example, id 42 gives "42"; id 0
     * or null with slug "abc" gives "abc"; with neither, it is an empty string. `isExpandTab` and
     * `prioritizedReviewerId` are copied from the arguments only while null, so values already in
     * the view model survive fragment recreation.
     */
    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        setHasOptionsMenu(true)
        guestModeVm = ViewModelProvider(this).get(GuestModeViewModel::class.java)
        bannerVm = ViewModelProvider(this).get(BannerViewModel::class.java)
        viewModel.run {
            productIdOrSlug =
                (args.id.orZero().takeIf {
                    it != 0
                }?.toString() ?: args.slug.orEmpty())
            referral = args.referral

            if (isExpandTab == null) {
                // Tabs start expanded when the source flag is set or a reviewer id above 0 is
                // prioritized.
                isExpandTab =
                    args.isFromFemaleDailyStudio.orFalse() || args.prioritizedReviewerId > 0
            }
            if (prioritizedReviewerId == null) {
                prioritizedReviewerId = args.prioritizedReviewerId
            }
        }
    }

    override fun initiateUiComponent() {
        super.initiateUiComponent()
        // If the view is null, the fields keep their previous values.
        view?.run {
            containerReviewAndWishlist = findViewById(R.id.containerReviewAndWishlist)
            listHeader = findViewById(R.id.listHeader)
            tabProduct = findViewById(R.id.tabProduct)
            viewPager = findViewById(R.id.viewPager)
            imageWishlist = findViewById(R.id.imageWishlist)
            buttonReview = findViewById(R.id.buttonReview)
            appBarLayout = findViewById(R.id.appBarLayout)
        }
    }

    override fun initUI(context: Context) {
        super.initUI(context)
        buttonReview?.run {
            // Default label; `handleReviewFormButtonAndWishlistButton` switches it to the edit
            // label once the product shows an existing review.
            text = FDString.ctaAddReview()
        }
        if (adapter == null) {
            adapter = GroupieAdapter()
            listHeader?.run {
                layoutManager = LinearLayoutManager(context)
                // The qualified name is needed here: inside `listHeader.run`, a bare `adapter`
                // would mean the `RecyclerView`'s own property.
                adapter = this@ProductDetailFragment.adapter
            }
        }
    }

    override fun listener() {
        super.listener()
        // Guarded so repeated calls do not add a second bus subscription.
        if (productDetailDisposable == null) {
            productDetailDisposable = RxBus.listen(ModuleProductEvent::class.java).subscribe {
                when (it) {
                    is EditOrAddFromReviewProduct -> {
                        // Only review edits for the product shown here clear the data; with no
                        // product loaded, the id compared is 0. The reload happens on the next
                        // `getProductDetail`, normally at `onResume`.
                        if (it.productId == viewModel.product?.id.orZero()) {
                            clearData()
                        }
                    }
                    else -> {}
                }
            }
        }

        imageWishlist?.setOnClickListener {
            if (!checkUserIsLoggedIn(LoginReferral.WishlistButton().key)) {
                return@setOnClickListener
            }
            // Toggled before the request is sent; the wishlist observer restores
            // `lastStateWishList` if the request fails.
            imageWishlist?.isSelected = !imageWishlist?.isSelected.orFalse()
            addToWishlist()
        }

        buttonReview?.setOnClickListener {
            if (!checkUserIsLoggedIn(LoginReferral.AddReviewButton().key)) {
                return@setOnClickListener
            }
            navigateToReviewForm()
        }

        // On every app bar offset change, `getLocalVisibleRect` fills `rect` with the visible part
        // of the product name and returns false once the name is fully scrolled out. That false
        // becomes true here, which makes `toolbarTransparent` show the product and brand names in
        // the page title.
        appBarLayout?.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { _, _ ->
                textProductName?.let {
                    val rect = Rect()
                    appBarLayout?.getHitRect(rect)
                    val isInsideRecyclerViewRect = !it.getLocalVisibleRect(rect)
                    toolbarTransparent(isInsideRecyclerViewRect)
                }
            }
        )
    }

    override fun observer(activity: FdActivity) {
        super.observer(activity)
        bannerVm?.run {
            // Only a successful response is used, and only its first banner; it is stored in the
            // view model so `getBanner` skips the fetch later.
            this.bannerPlacement?.observeFreshly(viewLifecycleOwner, { response ->
                if (response.status != Status.SUCCESS) return@observeFreshly
                response.payload?.data?.firstOrNull()?.let {
                    viewModel.banner = it
                    showBanner(activity)
                }
            })
        }

        viewModel.productDetail.observeIn(viewLifecycleOwner) {
            if (it is FDLoading) {
                // A loading state with `isLoading` set replaces the whole list with the product
                // shimmer.
                if (it.isLoading) showShimmerProductDetail()
            } else if (it is FDSuccess) {
                containerReviewAndWishlist?.visible()
                // The list is cleared before rebuilding, and the banner is added before the
                // summary, so the banner ends up at position 0.
                adapter?.clear()
                showBanner(activity)
                showProductDetail(
                    activity,
                    it.payload.data ?: Variant()
                )
                handleReviewFormButtonAndWishlistButton(it.payload.data)
                showTabLayout()
            } else if (it is FDError) {
                adapter?.clear()
                // The error section is appended to the now empty list; its retry calls
                // `getProductDetail` again.
                showErrorSection(it.meta)
            }
        }

        viewModel.relatedVideos.observeIn(viewLifecycleOwner) {
            if (it is FDLoading) {
                if (it.isLoading) showShimmerRelatedVideo(true)
            } else if (it is FDSuccess) {
                // The shimmer is removed in both terminal states, success and error.
                showShimmerRelatedVideo(false)
                it.payload.data?.firstOrNull()?.let { video ->
                    if (video.link.isNullOrEmpty()) return@observeIn
                    showRelatedVideo(video)
                }
            } else if (it is FDError) {
                showShimmerRelatedVideo(false)
            }
        }

        viewModel.wishlist.observeIn(viewLifecycleOwner) {
            if (it is FDSuccess) {
                val wishList = it.payload.data?.isWish.orFalse()
                // The server's answer becomes the rollback state used when a later wishlist
                // request fails.
                viewModel.lastStateWishList = wishList
                imageWishlist?.isSelected = wishList
                showSuccessSnackBar(
                    activity,
                    title = if (wishList) {
                        FDString.messageWishlistAddedSuccessfully()
                    } else {
                        FDString.messageRemovedFromWishlist()
                    }
                )
            } else if (it is FDError) {
                imageWishlist?.isSelected = viewModel.lastStateWishList
                showFailedSnackBar(activity, it.meta.message)
            }
        }

        viewModel.shareUrl.observeIn(viewLifecycleOwner) {
            if (it is FDSuccess) {
                val payload = it.payload.data
                // A success without a `urlCode` shows the response's meta message instead of
                // opening the share sheet.
                if (payload?.urlCode.isNullOrEmpty()) {
                    activity.showMessage(it.meta?.message.orEmpty())
                } else {
                    payload?.let { shareUrl ->
                        shareProduct(shareUrl, activity)
                    }
                }
            } else if (it is FDError) {
                showFailedSnackBar(activity, it.meta.message)
            }
        }

        viewModel.expandTab.observeIn(viewLifecycleOwner) { expand ->
            if (expand != true) return@observeIn
            appBarLayout?.setExpanded(false, !args.isFromFemaleDailyStudio.orFalse())
        }
    }

    private fun getProductDetail() {
        // Loaded data is kept across resumes; the bottom container stays hidden until a successful
        // load shows it again.
        if (viewModel.product != null) return
        containerReviewAndWishlist?.gone()
        adapter?.clear()
        getBanner()
        viewModel.getProductDetail()
    }

    private fun getBanner() {
        // The banner placement is requested only while no banner is stored.
        if (viewModel.banner != null) return
        bannerVm?.getBannerPlacement("reviews_banner_pdp_apps")
    }

    private fun getRelatedVideo() {
        viewModel.getRelatedVideos()
    }

    private fun addToWishlist() {
        // Debounce: each tap cancels the pending job and waits 500 ms. For example, three taps
        // within 500 ms send one request carrying the icon's final selected state. Nothing is sent
        // while the product is not loaded.
        wishlistJob?.cancel()
        wishlistJob = lifecycleScope.launch {
            delay(500)
            viewModel.product?.id?.let {
                sendAnalyticsWishlist()
                viewModel.addToWishlist(imageWishlist?.isSelected.orFalse())
            }
        }
    }

    private fun getShareUrl() {
        viewModel.shareUrl()
    }

    private fun toolbarTransparent(isTransparent: Boolean) {
        fdActivity?.pageBottomLine(isTransparent)
        // Stored so `onStart` can reapply the same mode.
        viewModel.isToolbarTransparent = isTransparent
        if (isTransparent) {
            fdActivity?.pageTitle(
                title = viewModel.product?.product?.name,
                bold = true,
                subTitle = viewModel.product?.brand?.name
            )
        } else {
            fdActivity?.pageTitle(bold = false)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.product, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The share item asks the view model for a share URL; the `shareUrl` observer handles the
        // answer.
        if (item.itemId == R.id.share) {
            getShareUrl()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun showSuccessSnackBar(activity: FdActivity, title: String?) {
        SnackBar.showSnackBar(
            activity,
            SuccessSnackBar().apply {
                description = title.orEmpty()
            }
        )
    }

    private fun showFailedSnackBar(activity: FdActivity, title: String?) {
        SnackBar.showSnackBar(
            activity,
            FailedSnackBar().apply {
                description = title.orEmpty()
            }
        )
    }

    private fun showBanner(fdActivity: Context) {
        // Skips the insert when position 0 already holds a banner. Both the banner observer and
        // the product success path call this, and this check stops a second copy.
        if (adapter?.itemCount.orZero() > 0 && adapter?.getItem(0) is BannerSection) {
            return
        }
        viewModel.banner?.let { bannerDomain ->
            bannerSection = BannerSection(
                fdActivity,
                bannerDomain,
                {
                    sendAnalyticsViewBannerDetail()
                    navigateDeeplink(bannerDomain)
                },
                {
                    removeBanner()
                }
            )
            // The banner is always inserted at position 0, above the summary.
            adapter?.add(0, bannerSection ?: return)
            sendAnalyticsViewBanner()
        }
    }

    private fun removeBanner() {
        bannerSection?.let { section ->
            adapter?.let {
                // Removal goes through `GroupieExt.safeRemove`; the field is then cleared so a
                // later `showBanner` builds a new section.
                with(GroupieExt) { it.safeRemove(section) }
            }
            bannerSection = null
        }
    }

    private fun showShimmerProductDetail() {
        adapter?.run {
            // The list is cleared first, so the shimmer is the only item while loading.
            clear()
            add(shimmerProductDetailSection)
        }
    }

    private fun showErrorSection(meta: MetaShared?) {
        errorSection = ErrorSection(
            fdFragment = this,
            meta = meta,
            retryClick = {
                getProductDetail()
            }
        )
        adapter?.add(errorSection!!)
    }

    private fun showProductDetail(fdActivity: Context, data: Variant) {
        // The view event reads the product from the view model, not from `data`.
        sendAnalyticsViewProductDetail()
        val productSummarySection = ProductSummarySection(
            fdActivity,
            data,
            this@ProductDetailFragment.fdActivity?.getUserPhoto().orEmpty(),
            {
                navigateToBrand(it)
            },
            {
                sendAnalyticsBuyNow(it)
                navigateToFDS(it.productFDSLink)
            },
            {
                navigateToFDS(it.categoryFDSLink)
            },
            {
                textProductName = it
            }
        )
        adapter?.add(productSummarySection)
        // Related videos are requested after the summary is added, so their shimmer and section
        // land below it.
        getRelatedVideo()
        if (isUserLoggedIn) {
            // After a login, the user photo is read again after 1500 ms and pushed into the
            // summary, and the flag is reset so this happens once.
            lifecycleScope.launch {
                delay(1500)
                isUserLoggedIn = false
                productSummarySection.updateUserProfile(this@ProductDetailFragment.fdActivity?.getUserPhoto().orEmpty())
            }
        }
    }

    private fun showShimmerRelatedVideo(isShow: Boolean) {
        adapter?.run {
            if (isShow) {
                add(shimmerRelatedVideoSection)
            } else {
                shimmerRelatedVideoSection.let {
                    // A missing lookup becomes 0 through `orZero`. Any position of 0 or less
                    // leaves the list unchanged, so the shimmer is removed only when it sits below
                    // at least one other item.
                    val indexShimmerRelatedVideo = getAdapterPosition(it).orZero()
                    if (indexShimmerRelatedVideo <= 0) return@run
                    removeGroupAtAdapterPosition(indexShimmerRelatedVideo)
                }
            }
        }
    }

    private fun showRelatedVideo(data: Video) {
        val keepWatchingSection = RelatedVideoSection(
            context ?: return,
            data
        ) {
            navigateToVideoDetail(it)
        }
        adapter?.add(keepWatchingSection)
    }

    private fun clearData() {
        // A null product makes the next `getProductDetail` fetch again. Resetting `tabAdapter` and
        // detaching the pager and tabs lets `showTabLayout` rebuild them with fresh child
        // fragments.
        viewModel.product = null
        tabAdapter = null
        viewPager?.gone()
        viewPager?.adapter = null
        tabProduct?.gone()
        tabProduct?.setupWithViewPager(null)
    }

    private fun showTabLayout() {
        // `childFragmentManager` below needs the fragment to be attached, so an unattached
        // fragment builds nothing.
        if (!isAdded) {
            return
        }

        if (tabAdapter != null) return
        tabProduct?.visible()
        tabAdapter = BaseTabAdapter(childFragmentManager)
        viewModel.run {
            val reviewFragment = ProductDetailReviewsFragment.newInstance()
            tabAdapter?.addFragment(reviewFragment, FDString.variantTabReviewsPdp())
            // The reviews fragment is kept in the view model so `onNavigationResult` can pass a
            // filter to it.
            productDetailReviewFragment = reviewFragment
            val exploreMoreFragment =
                ExploreMoreFragment.newInstance(product)
            tabAdapter?.addFragment(
                exploreMoreFragment,
                FDString.variantTabExploreMorePdp()
            )
            viewPager?.apply {
                visible()
                adapter = tabAdapter
                tabProduct?.setupWithViewPager(this)
            }
            // Tabs expand only when no reviewer is prioritized; a null id counts as 0. For
            // example, an id of 0 expands the tabs, while an id of 5 does not.
            if (prioritizedReviewerId.orZero() < 1) {
                expandTab()
            }
        }
    }

    private fun handleReviewFormButtonAndWishlistButton(data: Variant?) {
        buttonReview?.run {
            // The button shows the edit label only when `alreadyReview` is true; a null `data`
            // gets the add label.
            text = when (data?.alreadyReview == true) {
                true -> FDString.ctaEditReview()
                else -> FDString.ctaAddReview()
            }
        }
        imageWishlist?.isSelected = data?.wished.orFalse()
    }

    private fun shareProduct(data: ShareUrl, activity: FdActivity) {
        // The share text fills the description template with the product name and the share base
        // URL joined to `urlCode`.
        val description = FDString.replace(
            FDString.variantDescriptionShareProduct(),
            data.objectName,
            BuildConfigUtils.baseUrlShare + data.urlCode
        )

        shareText(
            activity,
            FDString.variantTitleShareProduct(),
            FDString.variantSubjectShareProduct(),
            description
        )

        // The share analytics event uses the loaded product's id (0 when missing) and the link
        // type from the response.
        AnalyticsModule.sendAnalytics(
            AnalyticsClickShare(
                viewModel.product?.id.orZero().toString(),
                data.linkType,
                "link",
                viewModel.product?.name.orEmpty()
            )
        )
    }

    private fun checkUserIsLoggedIn(referral: String): Boolean {
        // With no guest view model, the user counts as logged in. Otherwise a guest gets a bottom
        // sheet whose action opens the auth flow with the given referral, and the caller stops.
        guestModeVm?.let {
            if (!it.isUserLoggedIn()) {
                BottomGuestLoginFragment.newInstance(
                    {
                        fdActivity?.let { activity ->
                            guestModeVm?.navigateToAuth(activity, referral)
                        }
                    }
                ).show(childFragmentManager, BottomGuestLoginFragment::class.java.simpleName)
                return false
            }
        }
        return true
    }

    private fun navigateDeeplink(banner: Banner) {
        // The deep link is handled only when the host is a `MainActivity`; under any other host
        // the cast yields null and nothing happens.
        val activity = fdActivityCastTo<MainActivity>()
        activity?.handleDeepLink(banner.url.orEmpty())
    }

    private fun navigateToBrand(slug: String) {
        // The brand screen receives the slug, the "product" source and the product-detail referral
        // key.
        val directions = ProductDetailFragmentDirections
            .actionToBrandDetail(
                slug,
                "product",
                BrandDetailReferral.ProductDetail().key
            )
        navigate(directions = directions)
    }

    private fun navigateToReviewForm() {
        // Does nothing until a product is loaded. `alreadyReview` decides whether the form opens
        // to edit the existing review or to add a new one.
        viewModel.product?.let {
            // EDIT_REVIEW (2001) has the value of the FILTER code that onNavigationResult handles;
            // ADD_REVIEW_FROM_PRODUCT_DETAIL (1999) is used for a new review.
            if (it.alreadyReview) {
                fdActivity?.goToModuleAdd(
                    RequestCodeConstant.EDIT_REVIEW,
                    "Edit Review Product",
                    it.getReviewForReviewForm(),
                    referral = AddReviewReferral.ProductDetail().key
                )
            } else {
                fdActivity?.goToModuleAdd(
                    RequestCodeConstant.ADD_REVIEW_FROM_PRODUCT_DETAIL,
                    "Add Review Product Detail",
                    it.getReviewForReviewForm(),
                    referral = AddReviewReferral.ProductDetail().key
                )
            }
        }
    }

    private fun navigateToFDS(link: String) {
        // An empty link is ignored, so a summary without a shop link has no effect.
        if (link.isEmpty()) return
        fdActivity?.navigateDeeplink(
            link,
            {
                // The parsed deep link picks a catalog, brand or product screen in the other
                // module, each with its own referral key; any other result opens the link in a
                // browser.
                when (val nav = it) {
                    is NavCategoryFDS -> {
                        fdActivity?.goToModuleFDS(
                            GoToCatalog(
                                ProductCatalogFDSReferral.PDPFDBR().key,
                                nav.categorySlugOrId
                            )
                        )
                    }
                    is NavBrandFDS -> {
                        fdActivity?.goToModuleFDS(
                            GoToBrandDetail(
                                BrandDetailFDSReferral.PDPFDBR().key,
                                nav.brandSlugOrId
                            )
                        )
                    }
                    is NavProductFDS -> {
                        fdActivity?.goToModuleFDS(
                            GoToProductDetail(
                                ProductDetailFDSReferral.PDPFDBR().key,
                                nav.slugOrId,
                                nav.type
                            )
                        )
                    }
                    else -> {
                        fdActivity?.let { activity ->
                            openBrowserBlockBackToApp(link, activity)
                        }
                    }
                }
            }
        )
    }

    private fun navigateToVideoDetail(data: Video) {
        // Opens the video module with the `PLAY_VIDEO` request code, the video's link and channel
        // id, and the current user profile.
        fdActivity?.goToModuleVideo(
            RequestCodeConstant.PLAY_VIDEO,
            VideoDetailReferral.ProductDetail().key,
            data.link,
            data.channelId,
            fdActivity?.userProfile
        )
    }

    private fun sendAnalyticsViewProductDetail() {
        // Reads the product from the view model; the string values fall back to empty when
        // missing.
        val product = viewModel.product
        AnalyticsModule.sendAnalytics(
            AnalyticsViewProductDetail(
                product?.id.toString(),
                product?.product?.name.orEmpty(),
                product?.brand?.name.orEmpty(),
                "content",
                viewModel.referral
            )
        )
    }

    /**
     * Sent each time a banner section is inserted.
     */
    private fun sendAnalyticsViewBanner() {
        AnalyticsModule.sendAnalytics(
            AnalyticsViewBanner(
                viewModel.banner?.name.orEmpty(),
                viewModel.banner?.placement.orEmpty()
            )
        )
    }

    /**
     * Sent from the banner's tap callback, just before the deep link is followed.
     */
    private fun sendAnalyticsViewBannerDetail() {
        AnalyticsModule.sendAnalytics(
            AnalyticsViewBannerDetail(
                viewModel.banner?.name.orEmpty(),
                viewModel.banner?.placement.orEmpty()
            )
        )
    }

    /**
     * Fields are read from the product passed by the summary's buy-now callback, not from the view
     * model.
     */
    private fun sendAnalyticsBuyNow(product: Variant) {
        AnalyticsModule.sendAnalytics(
            AnalyticsClickBuyNow(
                product.id,
                product.name,
                product.brand.name,
                viewModel.referral
            )
        )
    }

    private fun sendAnalyticsWishlist() {
        // The id falls back to 0 and the names to empty strings when the product is missing.
        AnalyticsModule.sendAnalytics(
            AnalyticsClickAddWishList(
                viewModel.product?.id.orZero(),
                viewModel.product?.name.orEmpty(),
                viewModel.product?.brand?.name.orEmpty(),
                WishListReferral.ProductDetail().key
            )
        )
    }

    override fun onDestroyView() {
        // The base class's retry handler is cleared before view teardown.
        errorRetry = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Disposes the bus subscription created once in `listener`; this matches its fragment-wide
        // lifetime.
        productDetailDisposable?.run {
            if (!isDisposed) dispose()
        }
        super.onDestroy()
    }

    override fun onNavigationResult(result: BackNavigationResult) {
        // Only a successful result from the reviews tab's filter request carries a filter, which is
        // passed back to the reviews tab.
        when (result.requestCode) {
            RequestCodeConstant.FILTER -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    // The filter is read under the key "filter"; the safe cast skips it when no
                    // reviews fragment is stored.
                    result.data?.getParcelableData("filter", FilterData::class.java)?.let { filter ->
                        (viewModel.productDetailReviewFragment as? ProductDetailReviewsFragment)
                            ?.filterReview(filter)
                    }
                }
            }
        }
    }
}
