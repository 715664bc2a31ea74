/*
 * Shows one product's detail page: its info, rating breakdown, description, reviews, similar
 * products, an optional banner, wishlist toggling, marketplace links and sharing. The base
 * fragment's lifecycle hooks bind views, wire listeners and observers, and on every resume ask
 * ProductViewModel for the product by id or slug. Each product emission goes to initInfo, which
 * fills the views, then requests that product's reviews and, once, its similar products. Those
 * results, plus banner, wishlist and share-link responses, arrive through LiveData observers tied
 * to the view lifecycle. The current Product is held in a field and read by the click handlers,
 * the menu and the toolbar title logic.
 */
package com.galtania.main.ui.product.detail

import android.app.Dialog
import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.galtania.analytics.event.fdbr.AnalyticsClickAddWishList
import com.galtania.analytics.event.fdbr.AnalyticsClickBuyNow
import com.galtania.analytics.event.fdbr.AnalyticsClickRemoveWishList
import com.galtania.analytics.event.fdbr.AnalyticsClickShare
import com.galtania.analytics.event.fdbr.AnalyticsViewBanner
import com.galtania.analytics.event.fdbr.AnalyticsViewBannerDetail
import com.galtania.analytics.event.fds.AnalyticsViewProductDetail
import com.galtania.analytics.module.AnalyticsModule
import com.galtania.analytics.referral.fdbr.AddReviewReferral
import com.galtania.analytics.referral.fdbr.BrandDetailReferral
import com.galtania.analytics.referral.fdbr.ProductReferral
import com.galtania.analytics.referral.fdbr.ReviewDetailReferral
import com.galtania.analytics.referral.fdbr.WishListReferral
import com.galtania.analytics.referral.fds.BrandDetailFDSReferral
import com.galtania.analytics.referral.fds.ProductCatalogFDSReferral
import com.galtania.analytics.referral.fds.ProductDetailFDSReferral
import com.galtania.analytics.referral.fduser.LoginReferral
import com.galtania.analytics.referral.fduser.ProfileReferral
import com.galtania.commons.constants.RequestCodeConstant
import com.galtania.commons.enums.GoToBrandDetail
import com.galtania.commons.enums.GoToCatalog
import com.galtania.commons.enums.GoToProductDetail
import com.galtania.commons.enums.NavBrandFDS
import com.galtania.commons.enums.NavCategoryFDS
import com.galtania.commons.enums.NavProductFDS
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.isError
import com.galtania.commons.ext.isLoading
import com.galtania.commons.ext.observeFreshly
import com.galtania.commons.ext.openBrowserBlockBackToApp
import com.galtania.commons.ext.orFalse
import com.galtania.commons.ext.orZero
import com.galtania.commons.ext.shareText
import com.galtania.commons.ext.toUrl
import com.galtania.commons.network.base.state.Status
import com.galtania.commons.preference.Preferences
import com.galtania.commons.utils.BuildConfigUtils
import com.galtania.components.ext.gone
import com.galtania.components.ext.imageFlat
import com.galtania.components.ext.setTextOrDash
import com.galtania.components.ext.setTextOrGone
import com.galtania.components.ext.visible
import com.galtania.commons.helper.FdAbbreviation
import com.galtania.components.view.FdButton
import com.galtania.components.view.FdRating
import com.galtania.components.view.FdTextView
import com.galtania.components.view.SquareImageView
import com.galtania.domain.fdbr.Banner
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.domain.fdbr.model.variant.Product
import com.galtania.domain.fdprofile.model.user.User
import com.galtania.fdcore.application.model.Review
import com.galtania.domain.fdbr.model.share.ShareUrl
import com.galtania.domain.fdbr.request.product.WishlistRequest
import com.galtania.domain.fdbr.request.share.ShareUrlRequest
import com.galtania.fdcore.business.viewmodel.BannerViewModel
import com.galtania.fdcore.business.viewmodel.GuestModeViewModel
import com.galtania.fdcore.business.viewmodel.ProductViewModel
import com.galtania.fdcore.business.viewmodel.ReviewViewModel
import com.galtania.fdcore.business.viewmodel.ShareViewModel
import com.galtania.fdcore.util.bottom.guest.BottomGuestLoginFragment
import com.galtania.fdcore.util.dialog.FdDialog
import com.galtania.fdcore.util.extension.navigateDeeplink
import com.galtania.fdcore.util.extension.showMessage
import com.galtania.fdcore.util.extension.viewError
import com.galtania.main.R
import com.galtania.main.adapter.home.SimillarProductAdapter
import com.galtania.main.adapter.product.review.ReviewAdapter
import com.galtania.main.ui.main.MainActivity
import com.google.android.material.button.MaterialButton
import com.galtania.components.R as ComponentsR
import com.galtania.fdcore.R as BaseR

/**
 * Holds nullable references to every view it touches, filled in initiateUiComponent, plus the last
 * rendered product and a few UI flags that survive view changes.
 */
class ProductFragment : FdFragment(R.layout.view_product) {
    /**
     * Navigation arguments: id, slug and referral; onResume uses id first and falls back to the
     * slug.
     */
    private val args: ProductFragmentArgs by navArgs()

    /**
     * Glide request manager made in initialize and used to load the main product image.
     */
    private var glide: RequestManager? = null
    private var reviewAdapter: ReviewAdapter? = null
    private var productVm: ProductViewModel? = null

