/*
 * Shows one product's detail page and the actions around it. onResume asks the product view model
 * for the product by id or by slug, and the product observer passes each successful payload to
 * initInfo. initInfo stores the product, fills the page, and starts the similar-products and
 * reviews requests, whose observers fill the two adapters. Click handlers and the share menu read
 * the stored product field, so each of them does nothing until a product has loaded. A scroll
 * listener shows the product name in the toolbar once the on-page name scrolls out of view, and
 * onDestroyView unregisters it.
 */
package com.galtania.product.ui.detail

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.galtania.android.R as BaseR
import com.galtania.android.application.base.AmActivity
import com.galtania.android.application.base.AmFragment
import com.galtania.android.application.entity.Product
import com.galtania.android.application.entity.Review
import com.galtania.android.application.model.mapper.ReviewMapper
import com.galtania.android.application.model.share.ShareContent
import com.galtania.android.application.model.share.ShareRequestContent
import com.galtania.android.application.schema.request.product.WishlistRequest
import com.galtania.android.business.viewmodel.ProductViewModel
import com.galtania.android.business.viewmodel.ReviewViewModel
import com.galtania.android.business.viewmodel.ShareViewModel
import com.galtania.android.util.common.Preferences
import com.galtania.android.util.extensions.emptyString
import com.galtania.android.util.extensions.gone
import com.galtania.android.util.extensions.imageFlat
import com.galtania.android.util.extensions.observeFreshly
import com.galtania.android.util.extensions.setTextOrDash
import com.galtania.android.util.extensions.setTextOrGone
import com.galtania.android.util.extensions.visible
import com.galtania.android.util.mixpanel.MixPanel
import com.galtania.android.util.schema.network.Status
import com.galtania.commons.constants.RequestCodeConstant
import com.galtania.components.AmAbbreviation
import com.galtania.components.AmButton
import com.galtania.components.AmTextView
import com.galtania.main.adapter.home.SimillarProductAdapter
import com.galtania.main.ui.home.HomeFragmentDirections
import com.galtania.main.ui.main.MainActivity
import com.galtania.product.R
import com.galtania.product.adapter.review.ReviewAdapter
import kotlinx.android.synthetic.main.view_product.*
import kotlin.math.roundToInt

/**
 * Product detail fragment bound to view_product; the product field is the single shared record
 * that initInfo writes and every click handler reads.
 */
class ProductFragment : AmFragment(R.layout.view_product) {
    // PRIVATE PROPERTY
    private val args by navArgs<ProductFragmentArgs>()
    /**
     * Tracks whether the description is expanded; only the show-more button flips it.
     */
    private var descriptionExpand = false
    /**
     * Created in initView and used only for the product image; the similar adapter gets its own
     * Glide.with(this).
     */
    private var glide: RequestManager? = null
    /**
     * Copied from data.reviewed in initInfo; picks the edit or add request code in the review
     * button handler.
     */
    private var isReviewed = false
    private var productVm: ProductViewModel? = null
    /**
     * Taken from the navigation args in initProcess and passed to the view-detail and buy-now
     * analytics events.
     */
    private var referral: String = emptyString()
    private var reviewVm: ReviewViewModel? = null
    /**
     * Kept so onDestroyView can remove the same instance; otherwise the listener would stay
     * registered on the view tree observer after the view is gone.
     */
    private var scrollListener: ViewTreeObserver.OnScrollChangedListener? = null
    private var shareVm: ShareViewModel? = null
    /**
     * Read from preferences in initView; used as userId of the blank Review built when the product
     * has no review by this user.
     */
    private var userId: Int = 0

    // PUBLIC PROPERTY
    var product: Product? = null
    /**
     * Created at most once by listReview; its item count also decides whether the reviews section
     * shows its empty state.
     */
    var reviewAdapter: ReviewAdapter? = null
    var similarProductsAdapter: SimillarProductAdapter? = null
    /**
     * The labelError text inside the similar-products layout; shown again on every
     * similar-products emission.
     */
    var similarText: AmTextView? = null

