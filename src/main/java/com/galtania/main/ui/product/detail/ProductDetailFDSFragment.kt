/*
 * Shows one store product and lets the user pick a variant and quantity, add it to the cart,
 * wishlist it, and read or write reviews. The product arrives from ProductFDSViewModel, and
 * showProductDetail fills the header, price, tabs and stock section from it. When the product
 * carries productIdFDBR, a second Product is loaded through ProductViewModel for rating, wishlist
 * and review data, and its reviews come from ProductDetailFDSViewModel. Results reach the screen
 * through the LiveData observers registered in observer(), and the click listeners from listener()
 * start the calls. productBS and selectedItem are shared by every stock check, and the field page
 * decides what a later Product response does.
 */
package com.galtania.main.ui.product.detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewStub
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.galtania.analytics.event.fdbr.AnalyticsViewReviewDetail
import com.galtania.analytics.event.fds.AnalyticsClickAddToCart
import com.galtania.analytics.event.fds.AnalyticsViewProductDetail
import com.galtania.analytics.module.AnalyticsModule
import com.galtania.analytics.referral.fdbr.AddReviewReferral
import com.galtania.analytics.referral.fdbr.ReviewDetailReferral
import com.galtania.analytics.referral.fds.AddToCartReferral
import com.galtania.analytics.referral.fds.CartFDSReferral
import com.galtania.analytics.referral.fds.ProductDetailFDSReferral
import com.galtania.analytics.referral.fduser.LoginReferral
import com.galtania.commons.constants.ConfigureConstant
import com.galtania.commons.constants.RequestCodeConstant
import com.galtania.commons.constants.TypeConstant
import com.galtania.commons.enums.ProductReviewEnum
import com.galtania.commons.enums.SectionProductDetail
import com.galtania.commons.eventbus.RxBus
import com.galtania.commons.eventbus.event.BlockedUserEvent
import com.galtania.commons.eventbus.event.OnMainToolbarVisibility
import com.galtania.commons.eventbus.event.WishlistEvent
import com.galtania.commons.ext.addUnderline
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.formatCurrency
import com.galtania.commons.ext.isError
import com.galtania.commons.ext.isLoading
import com.galtania.commons.ext.fromHtml
import com.galtania.commons.ext.observeFreshly
import com.galtania.commons.ext.observeIn
import com.galtania.commons.ext.orFalse
import com.galtania.commons.ext.orZero
import com.galtania.commons.ext.shareProduct
import com.galtania.commons.ext.strikeThroughPrice
import com.galtania.commons.helper.FdAbbreviation
import com.galtania.commons.network.base.response.MetaResponse
import com.galtania.commons.network.base.state.Status
import com.galtania.components.enum_.ClickableAreaEnum
import com.galtania.components.message.ResultType
import com.galtania.components.model.RatingProductModel
import com.galtania.components.view.FDCountDownTimerFlashSale
import com.galtania.components.view.FdNotificationBadge
import com.galtania.components.view.FdTabLayout
import com.galtania.components.view.ReadMoreTextView
import com.galtania.domain.enums.ProductStockType
import com.galtania.domain.enums.StatusFlashSale
import com.galtania.domain.fdbr.model.feed.Feed
import com.galtania.domain.fdbr.model.review.ReviewV2
import com.galtania.domain.fdbr.model.variant.Product
import com.galtania.domain.fdbr.request.product.WishlistRequest
import com.galtania.domain.fdprofile.model.user.User
import com.galtania.domain.fds.model.CartFDS
import com.galtania.domain.fds.model.Option
import com.galtania.domain.fds.model.ProductFDS
import com.galtania.domain.fds.model.QuantityCart
import com.galtania.domain.fds.model.VariantFlashSaleFDS
import com.galtania.domain.utils.FDError
import com.galtania.domain.utils.FDSuccess
import com.galtania.domain.utils.isError
import com.galtania.domain.utils.isLoading
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.ctaAddReview
import com.galtania.domainkmp.stringres.data.ctaAddToCart
import com.galtania.domainkmp.stringres.data.ctaEditReview
import com.galtania.domainkmp.stringres.data.ctaSeeMore
import com.galtania.domainkmp.stringres.data.ctaSeeMoreReviews
import com.galtania.domainkmp.stringres.data.fdsCountReviews
import com.galtania.domainkmp.stringres.data.fdsDescription
import com.galtania.domainkmp.stringres.data.fdsDetails
import com.galtania.domainkmp.stringres.data.fdsEmptyReview
import com.galtania.domainkmp.stringres.data.fdsFewStocksLeftOrderNow
import com.galtania.domainkmp.stringres.data.fdsFlashSaleOngoing
import com.galtania.domainkmp.stringres.data.fdsInformation
import com.galtania.domainkmp.stringres.data.fdsMessageEmptyReview
import com.galtania.domainkmp.stringres.data.fdsMessageEmptySpotted
import com.galtania.domainkmp.stringres.data.fdsNotEnoughProductsInStock
import com.galtania.domainkmp.stringres.data.fdsOutOfStock
import com.galtania.domainkmp.stringres.data.fdsQuantity
import com.galtania.domainkmp.stringres.data.fdsReachedMaximumAmount
import com.galtania.domainkmp.stringres.data.fdsSelectedItem
import com.galtania.domainkmp.stringres.data.fdsSpottedOnFdMembers
import com.galtania.domainkmp.stringres.data.fdsStockAvailable
import com.galtania.domainkmp.stringres.data.fdsStockEmpty
import com.galtania.domainkmp.stringres.data.fdsStockToLow
import com.galtania.domainkmp.stringres.data.fdsTitleEmptySpotted
import com.galtania.domainkmp.stringres.data.fdsTotalRecommends
import com.galtania.domainkmp.stringres.data.fdsYouMightAlsoLike
import com.galtania.domainkmp.stringres.data.generalSomethingWentWrong
import com.galtania.domainkmp.stringres.data.messageNotEnoughProductsInStock
import com.galtania.domainkmp.stringres.data.messageSuccessAddedWishlist
import com.galtania.domainkmp.stringres.data.messageSuccessRemoveWishlist
import com.galtania.domainkmp.stringres.data.variantTitleShareProduct
import com.galtania.fdcore.adapter.review.ReviewAdapter
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.business.viewmodel.AuthViewModel
import com.galtania.fdcore.business.viewmodel.GuestModeViewModel
import com.galtania.fdcore.business.viewmodel.PostViewModel
import com.galtania.fdcore.business.viewmodel.ProductViewModel
import com.galtania.fdcore.femaledailystudio.viewmodel.MagentoViewModel
import com.galtania.fdcore.femaledailystudio.viewmodel.ProductFDSViewModel
import com.galtania.fdcore.util.bottom.guest.BottomGuestLoginFragment
import com.galtania.fdcore.util.dialog.FdDialog
import com.galtania.fdcore.util.extension.showSnackBarMessageApp
import com.galtania.fdcore.util.extension.viewError
import com.galtania.fdcore.util.extension.viewErrorNewMeta
import com.galtania.fdcore.util.view.FdRatingProduct
import com.galtania.fdcore.util.view.gone
import com.galtania.fdcore.util.view.setFontColor
import com.galtania.fdcore.util.view.setStyleTextBS
import com.galtania.fdcore.util.view.transparentView
import com.galtania.fdcore.util.view.visible
import com.galtania.main.R
import com.galtania.main.adapter.product.product.ImageProductTabAdapter
import com.galtania.main.adapter.product.product.ProductRecommendedPdpFdsAdapter
import com.galtania.main.adapter.product.spottedproduct.SpottedProductAdapter
import com.galtania.main.adapter.product.variant.VariantProductView
import com.galtania.main.di.viewmodel.FDBRVmInjector
import com.galtania.main.ui.product.viewmodel.ProductDetailFDSViewModel
import com.galtania.main.ui.product.viewmodel.ProductDetailFDSViewModelFactory
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.google.android.material.tabs.TabLayout
import io.reactivex.disposables.Disposable
import java.util.HashMap

/**
 * Every view field below is nullable and is only filled by findViewById in initiateUiComponent, so
 * every use goes through ?. and does nothing while the view is absent. initProcess binds
 * reviewAdapter to listReviews, so that view must already be looked up when initProcess runs.
 */