    private var layoutError: ConstraintLayout? = null
    private var layoutSimilarProducts: ConstraintLayout? = null
    private var listReviews: RecyclerView? = null
    private var buttonReview: LinearLayout? = null
    private var buttonShowMore: FdTextView? = null
    private var labelDescription: FdTextView? = null
    private var icButtonShowMore: ImageView? = null
    private var layoutScroll: NestedScrollView? = null
    private var labelProductName: FdTextView? = null
    private var buttonWishlist: LinearLayout? = null
    private var labelWishlist: FdTextView? = null
    private var buttonSeeMoreReview: FdTextView? = null
    private var buttonBuy: MaterialButton? = null
    private var buttonMoreProducts: MaterialButton? = null
    private var labelBrandName: FdTextView? = null
    private var reviewVm: ReviewViewModel? = null
    private var sectionReviews: ConstraintLayout? = null
    private var layoutLoader: ConstraintLayout? = null
    private var layoutEmptyReview: LinearLayout? = null
    private var layoutVerifiedReview: LinearLayout? = null
    private var layoutReviewUser: LinearLayout? = null
    private var layoutContentRating: ConstraintLayout? = null
    private var labelShadeName: FdTextView? = null
    private var labelPrice: FdTextView? = null
    private var labelOverAllRating: FdTextView? = null
    private var ratingStar: FdRating? = null
    private var labelUsersNum: FdTextView? = null
    private var labelLikesNum: FdTextView? = null
    private var layoutMarket: LinearLayout? = null
    private var progressLayout5: LinearLayout? = null
    private var progressLayout4: LinearLayout? = null
    private var progressLayout3: LinearLayout? = null
    private var progressLayout2: LinearLayout? = null
    private var progressLayout1: LinearLayout? = null
    private var progressBar5: View? = null
    private var progressBar4: View? = null
    private var progressBar3: View? = null
    private var progressBar2: View? = null
    private var progressBar1: View? = null
    private var label5Percentage: FdTextView? = null
    private var label4Percentage: FdTextView? = null
    private var label3Percentage: FdTextView? = null
    private var label2Percentage: FdTextView? = null
    private var label1Percentage: FdTextView? = null
    private var labelReview: FdTextView? = null
    private var shareVm: ShareViewModel? = null
    /**
     * Last product passed to initInfo; click handlers, the menu and the toolbar title read it, and
     * initInfo skips any emission equal to it.
     */
    private var product: Product? = null
    private var userId: Int = 0
    private var username: String = emptyString()
    private var similarProductsAdapter: SimillarProductAdapter? = null
    private var similarText: FdTextView? = null
    private var loaderSimilarProduct: FrameLayout? = null
    private var imageProduct: SquareImageView? = null
    private var containerFakeFree: LinearLayout? = null
    private var dialogFreeFake: Dialog? = null
    /**
     * Latest review list from the reviews observer, kept alongside the adapter contents.
     */
    private var productReviews: List<Review>? = null

    /** Flag control if user already have reviews or not */
    private var isReviewed: Boolean = false
    /**
     * Remembered toolbar mode so onStart can reapply it when the fragment becomes visible again.
     */
    private var isToolbarTransparent: Boolean = false
    /**
     * Whether the description is expanded; the show-more button toggles it together with maxLines.
     */
    private var descriptionExpand: Boolean = false
    /**
     * Copied from the navigation args in initProcess and sent with buy-now and product-view
     * analytics.
     */
    private var referral: String = emptyString()
    private var containerContent: ConstraintLayout? = null
    /**
     * Starts hidden; the banner is fetched only while it is gone, and shown once a banner arrives.
     */
    internal var containerBanner: ConstraintLayout? = null
    private var imageBanner: AppCompatImageView? = null
    private var bannerVm: BannerViewModel? = null
    /**
     * First banner from the placement response; the banner click handler does nothing until it is
     * set.
     */
    private var banner: Banner? = null
    private var guestModeVm: GuestModeViewModel? = null

    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        setHasOptionsMenu(true)
        // Reads the user id stored under the "constPrefUserId" preference key.
        userId = Preferences(context, "constPrefUserId").getInt()
        username = fdActivity?.username().orEmpty()
        reviewVm = ViewModelProvider(this).get(ReviewViewModel::class.java)
        productVm = ViewModelProvider(this).get(ProductViewModel::class.java)
        glide = Glide.with(this)
        shareVm = ViewModelProvider(this).get(ShareViewModel::class.java)
        bannerVm = ViewModelProvider(this).get(BannerViewModel::class.java)
        guestModeVm = ViewModelProvider(this).get(GuestModeViewModel::class.java)