    /**
     * Each start resets the toolbar to its non-transparent state with the title hidden, whatever
     * the scroll position was.
     */
    override fun onStart() {
        super.onStart()
        amActivity?.pageTitle(showTitle = false)
        toolbarTransparent(false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Turns the page bottom line back on, since toolbarTransparent passes its flag to
        // pageBottomLine and may have turned it off.
        amActivity?.pageBottomLine(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed for onCreateOptionsMenu to be called, which adds the share item.
        setHasOptionsMenu(true)
    }

    override fun onDestroyView() {
        // Removes the listener from layoutScroll's observer before the view is torn down, then
        // drops the reference.
        scrollListener?.let { layoutScroll?.viewTreeObserver?.removeOnScrollChangedListener(it) }
        scrollListener = null
        super.onDestroyView()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.product, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Share works only after a product has loaded; before that, the item falls through to
            // super with no request.
            R.id.share -> {
                product?.let {
                    shareContent(it.id)
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun initView(context: Context, savedInstanceState: Bundle?) {
        // Each view model below comes from ViewModelProvider(this), so it is scoped to this
        // fragment.
        userId = Preferences(context, "constPrefUserId").getInt()
        reviewVm = ViewModelProvider(this).get(ReviewViewModel::class.java)
        productVm = ViewModelProvider(this).get(ProductViewModel::class.java)
        glide = Glide.with(this)
        similarText = layoutSimilarProducts?.findViewById<AmTextView>(R.id.labelError)
        shareVm = ViewModelProvider(this).get(ShareViewModel::class.java)

        // Retry action for a failed product load; the retry button in layoutError calls it.
        errorRetry = {
            productVm?.retryProduct()
        }
    }

    override fun initUI(context: Context) {
        super.initUI(context)
        // Hands the fragment's loader and error layouts to the base class fields.
        layoutPageLoader = layoutLoader
        layoutPageError = layoutError
        listReview(context)
        gridSimilar(context)
    }

    override fun initProcess(context: Context) {
        super.initProcess(context)

        referral = args.referal
    }

    /**
     * Runs on every resume. An id above 0 loads by id. An id of 0 with a non-empty slug loads by
     * slug, so id=0 and slug="abc" calls product(0, "abc"). A negative id, or 0 with no slug,
     * leaves the page. Repeated loads are absorbed by the equality check in initInfo.
     */
    override fun onResume() {
        super.onResume()
        if (args.id > 0) productVm?.product(args.id)
        else if (args.id == 0 && args.slug?.isNotEmpty() == true) {
            productVm?.product(args.id, args.slug)
        } else amActivity?.onBackPressed()
    }

    /**
     * The ?: guard builds the adapter and wires the RecyclerView only once. A tapped review opens
     * review detail with its own id, and productId falls back to 0 when the review has no product.
     */
    private fun listReview(context: Context) {
        reviewAdapter ?: let {
            reviewAdapter = ReviewAdapter(context) { item, _, _ ->
                navigate(
                    action = ProductFragmentDirections.actionToReview(
                        username = item.user?.username,
                        id = item.id,
                        productId = item.product?.id ?: 0,
                        referal = "fromproductdetail"
                    )
                )
            }
            listReviews?.let {
                it.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                // Not fixed size, because the review list is refilled with the latest page of
                // reviews.
                it.setHasFixedSize(false)
                it.adapter = reviewAdapter
            }
        }
    }

    override fun listener() {
        super.listener()

        // Builds the Review to edit or add. It uses the user's existing review when present,
        // otherwise a blank one with id 0, the product id and this user's id.
        buttonReview?.setOnClickListener {
            val item = product
            if (item != null) {
                val brand = item.brand
                // Copies the brand name onto the product before it is attached to the review, so
                // the review screen receives it.
                item.brandName = brand?.name
                var review: Review? = null
                val reviewItem: Review = item.userReview ?: Review(
                    id = 0, productId = item.id, userId = userId
                )

                review = ReviewMapper.reviewMapping(reviewItem)

                // Sets the product and productId on the mapped review after mapping.
                review.product = item
                review.productId = item.id

                // isReviewed comes from the last initInfo, so the request code matches the label
                // shown on the button.
                if (isReviewed) {
                    amActivity?.goToModuleAdd(RequestCodeConstant.EDIT_REVIEW, "Edit Review", review, referal = "fromproductdetail")
                } else {
                    amActivity?.goToModuleAdd(RequestCodeConstant.ADD_REVIEW_FROM_PRODUCT_DETAIL, "Add Review Product", review, referal = "fromproductdetail")
                }
            }
        }

        // Wires the page-level retry button to errorRetry, which reloads the product.
        layoutError?.let { v ->
            v.findViewById<AmButton>(BaseR.id.buttonRetry)?.let {
                it.setOnClickListener {
                    errorRetry?.let { it() }
                }
            }
        }

        // Switches between 6 collapsed lines and no limit. The arrow turns 180 degrees on each
        // tap, so it alternates between two orientations.
        buttonShowMore?.setOnClickListener {
            if (descriptionExpand) {
                descriptionExpand = false
                labelDescription?.maxLines = 6
                buttonShowMore?.text = requireContext().getString(R.string.text_show_more)
                icButtonShowMore?.rotation = (icButtonShowMore?.rotation ?: 0f) + 180f
            } else {
                descriptionExpand = true
                labelDescription?.maxLines = Int.MAX_VALUE
                buttonShowMore?.text = requireContext().getString(R.string.text_show_less)
                icButtonShowMore?.rotation = (icButtonShowMore?.rotation ?: 0f) + 180f
            }
        }

        // getLocalVisibleRect fills the rect and returns false once no part of the product name is
        // visible, so scrolling past the name makes toolbarTransparent(true) show the name in the
        // toolbar. The isAdded check skips work when the fragment is detached.
        val onScroll = ViewTreeObserver.OnScrollChangedListener {
            if (isAdded) {
                labelProductName?.let {
                    val scrollBounds = Rect()
                    layoutScroll?.getHitRect(scrollBounds)
                    toolbarTransparent(it.getLocalVisibleRect(scrollBounds).not())
                }
            }
        }
        scrollListener = onScroll
        layoutScroll?.viewTreeObserver?.addOnScrollChangedListener(onScroll)

        // This retry button sits inside the similar-products section and only repeats that
        // request.
        layoutSimilarProducts?.findViewById<View>(R.id.layoutError)
            ?.findViewById<AmButton>(BaseR.id.buttonRetry)?.setOnClickListener {
                productVm?.retrySimilar()
            }

        // Toggles the wish flag, with a null flag treated as not wished: null or false becomes
        // true, and true becomes false. The local product is updated at once, without waiting for
        // the server. state becomes 1 or 2, and the product is appended to MainActivity's
        // wishlistData in both cases.
        buttonWishlist?.setOnClickListener {
            val data = product
            if (data != null) {
                val wishlist = WishlistRequest(itemId = data.id, wished = data.wished?.not() ?: true)
                productVm?.wishlist(wishlist)
                data.wished = wishlist.wished
                // Only wishing sends the add-to-wishlist analytics event; both branches swap the
                // label icon to match the new state.
                if (wishlist.wished == true) {
                    data.state = 1
                    amActivityCastTo<MainActivity>()?.wishlistData?.add(data)
                    amActivity?.let {
                        MixPanel(it, it.userProfile).AddWishList(data.id)
                    }
                    labelWishlist?.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(requireContext(), com.galtania.main.R.drawable.ic_wishlist), null, null, null)
                } else {
                    data.state = 2
                    amActivityCastTo<MainActivity>()?.wishlistData?.add(data)
                    labelWishlist?.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(requireContext(), com.galtania.main.R.drawable.ic_unwishlisted), null, null, null)
                }
            }
        }

        // The review list gets a hair-type or skin-type flag only when the product's filters hold
        // at least one entry of that kind.
        buttonSeeMoreReview?.setOnClickListener {
            val data = product
            if (data != null) {
                navigate(
                    action = HomeFragmentDirections.actionToReviews(
                        hairtype = (data.filters?.hairType?.size ?: 0) > 0,
                        skintype = (data.filters?.skinType?.size ?: 0) > 0,
                        productID = data.id,
                        itemName = data.name,
                        brandName = data.brand?.name
                    )
                )
            }
        }

        // Logs buy-now with the referral, then opens the first marketplace's link in an external
        // viewer. With no marketplace or an empty link, the event is still logged but nothing
        // opens.
        buttonBuy?.setOnClickListener {
            val data = product
            if (data != null) {
                amActivity?.let {
                    MixPanel(it, it.userProfile).buyNow(data.id, referral, data.brand?.name ?: "")
                }
                val url = data.marketplaces?.getOrNull(0)?.productLink ?: emptyString()
                if (url.isNotEmpty()) {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                }
            }
        }

        // Opens the product list for this brand, 18 per page, with brandId passed as a string, and
        // logs a product-list view.
        labelBrandName?.setOnClickListener {
            product?.let { data ->
                amActivity?.let { activity ->
                    navigate(
                        action = HomeFragmentDirections.actionToProducts(
                            pageSize = 18,
                            brandID = "${data.brandId}",
                            title = data.brand?.name,
                            referal = "frombrand"
                        )
                    )
                    MixPanel(activity, amActivity?.userProfile).ViewProductList(data.brand?.name ?: emptyString(), emptyString(), referal = "fromproductdetail")
                }
            }
        }
    }

    override fun observer(activity: AmActivity) {
        super.observer(activity)
        // Success renders through initInfo. Error hides the loader and the content and shows the
        // error layout. Any other status shows the loader and hides the rest.
        productVm?.product?.observeFreshly(viewLifecycleOwner, Observer {
            when (it.status) {
                Status.SUCCESS -> {
                    it.payload?.data?.let { data ->
                        initInfo(data, activity)
                    }
                }
                Status.ERROR -> {
                    layoutLoader?.gone()
                    layoutScroll?.gone()
                    layoutError?.visible()
                }
                else -> {
                    layoutError?.gone()
                    layoutScroll?.gone()
                    layoutLoader?.visible()
                }
            }
        })

        // A message is shown only when the server reports the item as wished; removing from the
        // wishlist is silent.
        productVm?.wishlist?.observeFreshly(viewLifecycleOwner, Observer { resource ->
            resource.payload?.data?.let { res ->
                if (res.wished == true)
                    message(getString(BaseR.string.text_added_wishlist))
            }
        })

        // On loading, the spinner appears only when the adapter already holds items; with an empty
        // adapter both the spinner and the error stay hidden.
        productVm?.similars?.observeFreshly(viewLifecycleOwner, Observer {
            similarText?.visible()
            val similarError = layoutSimilarProducts?.findViewById<View>(R.id.layoutError)
            val similarLoading = layoutSimilarProducts?.findViewById<View>(R.id.layoutLoading)
            when (it.status) {
                Status.SUCCESS -> {
                    similarError?.gone()
                    similarLoading?.gone()
                    it.payload?.data?.let { similars ->
                        similarProductsAdapter?.update(similars)
                    }
                }
                Status.ERROR -> {
                    similarError?.visible()
                    similarLoading?.gone()
                }
                else -> {
                    if ((similarProductsAdapter?.itemCount ?: 0) > 0) {
                        similarError?.gone()
                        similarLoading?.visible()
                    } else {
                        similarError?.gone()
                        similarLoading?.gone()
                    }
                }
            }
        })

        // The reviews section has its own error and loading views, looked up inside layoutReviews
        // on every emission.
        reviewVm?.productReviews?.observeFreshly(viewLifecycleOwner, Observer {
            val reviewsError = layoutReviews?.findViewById<View>(R.id.layoutError)
            val reviewsLoading = layoutReviews?.findViewById<View>(R.id.layoutLoading)
            when (it.status) {
                Status.SUCCESS -> {
                    reviewsError?.gone()
                    reviewsLoading?.gone()
                    it.payload?.data?.let { reviews ->
                        reviewAdapter?.update(reviews)
                    }
                    // With no reviews, the error layout is reused as an empty state: its retry
                    // button is hidden and its text replaced with the empty-review message.
                    if (reviewAdapter?.itemCount == 0) {
                        labelReviews?.visible()
                        reviewsError?.visible()
                        layoutReviews?.findViewById<View>(BaseR.id.buttonRetry)?.gone()
                        layoutReviews?.findViewById<AmTextView>(R.id.labelError)?.text = getString(R.string.text_review_empty)
                    } else {
                        labelReviews?.visible()
                        buttonSeeMoreReview?.visible()
                    }
                }
                // On failure both views are hidden, so the section shows neither reviews nor an
                // error.
                Status.ERROR -> {
                    reviewsError?.gone()
                    reviewsLoading?.gone()
                }
                else -> {
                    reviewsError?.gone()
                    reviewsLoading?.visible()
                }
            }
        })

        // Success opens the system share chooser with the returned content; failure shows the
        // server message only when one is present.
        shareVm?.shareContent?.observeFreshly(viewLifecycleOwner, Observer {
            when (it.status) {
                Status.SUCCESS -> {
                    it.payload?.data?.let {
                        shareChooser(it)
                    }
                }
                Status.ERROR -> {
                    it.meta?.message?.let {
                        message(it)
                    }
                }
                else -> {}
            }
        })
    }

    /**
     * Asks the share view model for shareable content under the key "product" and the given id;
     * the shareContent observer handles the reply.
     */
    private fun shareContent(servId: Int) {
        shareVm?.shareContent(ShareRequestContent(
            key = "product",
            id = servId
        ))
    }

    /**
     * Fills the share template by replacing [#productName] with the object name. It then adds a
     * line with a link built from urlCode, sends it as plain text with a fixed subject through a
     * chooser, and logs the share with the product id, or 0 when none is loaded.
     */
    private fun shareChooser(content: ShareContent) {
        val umlShare = "https://share.example/${content.urlCode}"
        val str = getString(BaseR.string.message_share_product)
            .replace("[#productName]", content.objectName)

        val newText = "$str\n$umlShare"

        val sharingIntent = Intent(
            Intent.ACTION_SEND
        )
        sharingIntent.putExtra(
            Intent.EXTRA_TEXT,
            "$newText"
        )
        sharingIntent.putExtra(
            Intent.EXTRA_SUBJECT,
            getString(BaseR.string.text_see_example_here)
        )
        sharingIntent.setType("text/plain")
        startActivity(Intent.createChooser(sharingIntent, getString(BaseR.string.title_share)))

        amActivity?.let {
            MixPanel(it, it.userProfile)
                .ShareContent(product?.id ?: 0, "product")
        }
    }

    /**
     * The flag also goes to pageBottomLine. When true, the title shows the product name with the
     * brand as subtitle; when false, the title is hidden.
     */
    private fun toolbarTransparent(transparent: Boolean) {
        amActivity?.pageBottomLine(transparent)
        if (transparent) {
            amActivity?.pageTitle(
                product?.name,
                true,
                subtitle = product?.brand?.name
            )
        } else {
            amActivity?.pageTitle(showTitle = false)
        }
    }

    /**
     * Shows the page for any payload, but fills it only when the payload differs from the current
     * product. Repeated loads from onResume
     * then send no duplicate view event and no repeated similar or review requests.
     */
    internal fun initInfo(data: Product?, context: Context) {
        // Any non-null payload makes the content visible, even when the equality check below skips
        // the refill.
        if (data != null) layoutScroll?.isVisible = true
        // Uses != on Product, so whether a new payload counts as changed depends on Product's
        // equality.
        if (data != product && data != null) {
            MixPanel(context, amActivity?.userProfile).ViewProductDetail(data.id, "${data.brand?.id}", referral)
            layoutScroll?.isVisible = true
            // Stored before the requests below, so click handlers and the share menu see this
            // product.
            product = data
            data.categoryId?.let {
                // Similar products are requested only when the product has a category.
                productVm?.similar(it, data.id)
            }
            // Only the first 3 reviews are requested for this page.
            reviewVm?.reviewProduct(productId = data.id, pageSize = 3)
            labelProductName?.text = data.name
            labelShadeName?.setTextOrGone(data.shadeName)
            labelBrandName?.setTextOrGone(data.brand?.name)
            labelPrice?.text = data.priceFormat()
            // The price shows only when there is one and the product is not marked in market;
            // layoutMarket uses the opposite flag.
            labelPrice?.isVisible = data.price != null && data.inMarket != true
            labelOverAllRating?.text = "${data.rating}"
            // Rounds the average to whole stars: 4.4 gives 4 and 4.5 gives 5. A null rating gives
            // 0.
            ratingStar?.setRating(data.rating?.roundToInt() ?: 0)
            labelUsersNum?.text = data.totalReviewFormat()
            // A null percentage shows as "0%".
            labelLikesNum?.text = "${data.recommendedPercentage ?: 0}%"
            layoutMarket?.isVisible = data.inMarket == true
            if (data.wished == true) labelWishlist?.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(requireContext(), com.galtania.main.R.drawable.ic_wishlist), null, null, null)
            else labelWishlist?.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(requireContext(), com.galtania.main.R.drawable.ic_unwishlisted), null, null, null)
            // Every star row gets weightSum equal to the largest count, and each bar's weight is
            // its own count, so the largest bar fills its row. For example, counts 5★=40 and 4★=20
            // make the 5-star bar full and the 4-star bar half. With no non-null counts, max is
            // null and the bars are left unchanged.
            data.ratings?.let { ratings ->
                listOfNotNull(ratings.satu, ratings.dua, ratings.tiga, ratings.empat, ratings.lima)
                    .max()?.let {
                        val maxValue: Float = it.toFloat()
                        progressLayout5?.weightSum = maxValue
                        progressLayout4?.weightSum = maxValue
                        progressLayout3?.weightSum = maxValue
                        progressLayout2?.weightSum = maxValue
                        progressLayout1?.weightSum = maxValue

                        setWeight(progressBar5, label5Percentage, ratings.lima)
                        setWeight(progressBar4, label4Percentage, ratings.empat)
                        setWeight(progressBar3, label3Percentage, ratings.tiga)
                        setWeight(progressBar2, label2Percentage, ratings.dua)
                        setWeight(progressBar1, label1Percentage, ratings.satu)
                    }
            }
            if (data.description.isNullOrEmpty()) sectionDescription?.gone()
            else {
                sectionDescription?.visible()
                // The collapsed line count comes from a resource, or 0 when resources are
                // unavailable. The check is posted because lineCount is known only after the text
                // is laid out.
                val defaultLines = this.resources?.getInteger(BaseR.integer.maxLinesDescription) ?: 0
                labelDescription?.setTextOrDash(data.description)
                labelDescription?.post {
                    // Show the "more" toggle only when the text exceeds the collapsed line count
                    if ((labelDescription?.lineCount ?: 0) > defaultLines)
                        layoutButtonMoreDescription?.visible()
                    else layoutButtonMoreDescription?.gone()
                }
            }
            // The label and isReviewed both follow data.reviewed, with null treated as not
            // reviewed.
            labelReview?.text = requireContext().getString(
                if (data.reviewed == true) BaseR.string.title_edit_review
                else R.string.title_add_review)
            isReviewed = data.reviewed == true

            // Loads the image only when the product has one, fitted inside the view with
            // CenterInside.
            data.image?.let { image ->
                imageProduct?.let { view ->
                    glide?.imageFlat(
                        value = image,
                        view = view,
                        context = requireContext(),
                        transform = CenterInside()
                    )
                }
            }
        }
    }
    /**
     * Replaces the bar's layout params with zero width, full height and weight equal to the count,
     * so the row's weightSum sets the bar's share. The label shows the count abbreviated.
     */
    private fun setWeight(view: View?, label: AmTextView?, text: Int) {
        view?.layoutParams = LinearLayout.LayoutParams(
            0, LinearLayout.LayoutParams.MATCH_PARENT, text.toFloat()
        )
        label?.text = AmAbbreviation.format(text)
    }

    /**
     * Like listReview, builds the adapter only once. A tapped similar product opens another
     * product detail with referral "fromsimilarproduct". The horizontal list is fixed size.
     */
    private fun gridSimilar(context: Context) {
        similarProductsAdapter ?: let {
            similarProductsAdapter = SimillarProductAdapter(Glide.with(this), context) { _, id ->
                navigate(
                    action = ProductFragmentDirections.actionToProductDetail(
                        productId = id, referal = "fromsimilarproduct"
                    )
                )
            }

            layoutSimilarProducts?.findViewById<RecyclerView>(R.id.listSimilarProducts)?.let {
                it.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                it.setHasFixedSize(true)
                it.adapter = similarProductsAdapter
            }
        }
    }

    /**
     * Returns 0 when the review adapter has not been created.
     */
    fun getReviewAdapterCount(): Int {
        return reviewAdapter?.itemCount ?: 0
    }
}