class ProductDetailFDSFragment
    : FdFragment(R.layout.fragment_product_detail) {

    // The six view models in this group are only set in initialize, each with
    // ViewModelProvider(this), so they are scoped to this fragment. Any call made before
    // initialize returns through ?. without doing anything.
    private var productFDSViewModel: ProductFDSViewModel? = null
    private var postVM: PostViewModel? = null
    private var productVm: ProductViewModel? = null
    private var magentoVm: MagentoViewModel? = null
    private var authVm: AuthViewModel? = null
    private var guestModeVm: GuestModeViewModel? = null
    // Holds the BlockedUserEvent subscription made in listener(). It stays null until the first
    // subscription, and that null check is what stops a second subscription.
    private var blockDisposable: Disposable? = null
    // Created once in initProcess and reused afterwards. updateReview clears it and fills it with
    // at most three reviews each time.
    private var reviewAdapter: ReviewAdapter? = null

    private var toolbar: Toolbar? = null
    private var imageMenuBack: ImageView? = null
    private var imageMenuShare: ImageView? = null
    private var imageIconCart: ImageView? = null
    private var toolbarLineDivider: View? = null
    private var containerNotificationBadge: FdNotificationBadge? = null

    private var vpImageProduct: ViewPager? = null
    private var bulletImageProduct: FdTabLayout? = null
    private var textBrandProduct: TextView? = null
    private var textNameProduct: TextView? = null
    private var containerReviewHeader: LinearLayout? = null
    private var textRatingHeader: TextView? = null
    private var textTotalReviewHeader: TextView? = null
    private var textTotalRecommendedHeader: TextView? = null
    private var textPriceProduct: TextView? = null
    private var containerDiscountHeader: LinearLayout? = null
    private var textPriceDiscount: TextView? = null
    private var textPercentageDiscount: TextView? = null

    // Guard flag for toolbarTransparent. The near-top branch runs only while this is true and then
    // sets it to false; the scrolled-past branch runs only while it is false and then sets it to
    // true. Because of this, each fade animation starts once per crossing and not on every scroll
    // event.
    private var isToolbarTransparent = true

    private var containerPdp: NestedScrollView? = null
    private var viewBackgroundToolbarPdp: View? = null
    private var viewBackgroundBack: View? = null
    private var viewBackgroundShare: View? = null
    private var viewBackgroundCart: View? = null
    private var listRecommended: RecyclerView? = null
    private var labelRecommendedForYou: TextView? = null
    private var listSpotted: RecyclerView? = null
    private var listReviews: RecyclerView? = null
    private var containerSpotted: LinearLayout? = null
    private var containerReviews: LinearLayout? = null
    private var containerVariant: LinearLayout? = null
    private var emptySpotted: ConstraintLayout? = null
    private var emptyReviews: ConstraintLayout? = null
    private var containerSimilar: LinearLayout? = null
    private var loaderProductDetail: ConstraintLayout? = null
    private var containerCounter: LinearLayout? = null
    private var viewErrorPDP: ConstraintLayout? = null
    private var containerFlashSalePdp: View? = null
    private var labelOutOfStock: TextView? = null
    private var textQuantity: TextView? = null
    private var textSelected: TextView? = null
    private var labelSelectedItem: TextView? = null
    private var textEndsIn: TextView? = null
    private var textStockFlashSale: TextView? = null
    private var progressBarStockFlashSale: LinearProgressIndicator? = null
    private var customCountdownTimer: FDCountDownTimerFlashSale? = null
    private var labelSpotted: TextView? = null
    private var labelSeeMoreReview: TextView? = null
    private var labelQuantity: TextView? = null
    private var warningQuantityProduct: TextView? = null
    private var dividerInfoProduct: View? = null
    private var containerInfoProduct: LinearLayout? = null
    private var imageInfo: ImageView? = null
    private var textInfo: TextView? = null
    private var textContentInfo: TextView? = null
    private var containerOutOfStock: View? = null
    private var containerQuantityCount: View? = null

    private var containerRatingProduct: FdRatingProduct? = null
    private var textDescriptionProduct: ReadMoreTextView? = null
    private var textDetailsProduct: ReadMoreTextView? = null

    private var imageProductWishlist: ImageButton? = null
    private var buttonAddReview: AppCompatButton? = null
    private var buttonAddToCart: AppCompatButton? = null

    private var buttonPlusQuantity: ImageButton? = null
    private var buttonMinusQuantity: ImageButton? = null

    private var containerStickyButtonProduct: LinearLayout? = null
    // Id of the linked Product, copied from the loaded product in showProductDetail. While it is
    // null, the spotted, review, wishlist and rating sections are hidden or skipped, and the
    // add-review and see-more clicks return early.
    private var productIdFDBR: Int? = null
    // Holds the product, or the variant chosen in variantView, that the stock check, the quantity
    // buttons and addToCart all work on. It is null before the first load and after resetPdp;
    // initProcess fetches only in that state. An error response replaces it with an empty
    // ProductFDS().
    private var productBS: ProductFDS? = null
    // Cached linked Product. When it is null, the add-review and see-more clicks fetch it again
    // before they act. onResult clears it after a review is saved so that the next click loads
    // fresh data.
    private var productFDBR: Product? = null

    private var variantView: VariantProductView? = null
    private var containerSelectedItem: LinearLayout? = null

    private var imageProductAdapter: ImageProductTabAdapter? = null

    private var shimmerProductsSimple: ViewStub? = null
    private var shimmerProductsConfigurable: ViewStub? = null
    private var shimmerProductsBundling: ViewStub? = null
    private var shimmerProductDigital: ViewStub? = null

    private var tabDescription: TabLayout? = null

    private var spottedAdapter: SpottedProductAdapter? = null
    private var productRecommendedAdapter: ProductRecommendedPdpFdsAdapter? = null

    // Fade length in milliseconds. The button backgrounds use twice this value, 1200 ms, when they
    // become opaque near the top of the page.
    private val timeAnimationToolbar = 600L
    // Reused buffer for getLocationOnScreen. Index 1 receives the on-screen y of containerReviews,
    // which is then used as the scroll target.
    private var locationSpotted = IntArray(2)
    private var isUserReviewed = false
    // Quantity chosen by the user. It starts at 1, the minus button never takes it below 1, and
    // picking a variant sets it back to 1. It is passed as qty to addToCart and to
    // insertOrUpdateCart.
    private var selectedItem = 1
    // Decides what the next Product response does: 0 opens that product's page, 4 opens the review
    // form, and any other value renders the rating and wishlist data. It is -1 until a listener
    // sets it, and resetPdp sets it back to -1. The loader in the product observer is shown only
    // while it is not -1.
    private var page = -1

    // The factory is read lazily from FDBRVmInjector the first time viewModel is needed, and
    // viewModels then keeps one ProductDetailFDSViewModel per fragment.
    private val viewModelFactory: ProductDetailFDSViewModelFactory by lazy {
        FDBRVmInjector.productDetailFDSViewModelFactory
    }

    private val viewModel: ProductDetailFDSViewModel by viewModels {
        viewModelFactory
    }

    // Navigation arguments. onHandleIntent reads referral, sectionProduct and productId from them.
    private val args: ProductDetailFDSFragmentArgs by navArgs()

    private var sectionPdp: String? = null
    private var productId: String? = null
    // SKU of the loaded product, set in showProductDetail and sent to addToCart. Picking a variant
    // does not change it.
    private var skuProduct = emptyString()
    private var referral = emptyString()

    //for check state current active option.
    private var currentOption: Option? = null
    // The product exactly as loaded. Unlike productBS, picking a variant never replaces it, so the
    // share button always uses the parent's share text and link.
    private var parentProductFds: ProductFDS? = null
    // Set only inside showFlashSaleSection. checkValidationStockProduct reads it right after
    // calling that function, to decide whether the few-stock warning is shown.
    private var isFlashSale = false
    // productId of each variant whose flashSale is present, taken from the last open flash-sale
    // response. showFlashSaleSection shows the flash-sale box only while this list is non-empty.
    private var listVariantProductFlashSale = listOf<Int>()

    /* keeps the toolbar shown while the share sheet is open */
    private var isShareActive = false

    //selected variant options, restored on resume.
    private var dictSelected: HashMap<String, Int>? = null


    // Runs the setup that later hooks depend on: the view models and the navigation arguments.
    // setHasOptionsMenu(true) registers this fragment for options menu callbacks.
    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        productFDSViewModel = ViewModelProvider(this).get(ProductFDSViewModel::class.java)
        postVM = ViewModelProvider(this).get(PostViewModel::class.java)
        productVm = ViewModelProvider(this).get(ProductViewModel::class.java)
        magentoVm = ViewModelProvider(this).get(MagentoViewModel::class.java)
        guestModeVm = ViewModelProvider(this).get(GuestModeViewModel::class.java)
        authVm = ViewModelProvider(this).get(AuthViewModel::class.java)

        setHasOptionsMenu(true)
        onHandleIntent()
    }

    // sectionPdp from the arguments is only a first value. It picks the shimmer layout while
    // loading, and showProductDetail then overwrites it with the product's typeId. A null referral
    // becomes an empty string.
    private fun onHandleIntent() {
        referral = args.referral.orEmpty()
        sectionPdp = args.sectionProduct
        productId = args.productId
    }

    // Binds every view reference from the fragment's root view. If view is null at this point,
    // nothing is bound and every later ?. access does nothing.
    override fun initiateUiComponent() {
        super.initiateUiComponent()
        view?.let { view ->
            toolbar = view.findViewById(R.id.toolbarPdp)
            viewBackgroundToolbarPdp = view.findViewById(R.id.viewBackgroundToolbarPdp)
            viewBackgroundBack = view.findViewById(R.id.viewBackgroundBack)
            viewBackgroundCart = view.findViewById(R.id.viewBackgroundCart)
            viewBackgroundShare = view.findViewById(R.id.viewBackgroundShare)
            imageMenuBack = view.findViewById(R.id.imageBackPdp)
            imageMenuShare = view.findViewById(R.id.imageSharePdp)
            // The cart icon and its badge come from the components module's ids, not from this
            // module's R.
            imageIconCart = view.findViewById(com.galtania.components.R.id.imageIconCart)
            toolbarLineDivider = view.findViewById(R.id.toolbarLineDivider)
            containerNotificationBadge = view.findViewById(com.galtania.components.R.id.containerNotificationCart)

            vpImageProduct = view.findViewById(R.id.vpImageProduct)
            bulletImageProduct = view.findViewById(R.id.bulletImageProduct)
            containerPdp = view.findViewById(R.id.containerPdp)
            textBrandProduct = view.findViewById(R.id.textBrandProduct)
            textNameProduct = view.findViewById(R.id.textNameProduct)
            containerReviewHeader = view.findViewById(R.id.containerReviewHeader)
            textRatingHeader = view.findViewById(R.id.textRatingHeader)
            textTotalReviewHeader = view.findViewById(R.id.textTotalReviewHeader)
            textTotalRecommendedHeader = view.findViewById(R.id.textTotalRecommendedHeader)
            textPriceProduct = view.findViewById(R.id.textPriceProduct)
            containerDiscountHeader = view.findViewById(R.id.containerDiscountHeader)
            textPercentageDiscount = view.findViewById(R.id.textPercentageDiscount)
            textPriceDiscount = view.findViewById(R.id.textPriceDiscount)
            textSelected = view.findViewById(R.id.textSelected)
            labelSpotted = view.findViewById(R.id.labelSpotted)
            labelSeeMoreReview = view.findViewById(R.id.labelSeeMoreReview)
            labelQuantity = view.findViewById(R.id.labelQuantity)
            warningQuantityProduct = view.findViewById(R.id.warningQuantityProduct)
            containerQuantityCount = view.findViewById(R.id.quantityCount)
            dividerInfoProduct = view.findViewById(R.id.dividerInfoProduct)
            containerInfoProduct = view.findViewById(R.id.containerInfoProduct)
            imageInfo = view.findViewById(R.id.imageInfo)
            textInfo = view.findViewById(R.id.textInfo)
            textEndsIn = view.findViewById(R.id.textEndsIn)
            textContentInfo = view.findViewById(R.id.textContentInfo)
            containerRatingProduct = view.findViewById(R.id.containerRating)
            textDescriptionProduct = view.findViewById(R.id.textDescriptionProduct)
            textDetailsProduct = view.findViewById(R.id.textDetailsProduct)

            imageProductWishlist = view.findViewById(R.id.imageProductWishlist)
            buttonAddReview = view.findViewById(R.id.buttonAddReview)
            buttonAddToCart = view.findViewById(R.id.buttonAddToCart)
            buttonPlusQuantity = view.findViewById(R.id.buttonPlusQuantity)
            buttonMinusQuantity = view.findViewById(R.id.buttonMinusQuantity)
            listSpotted = view.findViewById(R.id.listSpotted)
            listReviews = view.findViewById(R.id.listReviews)
            listRecommended = view.findViewById(R.id.listRecommended)
            containerSpotted = view.findViewById(R.id.containerSpotted)
            containerReviews = view.findViewById(R.id.containerReviews)
            containerVariant = view.findViewById(R.id.containerVariant)
            containerSelectedItem = view.findViewById(R.id.containerSelectedItem)
            emptySpotted = view.findViewById(R.id.emptySpotted)
            containerStickyButtonProduct = view.findViewById(R.id.containerStickyButtonProduct)
            loaderProductDetail = view.findViewById(R.id.loaderProductDetail)
            containerSimilar = view.findViewById(R.id.containerSimilar)
            containerCounter = view.findViewById(R.id.containerCounter)
            emptyReviews = view.findViewById(R.id.emptyReviews)
            viewErrorPDP = view.findViewById(R.id.viewErrorPDP)
            variantView = view.findViewById(R.id.variantView)

            containerFlashSalePdp = view.findViewById(R.id.containerFlashSalePdp)
            customCountdownTimer = view.findViewById(R.id.customCountdownTimer)
            textStockFlashSale = view.findViewById(R.id.textStockFlashSale)
            progressBarStockFlashSale = view.findViewById(R.id.progressBar)
            containerOutOfStock = view.findViewById(R.id.containerOutOfStock)
            labelRecommendedForYou = view.findViewById(R.id.labelRecommendedForYou)
            labelOutOfStock = view.findViewById(R.id.labelOutOfStock)
            textQuantity = view.findViewById(R.id.textQuantity)
            labelSelectedItem = view.findViewById(R.id.labelSelectedItem)
        }
    }

    // Sets the static labels from FDString. Texts that depend on the product, such as the
    // add-review button and the add-to-cart button, are changed again later by showDataFDBR and
    // checkValidationStockProduct.
    override fun initUI(context: Context) {
        super.initUI(context)
        textQuantity?.text = FDString.fdsQuantity()
        labelSelectedItem?.text = FDString.fdsSelectedItem()
        textEndsIn?.text = FDString.fdsFlashSaleOngoing()
        labelSpotted?.text = FDString.fdsSpottedOnFdMembers()
        labelSeeMoreReview?.text = FDString.ctaSeeMoreReviews()
        labelRecommendedForYou?.text = FDString.fdsYouMightAlsoLike()
        buttonAddReview?.text = FDString.ctaAddReview()
        buttonAddToCart?.text = FDString.ctaAddToCart()
        labelOutOfStock?.text = FDString.fdsOutOfStock()
    }

    // Guarded by null checks so that a call with a product already held does not fetch it again or
    // rebuild the adapter. After an error, productBS holds an empty ProductFDS, so it is not null
    // and no fetch happens here either.
    override fun initProcess(context: Context) {
        super.initProcess(context)
        if (productBS == null) getProductDetail()
        if (reviewAdapter == null) {
            reviewAdapter = ReviewAdapter(
                context = context,
                reviewProductFrom = ProductReviewEnum.REVIEW_PDP_FDS,
                data = mutableListOf(),
                onClickImageReview = { position, review -> imagePreviewLoad(position, review) },
                onClickToProfile = { user -> navigateToProfile(user) },
                onClickReadMore = { review -> sendAnalyticReviewDetail(review) }
            )

            // Nested scrolling is turned off because the list sits inside the NestedScrollView
            // containerPdp, which does the scrolling.
            listReviews?.apply {
                layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                setHasFixedSize(true)
                isNestedScrollingEnabled = false
                adapter = reviewAdapter
            }
        }
    }

    // Packs the review's image list, the tapped index and the review's variant names under fixed
    // bundle keys, then opens the image preview destination with that bundle.
    private fun imagePreviewLoad(position: Int, review: ReviewV2) {
        val bundle = Bundle()
        bundle.putInt("position", position)
        bundle.putStringArray("images", review.imagesReview.toTypedArray())
        bundle.putString("review_uuid", review.uuid)
        bundle.putString("service_name", review.variant.treatment.name)
        bundle.putString("branch_name", review.variant.name)
        bundle.putString("brand", review.variant.brand.name)
        navigateController(com.galtania.fdcore.R.id.navigationImagePreview, bundle)
    }

    // Does nothing when no productId was passed in the navigation arguments.
    private fun getProductDetail() {
        productId?.let {
            productFDSViewModel?.getProductDetail(it)
        }
    }

    override fun observer(activity: FdActivity) {
        super.observer(activity)

        // Keeps the cart badge in sync with the cart LiveData for the life of the view. A null
        // value shows 0.
        productFDSViewModel?.let {
            it.cart?.observe(viewLifecycleOwner, { cartBS ->
                updateCart(cartBS)
            })
        }

        // On success, renders the product, hides the shimmer, asks for similar products by
        // productId and sends the view analytics. When the payload data is null, only the shimmer
        // is hidden. LOADING shows the shimmer that matches sectionPdp.
        productFDSViewModel?.productDetail?.observeFreshly(viewLifecycleOwner, { response ->
            when (response.status) {
                Status.SUCCESS -> {
                    val data = response.payload?.data
                    showProductDetail(activity, data)
                    showLoaderPageProduct(false)
                    data?.let {
                        productFDSViewModel?.getSimilarProduct(it.productId.toString())
                    }
                    data?.let {
                        sendAnalyticDetailProduct(it)
                    }
                }

                Status.ERROR, Status.ERROR_META -> {
                    // Storing an empty product here stops initProcess from fetching again. The
                    // retry button in the error view calls getProductDetail directly.
                    productBS = ProductFDS()
                    showLoaderPageProduct(false)
                    showErrorPDP(response.meta)
                }

                Status.LOADING -> showLoaderPageProduct(true)
                else -> Unit
            }
        })

        // Only success results are handled. After the flash-sale box is set up, the stock check
        // runs again on productBS so that isFlashSale and the few-stock warning reflect the new
        // data.
        productFDSViewModel?.productFlashSale?.observeFreshly(viewLifecycleOwner, { result ->
            if (result is FDSuccess) {
                setupFlashSaleSection(result.payload.data)
                productBS?.let {
                    checkValidationStockProduct(it)
                }
            }
        })

        // Loads the spotted posts. On NOT_AUTHORIZED the same request is sent again with the same
        // arguments. Any error that carries a non-empty message hides the spotted section.
        postVM?.let {
            it.userPostProduct?.observeFreshly(viewLifecycleOwner, { result ->
                when (result) {
                    is FDSuccess -> setupSpottedProduct(activity, result.payload.data)
                    is FDError -> {
                        if (result.meta.code == TypeConstant.NetworkType.NOT_AUTHORIZED) {
                            productIdFDBR?.let { productId ->
                                postVM?.getUserPostProduct(productId, 7)
                            }
                        }
                        if (result.meta.message.isNotEmpty()) {
                            containerSpotted?.gone()
                        }
                    }
                    else -> Unit
                }
            })
        }

        // The loader is visible only while loading and page is not -1. The automatic fetch from
        // showProductDetail therefore runs without the loader, and fetches started by the
        // add-review or see-more clicks show it.
        productVm?.product?.observeFreshly(viewLifecycleOwner, { response ->
            loaderProductDetail?.visibility = if (response.status?.isLoading() == true && page != -1) {
                View.VISIBLE
            } else {
                View.GONE
            }

            when (response.status) {
                Status.SUCCESS -> {
                    val data = response.payload?.data
                    productFDBR = data

                    // Example: after the add-review click sets page to 4, the response opens the
                    // review form. page keeps that value, so later responses take the same branch
                    // until resetPdp sets it back to -1.
                    data?.let { product ->
                        when (page) {
                            0 -> navigateToPdpFDBR()
                            4 -> navigateToFormReview(product)
                            else -> showDataFDBR(product)
                        }
                    }
                }
                Status.ERROR -> {
                    // Two actions are given to meta.isError: the first requests the same product
                    // again, and the second hides the linked sections and shows the message when
                    // that message is non-empty.
                    response.meta.isError({
                        productIdFDBR?.let { productId ->
                            productVm?.product(productId.toString())
                        }
                    }, { message ->
                        if (message.isNotEmpty()) {
                            hideComponentFDBR()
                            fdActivity?.showSnackBarMessageApp(message, ResultType.ERROR)
                        }
                    })
                }
                else -> Unit
            }
        })

        // On success, shows up to three reviews. On an error, the see-more label is hidden and the
        // page error layout appears; its retry hides that layout and reloads the reviews by the
        // current product slug.
        viewModel.reviewsProduct.observeIn(viewLifecycleOwner, action = {
            if (it is FDSuccess) {
                val reviews = it.payload.data
                updateReview(reviews.orEmpty(), activity)
            } else if (it is FDError) {
                labelSeeMoreReview?.gone()
                viewErrorNewMeta(
                    state = true,
                    layoutCustom = layoutPageError,
                    meta = it.meta,
                    actionRetry = {
                        viewErrorNewMeta(
                            state = false,
                            layoutCustom = layoutPageError
                        )
                        viewModel.getReviewsProduct(productFDBR?.slug.orEmpty())
                    }
                )
            }
        })

        // The click listener has already flipped the heart and disabled it. Success shows a
        // message chosen by the isWish value from the server, publishes WishlistEvent and enables
        // the button again. The error path flips isSelected back, undoing the earlier toggle.
        productVm?.wishlist?.observeFreshly(viewLifecycleOwner, { resultResponse ->
            when (resultResponse.status) {
                Status.SUCCESS -> {
                    val isWished = resultResponse.payload?.data?.isWish.orFalse()
                    fdActivity?.showSnackBarMessageApp(
                        if (isWished) {
                            FDString.messageSuccessAddedWishlist()
                        } else {
                            FDString.messageSuccessRemoveWishlist()
                        }, ResultType.SUCCESS
                    )
                    RxBus.publish(WishlistEvent())
                    imageProductWishlist?.isEnabled = true
                }

                Status.ERROR, Status.ERROR_META ->
                    resultResponse.meta.isError(customAction = {
                        fdActivity?.showSnackBarMessageApp(
                            FDString.generalSomethingWentWrong(),
                            ResultType.ERROR
                        )

                        imageProductWishlist?.apply {
                            isSelected = !isSelected
                            isEnabled = true
                        }
                    })
                else -> Unit
            }
        })

        // The loader follows the loading state. On success, the local cart is updated with
        // selectedItem, the confirmation sheet opens and the analytics event is sent. An error
        // shows the meta message, or an empty string when there is none.
        magentoVm?.addToCart?.observeFreshly(viewLifecycleOwner, { response ->
            loaderProductDetail?.visibility =
                if (response.status?.isLoading() == true) View.VISIBLE else View.GONE
            when (response.status) {
                Status.SUCCESS -> {
                    productFDSViewModel?.insertOrUpdateCart(selectedItem)
                    val payload = response.payload?.data
                    showBottomSheetToCart(payload)
                    sendAnalyticAddToCart(payload)
                }
                Status.ERROR -> {
                    fdActivity?.showSnackBarMessageApp(
                        response.meta?.message.orEmpty(),
                        ResultType.ERROR
                    )
                }
                else -> Unit
            }
        })

        // The similar section shows only on success. listProductRecommended builds its adapter
        // only on the first success, so later successes leave the first list in place.
        productFDSViewModel?.let {
            it.similarProduct?.observeFreshly(viewLifecycleOwner, {
                if (it.status == Status.SUCCESS) {
                    containerSimilar?.visible()
                    listProductRecommended(activity, it.payload?.data ?: listOf())
                } else {
                    containerSimilar?.gone()
                }
            })
        }

        // When a user value arrives with an empty email, the online profile is requested. With an
        // email present, the product is added to the cart at once.
        authVm?.user?.observeFreshly(viewLifecycleOwner, { profile ->
            val email = profile?.user?.email.orEmpty()
            if (email == emptyString()) {
                authVm?.profileOnline(fdActivity?.userId().toString())
            } else {
                addToCart()
            }
        })

        // The profile requested by the add-to-cart button gates the cart: an empty email opens the
        // email dialog, and any other email calls addToCart. Non-success states are ignored.
        authVm?.profile?.observeFreshly(viewLifecycleOwner, {
            if (it.status == Status.SUCCESS) {
                if (it.payload?.data?.email.orEmpty() == emptyString()) {
                    showDialogEmail()
                } else {
                    addToCart()
                }
            }
        })
    }

    // Sends the product view event with the parent product's id, name and brand, a fixed type
    // "commerce" and the referral taken from the navigation arguments.
    private fun sendAnalyticDetailProduct(data: ProductFDS) {
        AnalyticsModule.sendAnalytics(
            AnalyticsViewProductDetail(
                productId = data.productId.toString(),
                productName = data.productName,
                brand = data.brandProduct,
                type = "commerce",
                referral = referral
            )
        )
    }

    // hasFlashSale ends up as the flashSale of the first variant that has one, or null. Example:
    // variants A (none), B (open, time T) and C (open) give B's flashSale, list [B.productId,
    // C.productId], and a countdown of T. The countdown is set up only once per timer instance;
    // when it ends, it resets itself and reloads the page.
    private fun setupFlashSaleSection(data: List<VariantFlashSaleFDS>?) {
        val hasFlashSale =
            data?.any { variant -> variant.flashSale != null }
                ?.let { data?.firstOrNull { it.flashSale != null }?.flashSale }
        if (hasFlashSale != null && hasFlashSale.statusFlashSale == StatusFlashSale.OPEN.value) {
            listVariantProductFlashSale = data.orEmpty().filter {
                it.flashSale != null
            }.map {
                it.productId
            }
            customCountdownTimer?.let { customCountdown ->
                if (!customCountdown.isHasInitialize()) {
                    customCountdown.setLifeCycle(lifecycle)
                    customCountdown.setIfNullLimitActionOnFinished(2)
                    customCountdown.setTime(hasFlashSale.remainingTime) {
                        customCountdown.resetTime()
                        refreshPdp()
                    }
                }
            }
        }
    }

    // Clears the page state first, so the next detail response rebuilds every section, then
    // requests the product again.
    private fun refreshPdp() {
        resetPdp()
        getProductDetail()
    }

    // Resets everything that depends on the loaded product and the chosen variant. It also hides
    // the variant picker and the flash-sale box until the new response fills them again.
    private fun resetPdp() {
        productBS = null
        skuProduct = emptyString()
        dictSelected = null
        page = -1
        currentOption = null
        productFDBR = null
        listVariantProductFlashSale = emptyList()
        variantView?.gone()
        containerFlashSalePdp?.gone()
    }

    // Joins the variant values with single spaces. Example: values "Red" and "M" give "Red M". A
    // null cart or variant list gives an empty string.
    private fun sendAnalyticAddToCart(cart: CartFDS?) {
        var targetVariant = emptyString()
        cart?.let {
            it.variant?.let { variant ->
                if (variant.isNotEmpty()) {
                    variant.forEachIndexed { index, fds ->
                        val value = if (index == 0) {
                            fds.value
                        } else {
                            " ${fds.value}"
                        }
                        targetVariant += value
                    }
                }
            }
        }
        AnalyticsModule.sendAnalytics(
            event = AnalyticsClickAddToCart(
                productName = cart?.name.orEmpty(),
                configurable = targetVariant,
                brand = cart?.brandName.orEmpty(),
                referral = AddToCartReferral.ProductDetail().key
            )
        )
    }

    // Builds the same variant text as the analytics, but joined with line breaks, so "Red" and "M"
    // give "Red\nM". The sheet's move-to-cart action opens the cart with the Modal referral.
    private fun showBottomSheetToCart(cart: CartFDS?) {
        var targetVariant = emptyString()
        cart?.let {
            it.variant?.let { variant ->
                if (variant.isNotEmpty()) {
                    variant.forEachIndexed { index, fds ->
                        val value = if (index == 0) {
                            fds.value
                        } else {
                            "\n${fds.value}"
                        }
                        targetVariant += value
                    }
                }
            }
        }
        BottomToCartFDSFragment.newInstance(
            imageProduct = cart?.imageProduct.orEmpty(),
            nameProduct = cart?.name.orEmpty(),
            brandProduct = cart?.brandName.orEmpty(),
            variantProduct = targetVariant,
            moveToCart = {
                val bundle = Bundle().apply {
                    putString("referral", CartFDSReferral.Modal().key)
                }
                navigate(com.galtania.fdcore.R.id.actionCartFDS, args = bundle)
            }
        ).show(childFragmentManager, "move to cart")
    }

    // Registers every click and scroll handler. The blocked-user subscription reloads the page
    // whenever a BlockedUserEvent is published.
    override fun listener() {
        super.listener()
        // Subscribed at most once, even when listener() runs again. onDestroy disposes it under
        // the same isBlockActive check.
        if (blockDisposable == null) {
            if (isBlockActive) {
                blockDisposable = RxBus.listen(BlockedUserEvent::class.java).subscribe {
                    refreshPdp()
                }
            }
        }

        // Falls back to 200 for the toolbar height and 201 for scrollY. With both views missing,
        // toolbarTransparent(200, 201) takes only the scrolled-past branch.
        containerPdp?.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
            if (isAdded) {
                val toolbarHeight = toolbar?.height ?: 200
                toolbarTransparent(
                    toolbarHeight,
                    containerPdp?.scrollY ?: 201
                )
            }
        })

        // Scrolling is limited to SIMPLE and CONFIGURABLE, the only sections where showContentFDBR
        // shows the review header. The screen y of containerReviews is used as the scroll
        // position.
        textTotalReviewHeader?.setOnClickListener {
            if (sectionPdp == SectionProductDetail.SIMPLE.value || sectionPdp == SectionProductDetail.CONFIGURABLE.value) {
                containerReviews?.getLocationOnScreen(locationSpotted)
                containerPdp?.smoothScrollTo(0, locationSpotted[1])
            }
        }

        // Updates the heart before the server answers: the request asks for the opposite of the
        // current state, the heart flips, and the button stays disabled until the wishlist
        // observer enables it again.
        imageProductWishlist?.setOnClickListener {
            if (checkUserIsNotLoggedIn(LoginReferral.WishlistFDSButton().key)) return@setOnClickListener
            val request = WishlistRequest(
                productId = productIdFDBR,
                wished = !it.isSelected
            )
            productVm?.wishlist(request)
            imageProductWishlist?.apply {
                isSelected = !isSelected
                isEnabled = false
            }
        }

        // Sets page to 4 before any fetch, so that the product observer opens the review form when
        // the response arrives. With a cached product, the form opens at once.
        buttonAddReview?.setOnClickListener {
            if (checkUserIsNotLoggedIn(LoginReferral.AddReviewFDSButton().key)) return@setOnClickListener
            val productId = productIdFDBR ?: return@setOnClickListener
            page = 4
            val product = productFDBR
            if (product == null) {
                productVm?.product(productId.toString())
            } else {
                navigateToFormReview(product)
            }
        }

        // Same pattern as add review, but page 0 sends the user to the linked product's own page.
        labelSeeMoreReview?.setOnClickListener {
            if (checkUserIsNotLoggedIn(LoginReferral.SeeMoreReviewsFDSButton().key)) return@setOnClickListener
            val productId = productIdFDBR ?: return@setOnClickListener
            page = 0
            val product = productFDBR
            if (product == null) {
                productVm?.product(productId.toString())
            } else {
                navigateToPdpFDBR()
            }
        }

        // Does not add the product directly. It requests the profile, and the profile observer
        // adds the product only when the email is set.
        buttonAddToCart?.setOnClickListener {
            if (checkUserIsNotLoggedIn(LoginReferral.AddCartButton().key)) return@setOnClickListener
            authVm?.profile(fdActivity?.userId().orZero())
        }

        // Clamps the quantity at 1. Example: 1 stays 1, and 3 becomes 2.
        buttonMinusQuantity?.setOnClickListener {
            selectedItem =
                if (selectedItem > 1) selectedItem.minus(1) else selectedItem
            updateQuantityProduct(selectedItem)
        }

        // No limit is applied here. checkValidationStockProduct disables this button once
        // selectedItem equals data.quantity; example: with quantity 3, the third tap shows the
        // maximum warning and disables plus.
        buttonPlusQuantity?.setOnClickListener {
            updateQuantityProduct(++selectedItem)
        }

        imageMenuBack?.setOnClickListener {
            fdActivity?.onBackPressed()
        }

        imageIconCart?.setOnClickListener {
            if (checkUserIsNotLoggedIn(LoginReferral.CartButton().key)) return@setOnClickListener
            val bundle = Bundle().apply {
                putString("referral", CartFDSReferral.Icon().key)
            }
            navigate(com.galtania.fdcore.R.id.actionCartFDS, args = bundle)
        }

        // isShareActive keeps onPause from hiding the toolbar while the share sheet covers the
        // page, and onResume clears it again.
        imageMenuShare?.setOnClickListener {
            fdActivity?.let {
                isShareActive = true
                shareProduct(
                    parentProductFds?.shareDescription.orEmpty(),
                    it,
                    parentProductFds?.shareLink.orEmpty(),
                    FDString.variantTitleShareProduct()
                )
            }
        }
    }

    // Returns true, and shows the guest login sheet, only when the guest view model explicitly
    // reports that no user is logged in. A null view model counts as logged in. The sheet's action
    // passes the referral on to navigateToAuth.
    private fun checkUserIsNotLoggedIn(referral: String): Boolean {
        return if (guestModeVm?.isUserLoggedIn() == false) {
            BottomGuestLoginFragment.newInstance({
                fdActivity?.let {
                    guestModeVm?.navigateToAuth(it, referral)
                }
            }).show(childFragmentManager, BottomGuestLoginFragment::class.java.simpleName)
            true
        } else {
            false
        }
    }

    // Shows the count and runs the stock check again, so the warnings and buttons follow each
    // change of quantity.
    private fun updateQuantityProduct(count: Int) {
        labelQuantity?.text = count.toString()
        productBS?.let {
            checkValidationStockProduct(it)
        }
    }

    // Shows the page error view for the response meta. Its retry hides that view and fetches the
    // product again.
    private fun showErrorPDP(meta: MetaResponse?) {
        viewError(
            state = true,
            layoutCustom = viewErrorPDP,
            meta = meta,
            actionRetry = {
                viewErrorPDP?.gone()
                getProductDetail()
            })
    }

    // Shows the cart count from the cart value, or 0 when there is no cart.
    private fun updateCart(cartBS: QuantityCart?) {
        if (cartBS != null)
            containerNotificationBadge?.setTotalNotification(cartBS.cartCount)
        else
            containerNotificationBadge?.setTotalNotification(0)
    }

    // Stores the product in the shared fields that the later steps read, and sets sectionPdp from
    // typeId before the tabs and sections use it. toolbarTransparent(201, 200) takes the near-top
    // branch while the flag is true, since 200 <= 201, which puts the toolbar into its top-of-page
    // look.
    private fun showProductDetail(context: Context, data: ProductFDS?) {
        data?.let {
            parentProductFds = it
            productBS = it
            sectionPdp = it.typeId
            skuProduct = it.sku
            productIdFDBR = it.productIdFDBR
            toolbarTransparent(201, 200)

            showHeader(context, it)
            setupTabDescription()
            textDescriptionProduct?.setupReadMore(
                it.description.fromHtml(),
                true,
                readMoreText = FDString.ctaSeeMore(),
                colorReadMore = ContextCompat.getColor(
                    context,
                    com.galtania.components.R.color.color_fds_link
                ),
                colorReadLess = ContextCompat.getColor(
                    context,
                    com.galtania.components.R.color.color_fds_link
                ),
                maxLine = 8,
                clickableAreaType = ClickableAreaEnum.ALL,
            )
            textDetailsProduct?.setupReadMore(
                it.details.fromHtml(),
                true,
                readMoreText = FDString.ctaSeeMore(),
                colorReadMore = ContextCompat.getColor(
                    context,
                    com.galtania.components.R.color.color_fds_link
                ),
                colorReadLess = ContextCompat.getColor(
                    context,
                    com.galtania.components.R.color.color_fds_link
                ),
                maxLine = 8,
                clickableAreaType = ClickableAreaEnum.ALL,
            )

            // Starts the linked Product fetch. page is still -1 on a fresh load, so the response
            // is rendered by showDataFDBR.
            it.productIdFDBR?.let { productId ->
                productVm?.product(productId.toString())
            }
            sectionVisibility(context, it)
        }
    }

    // Fills the linked-product parts: the review button text, the wishlist state and the rating
    // block, then loads the reviews by slug. isUserReviewed is also read later by
    // navigateToFormReview.
    private fun showDataFDBR(data: Product) {
        productFDBR = data
        isUserReviewed = data.reviewed.orFalse()
        buttonAddReview?.text = if (isUserReviewed) {
            FDString.ctaEditReview()
        } else {
            FDString.ctaAddReview()
        }
        imageProductWishlist?.isSelected = data.wished.orFalse()
        showDetailRating(data)
        showContentFDBR(data)
        viewModel.getReviewsProduct(data.slug.orEmpty())
    }

    // Only SIMPLE, DIGITAL and CONFIGURABLE are handled; any other section leaves these views as
    // they are. For CONFIGURABLE, price and stock are set from the variant callback and not here.
    private fun sectionVisibility(context: Context, product: ProductFDS) {
        when (sectionPdp) {
            SectionProductDetail.SIMPLE.value -> {
                containerSelectedItem?.gone()
                updatePriceProduct(product)
                checkValidationStockProduct(product)
                labelQuantity?.text = selectedItem.toString()
                // Requests the spotted posts with the linked id and 7. Without a linked id, the
                // spotted and linked sections are hidden instead.
                productIdFDBR?.let { productId ->
                    postVM?.getUserPostProduct(productId, 7)
                } ?: run {
                    containerSpotted?.gone()
                    hideComponentFDBR()
                }
            }

            SectionProductDetail.DIGITAL.value -> {
                containerSelectedItem?.gone()
                hideComponentFDBR()
                updatePriceProduct(product)
                checkValidationStockProduct(product)
                labelQuantity?.text = selectedItem.toString()
            }

            SectionProductDetail.CONFIGURABLE.value -> {
                product.option?.let { options ->
                    currentOption = options
                    setupConfigurableVariant(options)
                }

                containerSelectedItem?.gone()
                productIdFDBR?.let { productId ->
                    postVM?.getUserPostProduct(productId, 7)
                } ?: run {
                    containerSpotted?.gone()
                    hideComponentFDBR()
                }
            }
        }
    }

    // Creates a new image adapter for each product and links the bullet tabs to the pager.
    // setHighlightImageProduct later looks up pages in this adapter.
    private fun showHeader(context: Context, data: ProductFDS) {
        imageProductAdapter = ImageProductTabAdapter(context, data.images)
        vpImageProduct?.adapter = imageProductAdapter
        bulletImageProduct?.setupWithViewPager(vpImageProduct, false)
        textBrandProduct?.text = data.brandProduct
        textNameProduct?.text = data.productName
    }

    // The header only appears for SIMPLE and CONFIGURABLE. Example: rating null shows "0.0", and
    // recommendedPercentage 87.6 becomes 87 in the recommends text. The review count is
    // abbreviated by FdAbbreviation and underlined.
    private fun showContentFDBR(product: Product) {
        val totalRecommendPercentage = product.recommendedPercentage?.toInt().orZero()
        if (sectionPdp == SectionProductDetail.SIMPLE.value || sectionPdp == SectionProductDetail.CONFIGURABLE.value) {
            containerReviewHeader?.visible()
            textRatingHeader?.text = (product.rating ?: 0.0).toString()
            textTotalReviewHeader?.text = FDString.replace(
                FDString.fdsCountReviews(),
                FdAbbreviation.format(
                    product.totalReview?.toLong() ?: 0L
                )
            ).addUnderline()
            textTotalRecommendedHeader?.text =
                FDString.replace(FDString.fdsTotalRecommends(), totalRecommendPercentage.toString())
        }
    }

    // Builds the rating model, with 0 for every missing count and 0.0 for a missing rating.
    // Example: recommendedPercentage 92.7 becomes "92", and exactly 0.0 becomes "0".
    private fun showDetailRating(product: Product) {
        val rating = product.rating ?: 0.0
        val totalReview = product.totalReview.orZero()

        val totalRecommendPercentage = if (product.recommendedPercentage == 0.0) {
            "0"
        } else {
            "${product.recommendedPercentage?.toInt()}"
        }

        val ratingTypeStar = product.ratingOverallDetail
        val totalFiveStar = ratingTypeStar?.totalFiveStars.orZero()
        val totalFourStar = ratingTypeStar?.totalFourStars.orZero()
        val totalThreeStar = ratingTypeStar?.totalThreeStars.orZero()
        val totalTwoStar = ratingTypeStar?.totalTwoStars.orZero()
        val totalOneStar = ratingTypeStar?.totalOneStar.orZero()

        val ratingProduct = RatingProductModel(
            totalRating = rating,
            totalReview = totalReview,
            totalReviewRecommended = totalRecommendPercentage,
            star5 = totalFiveStar,
            star4 = totalFourStar,
            star3 = totalThreeStar,
            star2 = totalTwoStar,
            star1 = totalOneStar
        )
        containerRatingProduct?.renderProductRating(ratingProduct)
    }

    // dictSelected restores earlier picks, which onResume passes in. Each pick with a product
    // replaces productBS, resets the quantity to 1, updates the price, moves the pager to the
    // variant's first image, runs the stock check and saves the pick map for restoring later.
    private fun setupConfigurableVariant(
        options: Option,
        dictSelected: HashMap<String, Int>? = null
    ) {
        variantView?.visible()
        variantView?.initializeVariant(
            options,
            dictSelected = dictSelected,
            callbackListener = object : VariantProductView.OnProductVariantViewListener {
                override fun onProductSelected(data: ProductFDS?, dict: HashMap<String, Int>) {
                    if (data != null) {
                        productBS = data
                        selectedItem = 1
                        updateQuantityProduct(selectedItem)
                        updatePriceProduct(data)
                        data.images.firstOrNull()?.let {
                            setHighlightImageProduct(it.idImage)
                        }
                        checkValidationStockProduct(data)
                        this@ProductDetailFDSFragment.dictSelected = dict
                    }
                }
            })
    }

    // The condition reads as (CONFIGURABLE and the variant is listed) or not CONFIGURABLE.
    // Example: list [10, 12] with variant 12 shows the box, variant 11 hides it, and a simple
    // product shows it whenever the list is non-empty. A stockType outside the three cases keeps
    // the earlier text and progress.
    private fun showFlashSaleSection(data: ProductFDS) {
        isFlashSale = false
        if (listVariantProductFlashSale.isNotEmpty()) {
            if (sectionPdp == SectionProductDetail.CONFIGURABLE.value && listVariantProductFlashSale.contains(
                    data.productVariantId
                ) || sectionPdp != SectionProductDetail.CONFIGURABLE.value
            ) {
                when (data.stockType) {
                    ProductStockType.AVAILABLE.value -> {
                        textStockFlashSale?.text = FDString.fdsStockAvailable()
                        progressBarStockFlashSale?.progress = 90
                    }
                    ProductStockType.FEW_STOCK.value -> {
                        textStockFlashSale?.text = FDString.fdsStockToLow()
                        progressBarStockFlashSale?.progress = 20
                    }
                    ProductStockType.OUT_OF_STOCK.value -> {
                        textStockFlashSale?.text = FDString.fdsStockEmpty()
                        progressBarStockFlashSale?.progress = 0
                    }
                }
                // Cleared at the start of this function. It hides the few-stock warning in
                // checkValidationStockProduct.
                isFlashSale = true
                containerFlashSalePdp?.visible()
            } else {
                containerFlashSalePdp?.gone()
            }
        } else {
            containerFlashSalePdp?.gone()
        }
    }

    // A null list does nothing. An empty list shows the empty state, and any other list builds a
    // new horizontal adapter on each call. Both actions open the guest login sheet instead when no
    // user is logged in.
    private fun setupSpottedProduct(context: Context, feeds: List<Feed>?) {
        feeds?.let {
            containerSpotted?.visible()
            if (feeds.isEmpty()) {
                showEmptySpotted(context)
            } else {
                spottedAdapter = SpottedProductAdapter(
                    context = context,
                    data = it.toMutableList(),
                    isVertical = false,
                    activity = fdActivity,
                    glide = Glide.with(this),
                    actionMore = {
                        if (!checkUserIsNotLoggedIn(LoginReferral.SpottedFDMember().key)) {
                            // The more action passes productIdFDBR, named postId inside this
                            // lambda, to the spotted product list.
                            productIdFDBR?.let { postId ->
                                showMoreSpottedProduct(postId)
                            }
                        }
                    },
                    actionDetailPost = { postId ->
                        if (!checkUserIsNotLoggedIn(LoginReferral.SpottedFDMember().key)) {
                            fdActivity?.goToModuleMainForSinglePage(
                                5,
                                postId = postId
                            )
                        }
                    }
                )

                listSpotted?.apply {
                    setHasFixedSize(true)
                    layoutManager =
                        LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    adapter = spottedAdapter
                }
            }
        }
    }

    // Opens the spotted list for the given linked product id through the generated navigation
    // action.
    private fun showMoreSpottedProduct(productId: Int) {
        navigate(
            directions = ProductDetailFDSFragmentDirections.actionToSpottedProduct(productId)
        )
    }

    // Builds the adapter only on the first call. Later calls with new data leave the existing
    // adapter and its list as they are.
    private fun listProductRecommended(context: Context, data: List<ProductFDS>) {
        if (productRecommendedAdapter == null) {
            containerSimilar?.visible()
            productRecommendedAdapter = ProductRecommendedPdpFdsAdapter(
                context = context,
                data = data.toMutableList(),
                glide = Glide.with(this),
                actionDetailContentClick = {
                    showDetailProductRecommended(it)
                })

            listRecommended?.apply {
                layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                setHasFixedSize(true)
                adapter = productRecommendedAdapter
            }
        }
    }

    // Hides the spotted list and fills the emptySpotted layout with the spotted image and texts.
    private fun showEmptySpotted(context: Context) {
        listSpotted?.gone()
        empty(
            state = true,
            layoutCustom = emptySpotted,
            imgEmpty = ContextCompat.getDrawable(context, com.galtania.components.R.drawable.ic_empty_spotted_product),
            title = FDString.fdsTitleEmptySpotted(),
            message = FDString.fdsMessageEmptySpotted()
        )
    }

    // Also hides the see-more label, since there is nothing more to open.
    private fun showEmptyReviews(context: Context) {
        listReviews?.gone()
        labelSeeMoreReview?.gone()
        empty(
            state = true,
            layoutCustom = emptyReviews,
            imgEmpty = ContextCompat.getDrawable(context, com.galtania.components.R.drawable.ic_empty_spotted_product),
            title = FDString.fdsEmptyReview(),
            message = FDString.fdsMessageEmptyReview()
        )
    }

    // Opens another instance of this screen for the tapped product, passing its typeId as the
    // section and the Similar referral.
    private fun showDetailProductRecommended(data: ProductFDS) {
        navigate(
            directions = ProductDetailFDSFragmentDirections.actionToProductDetailFDS(
                productId = data.productId.toString(),
                sectionProduct = data.typeId,
                referral = ProductDetailFDSReferral.Similar().key
            )
        )
    }

    // Refreshes the login state, shows this page's toolbar and hides the main toolbar through
    // RxBus. For a configurable product with saved picks, the variant view is rebuilt with those
    // picks.
    override fun onResume() {
        super.onResume()
        guestModeVm?.updateValueIsUserLoggedIn()
        isShareActive = false
        toolbar?.visible()
        RxBus.publish(OnMainToolbarVisibility(false))
        currentOption?.let { options ->
            dictSelected?.let { dictionary ->
                setupConfigurableVariant(options, dictionary)
            }
        }
    }

    // Gives the toolbar back to the main screen, except while the share sheet is open.
    override fun onPause() {
        super.onPause()
        if(!isShareActive){
            toolbar?.gone()
            RxBus.publish(OnMainToolbarVisibility(true))
        }

    }

    // Picks the stub for sectionPdp, which comes from the arguments until the product loads. Each
    // stub is inflated the first time it is needed. Later visibility changes on a ViewStub apply
    // to its inflated view. For any other section value, nothing changes.
    private fun showShimmer(isLoading: Boolean) {
        if (sectionPdp == SectionProductDetail.SIMPLE.value) {
            if (shimmerProductsSimple == null) {
                view?.let {
                    shimmerProductsSimple = it.findViewById(R.id.shimmerProductsSimple)
                    shimmerProductsSimple?.inflate()
                    showShimmerStub(shimmerProductsSimple, isLoading)
                }
            } else {
                showShimmerStub(shimmerProductsSimple, isLoading)
            }
        } else if (sectionPdp == SectionProductDetail.CONFIGURABLE.value) {
            if (shimmerProductsConfigurable == null) {
                view?.let {
                    shimmerProductsConfigurable =
                        it.findViewById(R.id.shimmerProductsConfigurable)
                    shimmerProductsConfigurable?.inflate()
                    showShimmerStub(shimmerProductsConfigurable, isLoading)
                }
            } else {
                showShimmerStub(shimmerProductsConfigurable, isLoading)
            }
        } else if (sectionPdp == SectionProductDetail.BUNDLING.value) {
            if (shimmerProductsBundling == null) {
                view?.let {
                    shimmerProductsBundling = it.findViewById(R.id.shimmerProductsBundling)
                    shimmerProductsBundling?.inflate()
                    showShimmerStub(shimmerProductsBundling, isLoading)
                }
            } else {
                showShimmerStub(shimmerProductsBundling, isLoading)
            }
        } else if (sectionPdp == SectionProductDetail.DIGITAL.value) {
            if (shimmerProductDigital == null) {
                view?.let {
                    shimmerProductDigital = it.findViewById(R.id.shimmerProductDigital)
                    shimmerProductDigital?.inflate()
                    showShimmerStub(shimmerProductDigital, isLoading)
                }
            } else {
                showShimmerStub(shimmerProductDigital, isLoading)
            }
        }
    }

    // While loading, only the given stub is shown. When loading ends, all four stubs are hidden
    // whichever is passed. The content and the sticky button are hidden while loading and shown
    // again afterwards.
    private fun showShimmerStub(view: ViewStub?, isLoading: Boolean) {
        if (isLoading) {
            view?.visibility = View.VISIBLE
        } else {
            shimmerProductDigital?.visibility = View.GONE
            shimmerProductsBundling?.visibility = View.GONE
            shimmerProductsConfigurable?.visibility = View.GONE
            shimmerProductsSimple?.visibility = View.GONE
        }
        containerPdp?.visibility = if (isLoading) View.GONE else View.VISIBLE
        containerStickyButtonProduct?.visibility = if (isLoading) View.GONE else View.VISIBLE
    }

    // A non-empty promotion label switches to discount mode: the discount price in the error
    // color, the original price struck through, and the label itself as the percentage text.
    private fun updatePriceProduct(data: ProductFDS) {
        if (data.promotionProduct.isNotEmpty()) {
            containerDiscountHeader?.visible()
            textPriceProduct?.text = formatCurrency(data.discountPrice)
            textPriceDiscount?.text = formatCurrency(data.originalPrice).orEmpty().strikeThroughPrice()
            textPriceProduct?.setFontColor(com.galtania.components.R.color.color_fds_error_background)
            textPercentageDiscount?.text = data.promotionProduct
        } else {
            containerDiscountHeader?.gone()
            textPriceProduct?.text = formatCurrency(data.originalPrice)
            textPriceProduct?.setFontColor(com.galtania.components.R.color.color_fds_primary)
        }
    }

    // An id that the adapter cannot find, or a missing adapter, gives position 0, the first image.
    private fun setHighlightImageProduct(idImage: Int) {
        val position = imageProductAdapter?.getItemPositionById(idImage).orZero()
        vpImageProduct?.setCurrentItem(position, true)
    }

    // Runs showFlashSaleSection first so that isFlashSale is current, then resets the views to
    // their defaults. Example with quantity 5: selected 2 hides the warning, selected 5 shows the
    // maximum warning and disables plus, selected 6 shows the not-enough text. FEW_STOCK shows its
    // warning unless a flash sale is shown.
    private fun checkValidationStockProduct(data: ProductFDS) {
        showFlashSaleSection(data)
        var isEnableButton = true
        var isWarningMaximum = false
        var stringButton: String = FDString.ctaAddToCart()
        resetViewValidateProduct()
        if (data.stockType == ProductStockType.OUT_OF_STOCK.value) {
            containerQuantityCount?.gone()
            containerOutOfStock?.visible()

            if (sectionPdp != SectionProductDetail.CONFIGURABLE.value) {
                dividerInfoProduct?.gone()
            }

            stringButton = FDString.fdsOutOfStock()
            isEnableButton = false
        } else if (data.quantity != selectedItem) {
            if (data.stockType == ProductStockType.FEW_STOCK.value) {
                warningQuantityProduct?.apply {
                    text = FDString.fdsFewStocksLeftOrderNow()
                    isVisible = !isFlashSale
                }
            } else if (selectedItem > data.quantity) {
                warningQuantityProduct?.text = FDString.fdsNotEnoughProductsInStock()
            } else {
                warningQuantityProduct?.gone()
            }
        } else {
            warningQuantityProduct?.text = FDString.fdsReachedMaximumAmount()
            isWarningMaximum = true
        }

        warningQuantityProduct?.setStyleTextBS(
            if (isEnableButton) {
                com.galtania.retinol.R.style.FDSFont_Body_Small_Regular_ColorTextImportance
            } else {
                com.galtania.retinol.R.style.FDSFont_Body_Mid_Bold_ColorTextImportance
            }
        )
        buttonAddToCart?.apply {
            isEnabled = isEnableButton
            text = stringButton
        }
        buttonPlusQuantity?.isEnabled = isEnableButton && !isWarningMaximum
        containerCounter?.visibility = if (isEnableButton) View.VISIBLE else View.GONE
        // Minus is enabled only while the count is above 1, in every stock case.
        buttonMinusQuantity?.isEnabled = !(selectedItem <= 1)
    }

    // Restores the default layout that each stock check then changes: the counter shown, the
    // out-of-stock box hidden, and the warning and divider visible.
    private fun resetViewValidateProduct() {
        containerOutOfStock?.gone()
        containerQuantityCount?.visible()
        warningQuantityProduct?.visible()
        dividerInfoProduct?.visible()
    }

    // Changes the given product in place. It copies the brand name and links the user's review
    // back to the product and to its review id. The module opens for editing when isUserReviewed
    // is set, and otherwise for adding; onResult tells the two apart by request code.
    private fun navigateToFormReview(data: Product) {
        data.also {
            it.brandName = data.brand?.name
            val review = it.userReview
            review?.let { userReview ->
                userReview.product = data
                userReview.productId = data.id
                userReview.id = data.yourReviewId
            }
            if (isUserReviewed) {
                fdActivity?.goToModuleAdd(
                    requestCode = RequestCodeConstant.EDIT_REVIEW,
                    type = "Edit Review Product",
                    review = review,
                    referral = AddReviewReferral.ProductDetail().key
                )
            } else {
                fdActivity?.goToModuleAdd(
                    requestCode = RequestCodeConstant.ADD_REVIEW_FROM_PRODUCT_DETAIL,
                    type = "Add Review Product Detail",
                    review = review,
                    referral = AddReviewReferral.ProductDetail().key
                )
            }
        }
    }

    // Example with height 150: scrollY 100 while the flag is true clears the bar, shows the button
    // backgrounds and sets the flag to false. Scrolling to 300 while it is false does the reverse.
    // At exactly 150 both branches run in one call, which ends in the scrolled-past state.
    private fun toolbarTransparent(toolbarHeight: Int, verticalOffset: Int) {
        if (context != null) {
            if (verticalOffset <= toolbarHeight && isToolbarTransparent) {
                viewBackgroundToolbarPdp?.transparentView(
                    isTransparent = true,
                    timeAnimation = timeAnimationToolbar
                )
                viewBackgroundBack?.transparentView(
                    isTransparent = false,
                    timeAnimation = timeAnimationToolbar.times(2)
                )
                viewBackgroundCart?.transparentView(
                    isTransparent = false,
                    timeAnimation = timeAnimationToolbar.times(2)
                )
                viewBackgroundShare?.transparentView(
                    isTransparent = false,
                    timeAnimation = timeAnimationToolbar.times(2)
                )
                toolbarLineDivider?.transparentView(
                    isTransparent = true,
                    timeAnimation = timeAnimationToolbar
                )
                isToolbarTransparent = false
            }
            if (verticalOffset >= toolbarHeight && !isToolbarTransparent) {
                viewBackgroundToolbarPdp?.transparentView(
                    isTransparent = false,
                    timeAnimation = timeAnimationToolbar
                )
                viewBackgroundBack?.transparentView(
                    isTransparent = true,
                    timeAnimation = timeAnimationToolbar
                )
                viewBackgroundCart?.transparentView(
                    isTransparent = true,
                    timeAnimation = timeAnimationToolbar
                )
                viewBackgroundShare?.transparentView(
                    isTransparent = true,
                    timeAnimation = timeAnimationToolbar
                )
                toolbarLineDivider?.transparentView(
                    isTransparent = false,
                    timeAnimation = timeAnimationToolbar
                )
                isToolbarTransparent = true
            }
        }
    }

    // Tabs are added only when the layout has none. The second tab is titled Information for
    // DIGITAL and Details otherwise. Selecting a tab shows either the description or the details
    // text.
    private fun setupTabDescription() {
        tabDescription = view?.findViewById(R.id.tabDescriptionProduct)
        tabDescription?.let {
            if (it.tabCount == 0) {
                tabDescription?.newTab()?.setText(FDString.fdsDescription())
                    ?.let { it1 -> tabDescription?.addTab(it1) }
                tabDescription?.newTab()
                    ?.setText(
                        if (sectionPdp == SectionProductDetail.DIGITAL.value) {
                            FDString.fdsInformation()
                        } else {
                            FDString.fdsDetails()
                        }
                    )
                    ?.let { it1 -> tabDescription?.addTab(it1) }
            }

            it.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    when (tab?.position) {
                        0 -> {
                            textDescriptionProduct?.visible()
                            textDetailsProduct?.gone()
                        }
                        1 -> {
                            textDescriptionProduct?.gone()
                            textDetailsProduct?.visible()
                        }
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    //no-op
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                    //no-op
                }
            })
        }
    }

    // Handles only RESULT_OK. A new review switches the button to edit mode. For both review
    // codes, the reviews reload with the current slug, and then the product is cleared so that the
    // next click fetches it fresh. After the email step, the online profile is fetched again.
    override fun onResult(activityResult: ActivityResult, requestCode: Int) {
        super.onResult(activityResult, requestCode)
        if (activityResult.resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                RequestCodeConstant.ADD_REVIEW_FROM_PRODUCT_DETAIL, RequestCodeConstant.EDIT_REVIEW -> {
                    if (requestCode == RequestCodeConstant.ADD_REVIEW_FROM_PRODUCT_DETAIL) {
                        buttonAddReview?.text = FDString.ctaEditReview()
                        isUserReviewed = true
                    }
                    productIdFDBR?.let {
                        viewModel.getReviewsProduct(productFDBR?.slug.orEmpty())
                        productFDBR = null
                    }
                }
                RequestCodeConstant.CHANGE_EMAIL -> {
                    authVm?.profileOnline(fdActivity?.userId().toString())
                }
            }
        }
    }

    // Shows at most three reviews. Example: 5 reviews show 3 and the see-more label; 3 reviews
    // show all 3 with no label. An empty list shows the empty state.
    private fun updateReview(reviews: List<ReviewV2>, context: Context) {
        if (reviews.isEmpty().not()) {
            emptyReviews?.gone()
            listReviews?.visible()
            reviewAdapter?.let {
                it.clear()
                it.add(if (reviews.size > 3) reviews.take(3) else reviews)
            }
            labelSeeMoreReview?.isVisible = reviews.size > 3
        } else {
            showEmptyReviews(context)
        }
    }

    // Stores the tapped user through authVm and then opens the single page with 1 and that user.
    private fun navigateToProfile(user: User) {
        authVm?.insertUser(user)
        fdActivity?.goToModuleMainForSinglePage(
            1,
            user = user
        )
    }

    // Passes a Product holding only the linked id, 0 when absent, and the cached slug, together
    // with isFromFDS = true.
    private fun navigateToPdpFDBR() {
        fdActivity?.goToModuleMainForSinglePage(
            0,
            product = Product(
                id = productIdFDBR.orZero(),
                slug = productFDBR?.slug.orEmpty()
            ),
            isFromFDS = true
        )
    }

    // Delegates to showShimmer, so the loader layout always follows sectionPdp.
    private fun showLoaderPageProduct(isLoader: Boolean) {
        showShimmer(isLoader)
    }

    // Checks the stock once more before sending. Example: quantity 2 with 3 selected shows the
    // not-enough snackbar and runs the stock check again, so the warnings update. A null
    // sectionPdp is sent as SIMPLE.
    private fun addToCart() {
        productBS?.let {
            if (it.quantity >= selectedItem) {
                magentoVm?.addToCart(
                    productBS = it,
                    typeProduct = sectionPdp ?: SectionProductDetail.SIMPLE.value,
                    qty = selectedItem,
                    sku = skuProduct
                )
            } else {
                fdActivity?.showSnackBarMessageApp(
                    message = FDString.messageNotEnoughProductsInStock(),
                    resultType = ResultType.ERROR
                )
                checkValidationStockProduct(it)
            }
        }
    }

    // Hides every view that needs the linked Product: the reviews, the rating, the wishlist, the
    // review button and the header summary.
    private fun hideComponentFDBR() {
        listReviews?.gone()
        labelSeeMoreReview?.gone()
        containerRatingProduct?.gone()
        imageProductWishlist?.gone()
        buttonAddReview?.gone()
        containerReviewHeader?.gone()
    }

    // Disposes the blocked-user subscription, if one exists, before the base class tears down.
    override fun onDestroy() {
        if (isBlockActive) {
            blockDisposable?.let {
                if (!it.isDisposed) it.dispose()
            }
        }
        super.onDestroy()
    }

    // Sends the review detail event, using 0 and an empty name when no linked product is cached.
    private fun sendAnalyticReviewDetail(review: ReviewV2) {
        AnalyticsModule.sendAnalytics(
            event = AnalyticsViewReviewDetail(
                reviewId = review.id,
                productId = productFDBR?.id.orZero(),
                productName = productFDBR?.name.orEmpty(),
                referral = ReviewDetailReferral.ReviewList().key
            )
        )
    }

    // The dialog's positive action starts the email change flow.
    private fun showDialogEmail() {
        fdActivity?.let {
            FdDialog.showDialogEmailFDS(
                context = it,
                actionPositive = {
                    goToVerifiedEmail()
                }).show()
        }
    }

    // Starts the beauty module with fixed extras and CHANGE_EMAIL as the request code. onResult
    // catches that code and fetches the online profile again.
    private fun goToVerifiedEmail() {
        val intent = Intent()
        intent.putExtra("changeData", true)
        intent.putExtra("pageStep", 12)
        intent.putExtra("isFromSetting", true)
        fdActivity?.let {
            it.loadAndLaunchModule(ConfigureConstant.Feature(it).moduleBeauty, intent, true, RequestCodeConstant.CHANGE_EMAIL)
        }
    }
}