        // Tells the hosting activity to show the back navigation for this page.
        fdActivity?.pageBack(true)
    }

    override fun onStart() {
        super.onStart()
        // Reapplies the last toolbar mode, because the activity toolbar is shared and another
        // screen may have changed its title or bottom line.
        toolbarTransparent(isToolbarTransparent)
    }

    override fun initiateUiComponent() {
        super.initiateUiComponent()

        // Binds views only when the fragment view exists; if it is null every reference stays null
        // and later calls through them do nothing.
        view?.run {
            layoutSimilarProducts = findViewById(R.id.layoutSimilarProducts)
            layoutLoader = findViewById(R.id.layoutLoader)
            layoutError = findViewById(R.id.layoutError)
            listReviews = findViewById(R.id.listReviews)
            layoutReviewWishlist = findViewById(R.id.layoutReviewWishlist)
            buttonReview = findViewById(R.id.buttonReview)
            buttonShowMore = findViewById(R.id.buttonShowMore)
            labelDescription = findViewById(R.id.labelDescription)
            icButtonShowMore = findViewById(R.id.icButtonShowMore)
            layoutScroll = findViewById(R.id.layoutScroll)
            labelProductName = findViewById(R.id.labelProductName)
            buttonWishlist = findViewById(R.id.buttonWishlist)
            labelWishlist = findViewById(R.id.labelWishlist)
            buttonSeeMoreReview = findViewById(R.id.buttonSeeMoreReview)
            buttonBuy = findViewById(R.id.buttonBuy)
            buttonMoreProducts = findViewById(R.id.buttonMoreProducts)
            labelBrandName = findViewById(R.id.labelBrandName)
            sectionReviews = findViewById(R.id.sectionReviews)
            layoutVerifiedReview = findViewById(R.id.layoutVerifiedReview)
            layoutEmptyReview = findViewById(R.id.layoutEmptyReview)
            layoutReviewUser = findViewById(R.id.layoutReviewUser)
            layoutContentRating = findViewById(R.id.layoutContentRating)
            labelShadeName = findViewById(R.id.labelShadeName)
            labelPrice = findViewById(R.id.labelPrice)
            labelOverAllRating = findViewById(R.id.labelOverAllRating)
            ratingStar = findViewById(R.id.ratingStar)
            labelUsersNum = findViewById(R.id.labelUsersNum)
            labelLikesNum = findViewById(R.id.labelLikesNum)
            layoutMarket = findViewById(R.id.layoutMarket)
            progressLayout5 = findViewById(R.id.progressLayout5)
            progressLayout4 = findViewById(R.id.progressLayout4)
            progressLayout3 = findViewById(R.id.progressLayout3)
            progressLayout2 = findViewById(R.id.progressLayout2)
            progressLayout1 = findViewById(R.id.progressLayout1)
            progressBar5 = findViewById(R.id.progressBar5)
            progressBar4 = findViewById(R.id.progressBar4)
            progressBar3 = findViewById(R.id.progressBar3)
            progressBar2 = findViewById(R.id.progressBar2)
            progressBar1 = findViewById(R.id.progressBar1)
            label5Percentage = findViewById(R.id.label5Percentage)
            label4Percentage = findViewById(R.id.label4Percentage)
            label3Percentage = findViewById(R.id.label3Percentage)
            label2Percentage = findViewById(R.id.label2Percentage)
            label1Percentage = findViewById(R.id.label1Percentage)
            sectionDescription = findViewById(R.id.sectionDescription)
            labelReview = findViewById(R.id.labelReview)
            imageProduct = findViewById(R.id.imageProduct)
            // Looked up inside the similar-products section rather than the whole view, so it gets
            // that section's own loader.
            loaderSimilarProduct =
                layoutSimilarProducts?.findViewById<FrameLayout>(R.id.loader)
            containerFakeFree = findViewById(R.id.containerFakeFree)
            containerContent = findViewById(R.id.containerContent)
            containerBanner = findViewById(R.id.containerBanner)
            // Found within the banner container, so it is null if the container is missing.
            imageBanner = containerBanner?.findViewById(R.id.imageBanner)
        }
    }

    /**
     * Declared here, after initiateUiComponent, which assigns both of these references.
     */
    private var layoutReviewWishlist: LinearLayout? = null
    private var sectionDescription: ConstraintLayout? = null
    override fun initUI(context: Context) {
        super.initUI(context)

        // Hands the page loader and error layouts to the base fragment, whose loader and viewError
        // helpers toggle them.
        layoutPageLoader = layoutLoader
        layoutPageError = layoutError
        similarText = layoutSimilarProducts?.findViewById(R.id.labelWelcome)

        listReview(context)
        gridSimilar(context)
    }

    override fun initProcess(context: Context) {
        super.initProcess(context)
        // Read before any analytics event is sent, since the buy-now and product-view events
        // include it.
        referral = args.referral

        // Banner
        if (containerBanner?.isGone == true) {
            // Requests the banner for this placement only while the banner container is still
            // hidden, so a banner already showing is not fetched again.
            bannerVm?.getBannerPlacement("reviews_banner_pdp_apps")
        }
    }

    /**
     * Runs on every resume, so returning from review, wishlist or login screens reloads the
     * product.
     */
    override fun onResume() {
        super.onResume()
        // Lets the guest-mode view model decide if the page needs a refresh after a possible
        // login.
        guestModeVm?.checkPageNeedRefresh()
        when {
            args.id > 0 -> {
                // A positive numeric id wins over the slug.
                productVm?.product(args.id.toString())
            }
            args.id == 0 && !args.slug.isNullOrEmpty() -> {
                // Uses the second path segment of the slug: "brand/lip-cream" gives "lip-cream"; a
                // slug without a slash gives an empty string, which is still passed on.
                productVm?.product(args.slug.toString().split("/").getOrNull(1).orEmpty())
            }
            else -> {
                // With neither a positive id nor a slug there is nothing to load, so the page
                // closes itself.
                fdActivity?.onBackPressed()
            }
        }
    }

    /**
     * Builds the review adapter only once, so it and its contents survive repeated view setups.
     */
    private fun listReview(context: Context) {
        if (reviewAdapter == null) {
            // Tapping a review opens its detail with the author's username and ids; tapping a
            // profile first stores that user through MainActivity's auth view model, then opens
            // the profile screen.
            reviewAdapter = ReviewAdapter(context, itemClick = { review, _, _ ->
                navigate(
                    directions = ProductFragmentDirections.actionToReview(
                        referral = ReviewDetailReferral.ProductDetail().key,
                        userName = review.user?.username,
                        reviewId = review.id,
                        productId = review.product?.id.orZero()
                    )
                )
            }, profileClick = { id, username ->

                fdActivityCastTo<MainActivity>()?.authVm?.insertUser(
                    User(
                        id = id,
                        username = username
                    )
                )
                navigate(
                    directions = ProductFragmentDirections.actionToProfile(
                        userId = id,
                        userName = username,
                        referral = ProfileReferral.ProductDetail().key
                    )
                )
            })
            // Vertical list; setHasFixedSize(false) because the list size follows the number of
            // reviews.
            listReviews?.run {
                layoutManager = LinearLayoutManager(
                    context,
                    RecyclerView.VERTICAL,
                    false
                )
                setHasFixedSize(false)
                adapter = reviewAdapter
            }
        }
    }

    override fun listener() {
        super.listener()

        // Retry for a failed product load; the no-network retry button in the error layout calls
        // it too.
        errorRetry = {
            productVm?.retryProduct()
        }

        imageBanner?.setOnClickListener {
            // Sends a banner-detail analytics event, then lets MainActivity handle the banner's
            // deeplink.
            banner?.let { banner ->
                AnalyticsModule.sendAnalytics(
                    AnalyticsViewBannerDetail(
                        bannerName = banner.name.orEmpty(),
                        placement = banner.placement.orEmpty()
                    )
                )
                fdActivityCastTo<MainActivity>()?.navigationDeeplinkBanner(
                    banner,
                    emptyString()
                )
            }
        }
        // Guests get the login bottom sheet instead of the review form.
        buttonReview?.setOnClickListener {
            if (checkUserIsLoggedIn(LoginReferral.AddReviewButton().key)) {
                addReview()
            }
        }

        layoutError?.findViewById<FdButton>(BaseR.id.buttonRetryNoNetwork)?.setOnClickListener {
            errorRetry?.invoke()
        }

        buttonShowMore?.setOnClickListener {
            // Collapsing sets six lines and expanding removes the limit; the icon turns 180
            // degrees on each tap, so it alternates between its two directions.
            if (descriptionExpand) {
                labelDescription?.maxLines = 6
                descriptionExpand = false
                buttonShowMore?.text = requireContext().getString(R.string.text_show_more)
                icButtonShowMore?.rotation += 180f
            } else {
                labelDescription?.maxLines = Integer.MAX_VALUE
                descriptionExpand = true
                buttonShowMore?.text = requireContext().getString(R.string.text_show_less)
                icButtonShowMore?.rotation += 180f
            }
        }

        // On every scroll, checks if the product name label is still on screen and switches the
        // toolbar mode when it is not.
        layoutScroll?.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
            if (isAdded) {
                val product = labelProductName ?: return@OnScrollChangeListener
                val viewRect = Rect()
                layoutScroll?.getHitRect(viewRect)
                // getLocalVisibleRect returns true while any part of the label is visible;
                // toolbarTransparent gets the inverse, so the name goes to the toolbar once the
                // label scrolls away.
                val isVisible = product.getLocalVisibleRect(viewRect)
                toolbarTransparent(!isVisible)
            }
        })
        // Retry button inside the similar-products error view reloads only the similar list.
        layoutSimilarProducts?.findViewById<View>(R.id.error)
            ?.findViewById<FdButton>(BaseR.id.buttonRetryNoNetwork)?.setOnClickListener {
                productVm?.retrySimilar()
            }

        // Wishlist changes also require a logged-in user.
        buttonWishlist?.setOnClickListener {
            if (checkUserIsLoggedIn(LoginReferral.WishlistButton().key)) {
                addToWishlist()
            }
        }

        // The full review list is likewise gated behind login.
        buttonSeeMoreReview?.setOnClickListener {
            if (checkUserIsLoggedIn(LoginReferral.MoreReviewProduct().key)) {
                seeMore()
            }
        }

        // Logs buy-now analytics first, then follows the first marketplace's product link; no
        // product means nothing happens.
        buttonBuy?.setOnClickListener {
            product?.let { product ->
                AnalyticsModule.sendAnalytics(
                    AnalyticsClickBuyNow(
                        productId = product.id,
                        productName = product.name.orEmpty(),
                        brand = product.brand?.name.orEmpty(),
                        referral = referral
                    )
                )
                // Only the first marketplace entry is used; an empty converted URL skips
                // navigation.
                val link = product.marketplaces?.getOrNull(0)?.productLink.toUrl()
                if (link.isNotEmpty()) {
                    handleLinkGoToFDS(link)
                }
            }
        }

        // Same flow as buy, but with the first marketplace's category link and no analytics.
        buttonMoreProducts?.setOnClickListener {
            product?.let { product ->
                val link = product.marketplaces?.getOrNull(0)?.categoryLink.toUrl()
                if (link.isNotEmpty()) {
                    handleLinkGoToFDS(link)
                }
            }
        }

        // Opens brand detail by the product's brand slug, which is empty when the brand is
        // missing.
        labelBrandName?.setOnClickListener {
            product?.let { product ->
                navigate(
                    directions = ProductFragmentDirections.actionToBrandDetail(
                        brandSlug = product.brand?.slug.orEmpty(),
                        type = "product",
                        referral = BrandDetailReferral.ProductDetail().key
                    )
                )
            }
        }
        containerFakeFree?.setOnClickListener {
            fdActivity?.let {
                // Creates a new dialog on each tap; its callback dismisses that dialog through the
                // field.
                dialogFreeFake = FdDialog.showFakeFreeDialog(it) {
                    dialogFreeFake?.dismiss()
                }
            }
            // Called outside the let, so when fdActivity is null it shows whatever dialog was
            // created on an earlier tap, if any.
            dialogFreeFake?.show()
        }
    }

    /**
     * Returns true for logged-in users; for guests it shows the login bottom sheet, whose action
     * opens auth with the given login referral, and returns false.
     */
    private fun checkUserIsLoggedIn(referral: String): Boolean {
        // Stays true when the guest-mode view model is null, so the action goes ahead.
        var isLoggedIn = true
        guestModeVm?.let { vm ->
            if (!vm.isUserLoggedIn()) {
                val bottomGuest = BottomGuestLoginFragment.newInstance(
                    {
                        fdActivity?.let {
                            guestModeVm?.navigateToAuth(
                                it,
                                referral
                            )
                        }
                    }
                )
                // Shown through the child fragment manager, so the sheet is tied to this fragment.
                bottomGuest.show(childFragmentManager, "BottomGuestLoginFragment")
                isLoggedIn = false
            }
        }
        return isLoggedIn
    }

    /**
     * Opens the add or edit review form for the current product, deciding which by isReviewed.
     */
    private fun addReview() {
        // apply changes the stored product itself, so brandName and the user review's product link
        // persist on it after this call.
        product?.let { product ->
            val data: Product = product.apply {
                brandName = product.brand?.name
                userReview?.product = this
                userReview?.productId = id
            }

            // 2001 opens the edit review form, 1999 the add review form
            if (isReviewed)
                fdActivity?.goToModuleAdd(
                    RequestCodeConstant.EDIT_REVIEW,
                    "Edit Review Product",
                    data.userReview,
                    referral = AddReviewReferral.ProductDetail().key
                )
            else
                fdActivity?.goToModuleAdd(
                    RequestCodeConstant.ADD_REVIEW_FROM_PRODUCT_DETAIL,
                    "Add Review Product Detail",
                    data.userReview,
                    referral = AddReviewReferral.ProductDetail().key
                )
        }
    }

    /**
     * Flips the wish state on the server and locally, records the change for MainActivity, logs
     * analytics and swaps the icon without waiting for the response.
     */
    private fun addToWishlist() {
        product?.let { product ->

            fdActivityCastTo<MainActivity>()?.actionWishlist = true

            // A null wished state counts as false, so the first tap adds the product.
            val request = WishlistRequest(
                productId = product.id,
                wished = !product.wished.orFalse()
            )
            // The local flag is updated right after the request is sent, so a second tap sends the
            // opposite state even before the first reply.
            productVm?.wishlist(request)
            product.wished = request.wished

            // The request's wished value picks the branch: true marks an add, anything else a
            // removal.
            if (request.wished == true) {
                product.state = 1
                /** Send Wishlist Data :
                 * State 1 means adding product to Wishlist
                 */
                fdActivityCastTo<MainActivity>()?.wishlistData?.add(product)
                // Add events carry the product name; the remove event below does not.
                AnalyticsModule.sendAnalytics(
                    AnalyticsClickAddWishList(
                        productId = product.id,
                        productName = product.name.orEmpty(),
                        brand = product.brand?.name.orEmpty(),
                        referral = WishListReferral.ProductDetail().key
                    )
                )
                // The icon update is skipped when the fragment has no context.
                context?.let {
                    labelWishlist?.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(
                            it, R.drawable.ic_wishlist_fill
                        ), null, null, null
                    )
                }
            } else {
                product.state = 2
                /** Send Wishlist Data :
                 * State 2 means removing product from Wishlist
                 */
                fdActivityCastTo<MainActivity>()?.wishlistData?.add(product)
                AnalyticsModule.sendAnalytics(
                    AnalyticsClickRemoveWishList(
                        productId = product.id,
                        brand = product.brand?.name.orEmpty(),
                        referral = WishListReferral.ProductDetail().key
                    )
                )
                // Line icon marks a product that is no longer wished.
                context?.let {
                    labelWishlist?.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(
                            it, R.drawable.ic_wishlist_line
                        ), null, null, null
                    )
                }
            }
        }
    }

    /**
     * The review list gets hair and skin filter flags only when the product's filter lists have
     * entries.
     */
    private fun seeMore() {
        product?.let { product ->
            navigate(
                directions = ProductFragmentDirections.actionToReviews(
                    hasHairType = product.filters?.hairType?.size.orZero() > 0,
                    hasSkinType = product.filters?.skinType?.size.orZero() > 0,
                    productId = product.id,
                    title = product.name,
                    subTitle = product.brand?.name
                )
            )
        }
    }

    /**
     * Hands the link to the deeplink helper; catalog, brand and product targets open the matching
     * module screen with this page's referral.
     */
    private fun handleLinkGoToFDS(link: String) {
        if (link.isNotEmpty()) {
            // navigateToApp receives the parsed target; which types occur depends on the link.
            fdActivity?.navigateDeeplink(link, navigateToApp = {
                when (it) {
                    is NavCategoryFDS -> {
                        fdActivity?.goToModuleFDS(
                            GoToCatalog(
                                referral = ProductCatalogFDSReferral.PDPFDBR().key,
                                slugOrId = it.categorySlugOrId
                            )
                        )
                    }
                    is NavBrandFDS -> {
                        fdActivity?.goToModuleFDS(
                            GoToBrandDetail(
                                referral = BrandDetailFDSReferral.PDPFDBR().key,
                                slugOrId = it.brandSlugOrId
                            )
                        )
                    }
                    is NavProductFDS -> {
                        fdActivity?.goToModuleFDS(
                            GoToProductDetail(
                                referral = ProductDetailFDSReferral.PDPFDBR().key,
                                productId = it.slugOrId,
                                sectionProduct = it.type
                            )
                        )
                    }
                    else -> {
                        // Any other target opens the link in the browser.
                        fdActivity?.let { activity ->
                            openBrowserBlockBackToApp(
                                link,
                                activity
                            )
                        }
                    }
                }
            })
        }
    }

    /**
     * Registers observers on the view lifecycle owner, so each is removed with the view.
     */
    override fun observer(activity: FdActivity) {
        super.observer(activity)

        bannerVm?.bannerPlacement?.observeFreshly(viewLifecycleOwner, Observer {
            // Uses only the first banner; an empty or missing list leaves the banner container as
            // it was.
            it.payload?.data?.firstOrNull()?.let { banner ->
                this.banner = banner
                // The container is made visible right away and again when the image loads.
                containerBanner?.visible()

                // Analytics impression banner
                AnalyticsModule.sendAnalytics(
                    AnalyticsViewBanner(
                        bannerName = banner.name.orEmpty(),
                        placement = banner.placement.orEmpty()
                    )
                )

                imageFlat(
                    imageBanner,
                    banner.image.orEmpty(),
                    activity,
                    successLoadImage = {
                        containerBanner?.visible()
                    }
                )
            }
        })

        // Each product emission drives the page loader, the error view and initInfo.
        productVm?.product?.observeFreshly(viewLifecycleOwner, Observer { resource ->
            loader(resource.status?.isLoading() == true)

            // isError shows the error message, if any, and returns whether the response failed.
            val isError = resource.meta.isError { message -> showMessage(message) }
            // Hides the review and wishlist row while the product failed to load.
            layoutReviewWishlist?.isGone = isError

            viewError(isError, layoutPageError)
            // A payload also reaches initInfo on error; initInfo ignores it when it equals the
            // current product.
            resource.payload?.data?.let { data ->
                initInfo(data, activity)
            }
        })

        // Shows a confirmation only when the server says the product is now wished; removals show
        // nothing.
        productVm?.wishlist?.observeFreshly(viewLifecycleOwner, Observer { resource ->
            resource.payload?.data?.let { data ->
                if (data.isWish == true) {
                    val message: String = getString(BaseR.string.text_added_wishlist)
                    showMessage(message)
                }
            }
        })

        // Similar products use their own loader; on error the section title hides and the list
        // stays unchanged.
        productVm?.similars?.observeFreshly(viewLifecycleOwner, Observer { resource ->
            loader(resource.status?.isLoading() == true, loaderSimilarProduct)
            val isError = resource.meta.isError { message -> showMessage(message) }
            similarText?.isVisible = !isError
            if (isError) return@Observer

            resource.payload?.data?.let { data ->
                similarProductsAdapter?.add(data)
                // Data is added to the adapter, and the whole section is hidden when the returned
                // list is empty.
                layoutSimilarProducts?.isGone = data.isEmpty()
            }
        })

        // On error the observer shows the message and stops, leaving the review views untouched.
        reviewVm?.productReviews?.observeFreshly(viewLifecycleOwner, Observer { resource ->
            if (resource.meta.isError { message -> showMessage(message) }) return@Observer

            // Once loading ends, the rating and review blocks show only when the list is
            // non-empty, and the page loader is hidden.
            if (resource.status?.isLoading() != true) {
                setRatingAndReviewVisibility(isVisible = resource.payload?.data?.isNotEmpty().orFalse())
                loader(false)
            }

            resource.payload?.data?.let { data ->
                this.productReviews = data
                // Clears old items first, so a reload after resume replaces the list instead of
                // appending.
                if (reviewAdapterCount != 0) reviewAdapter?.clear()
                reviewAdapter?.addReviews(data)
                buttonSeeMoreReview?.run {
                    // Shown when the server total is above one or at least three reviews came
                    // back: total 1 with one review hides it, total 2 shows it.
                    isVisible = resource.payload?.pagination?.total.orZero() > 1 || data.size >= 3
                }
                // The verified badge appears when any returned review is verified.
                layoutVerifiedReview?.isVisible = data.find { it.isVerifiedReview } != null
            }
        })

        // Handles the share-link request started from the menu.
        shareVm?.shareUrl?.observeFreshly(viewLifecycleOwner, Observer { resource ->
            loader(resource.status?.isLoading() == true)

            when (resource.status) {
                Status.SUCCESS -> {
                    // The payload is cast to a nullable ShareUrl before reading its code.
                    val data = resource.payload?.data as ShareUrl?

                    if (data?.urlCode.isNullOrEmpty()) {
                        showMessage(resource.meta?.message.orEmpty())
                    } else {
                        data?.let { shareProduct(it, activity) }
                    }
                }
                Status.ERROR -> {
                    resource.meta?.message?.let { message -> showMessage(message) }
                }

                else -> {}
            }
        })
    }

    /**
     * One flag drives all four views: with reviews, the rating, review user and review sections
     * show and the empty placeholder hides; without reviews it is the reverse.
     */
    private fun setRatingAndReviewVisibility(isVisible: Boolean) {
        layoutEmptyReview?.isGone = isVisible
        layoutReviewUser?.isVisible = isVisible
        layoutContentRating?.isVisible = isVisible
        sectionReviews?.isVisible = isVisible
    }

    /**
     * Inflates the product menu, which holds the share item.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.product, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Share requests a link code; the result reaches the share observer, not this method.
        if (item.itemId == R.id.share) {
            product?.let { getShareLinkCode(it.id) }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun getShareLinkCode(productId: Int) {
        // An id of zero means no real product, so no request is sent.
        if (productId == 0) return
        shareVm?.shareUrl(
            ShareUrlRequest(
                linkType = "product",
                objectId = productId
            )
        )
    }

    /**
     * Builds the share text from the product name and the share base URL joined with the URL code,
     * opens the system chooser, then logs the share.
     */
    private fun shareProduct(data: ShareUrl, activity: FdActivity) {
        val text = activity.getString(
            BaseR.string.message_share_product,
            data.objectName,
            (BuildConfigUtils.baseUrlShare + data.urlCode)
        )
        val subject: String = getString(BaseR.string.text_share_product)
        val chooser: String = getString(BaseR.string.text_share_to)

        shareText(activity, subject, chooser, text)

        // Analytics read the current product, so the id falls back to "0" and the name to empty
        // when it is null.
        AnalyticsModule.sendAnalytics(
            AnalyticsClickShare(
                id = product?.id.orZero().toString(),
                type = data.linkType,
                contentType = "link",
                value = product?.name.orEmpty()
            )
        )
    }

    /**
     * True puts the product name and brand into the toolbar title and switches the bottom line;
     * false clears the title; the mode is saved so onStart can restore it.
     */
    private fun toolbarTransparent(isTransparent: Boolean) {
        fdActivity?.pageBottomLine(isTransparent)
        isToolbarTransparent = isTransparent
        if (isTransparent) {
            fdActivity?.pageTitle(
                title = product?.name,
                state = true,
                subTitle = product?.brand?.name
            )
        } else {
            fdActivity?.pageTitle(state = false)
        }
    }

    /**
     * Fills the page from a product and starts the requests that depend on it; called from the
     * product observer.
     */
    private fun initInfo(data: Product?, context: Context) {
        // Skips null data and data equal to the current product, so repeated emissions, such as a
        // reload on resume, do not refetch reviews or resend view analytics.
        if (data == product || data == null) return
        val id = data.id
        // Requests reviews before the product is stored, so a changed product always refreshes its
        // reviews.
        reviewVm?.reviewProduct(productId = id)
        this.product = data

        // Similar products load only while the adapter is empty, so a changed product keeps the
        // earlier similar list.
        if (similarProductsAdapter?.itemCount.orZero() == 0)
            productVm?.similar(data.id)

        containerContent?.visible()
        labelProductName?.text = data.name
        labelShadeName?.setTextOrGone(data.shadeName)
        labelBrandName?.setTextOrGone(data.brand?.name)
        labelPrice?.text = data.priceFormat()
        // The price label shows only when a price exists and the product is not flagged as in
        // market.
        labelPrice?.isVisible = data.price != null && data.inMarket != true
        // A missing rating shows "0.0" and empty stars.
        labelOverAllRating?.text = (data.rating ?: 0.0).toString()
        ratingStar?.setRating(data.rating ?: 0.0)
        labelUsersNum?.text = data.totalReviewFormat()
        // Recommendation percentage; a missing value shows "0%".
        labelLikesNum?.text = "${data.recommendedPercentage.orZero()}%"
        layoutMarket?.isVisible = data.inMarket == true
        // Buy and more-products buttons appear only when the first marketplace has a non-blank
        // link of that kind, matching their click handlers.
        buttonBuy?.isVisible = data.marketplaces?.firstOrNull()?.productLink.isNullOrBlank().not()
        buttonMoreProducts?.isVisible =
            data.marketplaces?.firstOrNull()?.categoryLink.isNullOrBlank().not()

        // The icon follows the server's wished flag; addToWishlist swaps it again on each tap.
        if (data.wished == true) labelWishlist?.setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_wishlist_fill),
            null,
            null,
            null
        )
        else labelWishlist?.setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_wishlist_line),
            null,
            null,
            null
        )

        // Each star row's weightSum becomes the largest count and each bar's weight its own count,
        // so the most common rating fills its row: counts 20, 10 and 5 give full, half and quarter
        // bars.
        data.ratingOverallDetail?.let { rating ->
            val maxTotalRating: Float? = listOf(
                rating.totalOneStar,
                rating.totalTwoStars,
                rating.totalThreeStars,
                rating.totalFourStars,
                rating.totalFiveStars
            ).maxOrNull()?.toFloat()

            // With no counts the max is null and weightSum keeps its earlier value.
            maxTotalRating?.let {
                progressLayout5?.weightSum = maxTotalRating
                progressLayout4?.weightSum = maxTotalRating
                progressLayout3?.weightSum = maxTotalRating
                progressLayout2?.weightSum = maxTotalRating
                progressLayout1?.weightSum = maxTotalRating
            }

            // Rows pair each bar and label with its star count, five down to one.
            setWeight(progressBar5, label5Percentage, rating.totalFiveStars)
            setWeight(progressBar4, label4Percentage, rating.totalFourStars)
            setWeight(progressBar3, label3Percentage, rating.totalThreeStars)
            setWeight(progressBar2, label2Percentage, rating.totalTwoStars)
            setWeight(progressBar1, label1Percentage, rating.totalOneStar)
        }

        // Set data description
        if (data.description.isNullOrEmpty()) sectionDescription?.gone()
        else {
            // Collapsed line limit comes from a shared integer resource.
            val maxCollapsedLine = resources.getInteger(BaseR.integer.max_collapsed_lines)
            sectionDescription?.visible()
            labelDescription?.setTextOrDash(data.description)

            // The line check runs only while the show-more button is hidden, so an expanded
            // description is not collapsed again by a later product emission.
            if (buttonShowMore?.isVisible != true) {
                // Show - Hide description review
                labelDescription?.post {
                    // Posted so the text has been laid out before lineCount is read; the button
                    // appears only when lines exceed the limit, and maxLines is set to the limit
                    // either way.
                    labelDescription?.layout?.let {
                        val lineCount = it.lineCount
                        val showing = lineCount > maxCollapsedLine

                        buttonShowMore?.isVisible = showing
                        icButtonShowMore?.isVisible = showing
                    }
                    labelDescription?.maxLines = maxCollapsedLine
                }
            }
        }
        // Review button text reflects whether the user has already reviewed this product.
        labelReview?.text = requireContext().getString(
            if (data.reviewed == true)
                BaseR.string.text_edit_review
            else
                ComponentsR.string.text_add_review
        )

        // Also decides in addReview whether the edit or add form opens.
        isReviewed = data.reviewed == true

        // Loads the image only when Glide, an image URL and the image view all exist, scaling it
        // with CenterInside.
        glide?.let { glide ->
            data.image?.let { image ->
                imageProduct?.let { imageProduct ->
                    imageFlat(
                        glide,
                        imageProduct,
                        image,
                        requireContext(),
                        transform = CenterInside()
                    )
                }
            }
        }

        // Sent once per distinct product, because of the equality check at the start.
        sendAnalyticsDetailProduct(data)
    }

    /**
     * Product-view analytics with content type "content" and the referral from the navigation
     * args.
     */
    private fun sendAnalyticsDetailProduct(
        data: Product
    ) {
        val event = AnalyticsViewProductDetail(
            productId = data.id.toString(),
            productName = data.name.orEmpty(),
            brand = data.brand?.name.orEmpty(),
            type = "content",
            referral = referral
        )
        AnalyticsModule.sendAnalytics(event)
    }

    /**
     * Replaces the bar's layout params with zero width, full height and weight equal to the count,
     * so it fills its share of the row's weightSum.
     */
    private fun setWeight(view: View?, label: FdTextView?, text: Int) {
        view?.run {
            layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, text.toFloat())
        }
        // The count label uses FdAbbreviation formatting.
        label?.run {
            setText(
                FdAbbreviation.format(text)
            )
        }
    }

    /**
     * Creates the horizontal similar-products list once; tapping an item opens another product
     * detail with the similar-product referral.
     */
    private fun gridSimilar(context: Context) {
        if (similarProductsAdapter == null) {
            // Uses a separate Glide request manager for this adapter.
            val glide = Glide.with(this)
            similarProductsAdapter = SimillarProductAdapter(
                glide,
                context = context,
                itemClick = { _, id ->
                    navigate(
                        directions = ProductFragmentDirections.actionToProductDetail(
                            referral = ProductReferral.Similar().key,
                            id = id
                        )
                    )
                })
            layoutSimilarProducts?.findViewById<RecyclerView>(R.id.listSimilarProducts)?.run {
                layoutManager = LinearLayoutManager(
                    context,
                    RecyclerView.HORIZONTAL,
                    false
                )
                // Fixed size is set because adapter changes do not resize this horizontal list.
                setHasFixedSize(true)
                adapter = similarProductsAdapter
            }
        }
    }

    /**
     * Current review adapter size, zero when no adapter exists; the reviews observer uses it to
     * decide whether to clear first.
     */
    private val reviewAdapterCount: Int
        get() = reviewAdapter?.itemCount.orZero()
}
