/*
 * Shows one product's reviews as a paged list, with a promotional banner, a filter screen and a
 * sort sheet. The navigation arguments become a mutable ReviewRequest that holds the current
 * filters and sort. Sorting and filtering both write into that shared request and call loadData,
 * which empties the adapter and asks ReviewViewModel for fresh results. The productReviews
 * observer fills the adapter and records the pagination state that the scroll listener and
 * loadMore read to fetch later pages. View references must be looked up before listener attaches
 * click and scroll handlers, and arguments must exist before initUI builds the list.
 */
package com.galtania.main.ui.product.reviews

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.galtania.analytics.event.fdbr.AnalyticsClickOnSortReview
import com.galtania.analytics.event.fdbr.AnalyticsViewBanner
import com.galtania.analytics.event.fdbr.AnalyticsViewBannerDetail
import com.galtania.analytics.event.fdbr.AnalyticsViewReviews
import com.galtania.analytics.module.AnalyticsModule
import com.galtania.analytics.referral.fdbr.ReviewDetailReferral
import com.galtania.commons.constants.RequestCodeConstant
import com.galtania.commons.eventbus.RxBus
import com.galtania.commons.eventbus.event.BlockedUserEvent
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.isError
import com.galtania.commons.ext.isLoading
import com.galtania.commons.ext.observeFreshly
import com.galtania.commons.ext.orZero
import com.galtania.commons.network.base.response.MetaResponse
import com.galtania.commons.network.base.state.Status
import com.galtania.components.view.FdTextView
import com.galtania.domain.fdbr.Banner
import com.galtania.fdcore.application.base.BackNavigationListener
import com.galtania.fdcore.application.base.BackNavigationResult
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.application.schema.request.review.ReviewRequest
import com.galtania.fdcore.business.viewmodel.BannerViewModel
import com.galtania.fdcore.business.viewmodel.ReviewViewModel
import com.galtania.fdcore.util.bottom.sort.BottomSortFragment
import com.galtania.fdcore.util.extension.showMessage
import com.galtania.main.R
import com.galtania.main.adapter.product.review.ReviewAdapter
import com.galtania.main.ui.home.HomeFragmentDirections
import com.galtania.main.ui.main.MainActivity
import io.reactivex.disposables.Disposable

/**
 * Implements BackNavigationListener so that the filter screen, opened with
 * RequestCodeConstant.FILTER, sends its selections back through onNavigationResult.
 */
class ReviewsFragment : FdFragment(R.layout.view_products), BackNavigationListener {

    private val args: ReviewsFragmentArgs by navArgs()
    /**
     * Page to request next, set to the response's pagination page plus one on each success, and 0
     * until the first success.
     */
    private var nextPage: Int = 0
    private var layoutLoader: ConstraintLayout? = null
    private var loaderBottom: FrameLayout? = null
    private var listProduct: RecyclerView? = null
    private var reviewVm: ReviewViewModel? = null
    /**
     * Current query: filters and sort are changed in place here, and loadData reads them back.
     * When it is null, initUI navigates back instead of building the list.
     */
    private var arguments: ReviewRequest? = null
    private var reviewAdapter: ReviewAdapter? = null
    private var glide: RequestManager? = null
    /**
     * Pagination total from the last successful response, which loadMore compares with nextPage;
     * for example, total 5 after page 5 gives nextPage 6, so no further request is made.
     */
    private var totalPage: Int = 0
    private var layoutFilterSorting: LinearLayout? = null
    private var layoutError: ConstraintLayout? = null
    private var buttonFilter: ConstraintLayout? = null
    private var labelFilter: FdTextView? = null
    private var buttonSorting: LinearLayout? = null
    private var bannerVm: BannerViewModel? = null
    /**
     * First banner of the placement, kept so it can be re-added after loadData clears the adapter.
     */
    private var banner: Banner? = null
    private var blockDisposable: Disposable? = null

    override fun onStart() {
        super.onStart()
        fdActivity?.pageBack(true)
    }

    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        reviewVm = ViewModelProvider(this)[ReviewViewModel::class.java]
        bannerVm = ViewModelProvider(this)[BannerViewModel::class.java]
        glide = Glide.with(this)
        // The request is rebuilt from the navigation args only while no adapter exists, so filters
        // and sort chosen earlier survive as long as the adapter does. A limit of 0 becomes null,
        // which the load and scroll code later treat as 18.
        if (reviewAdapter == null) {
            arguments = ReviewRequest(
                productId = args.productId,
                page = args.page,
                limit = if (args.limit == 0) null else args.limit,
                sort = args.sort,
                subtitle = args.subTitle,
                title = args.title,
                hasSkinType = args.hasSkinType,
                hasHairType = args.hasHairType
            )
        }
    }

    override fun listener() {
        super.listener()
        // Subscribes at most once per instance, and only while isBlockActive. A blocked-user event
        // drops the adapter, so the next initialize and initUI rebuild the request from args and
        // load the list again; onDestroy disposes this subscription.
        if (isBlockActive && blockDisposable == null) {
            blockDisposable = RxBus.listen(BlockedUserEvent::class.java).subscribe {
                reviewAdapter = null
            }
        }
        buttonFilter?.setOnClickListener {
            arguments?.let {
                // Passes the current age, skin and hair selections so the filter screen opens with
                // them; its result comes back in onNavigationResult.
                navigateForResult(
                    requestCode = RequestCodeConstant.FILTER,
                    navDirections = ReviewsFragmentDirections.actionToProductFilter(
                        type = 2,
                        primaryId = it.productId,
                        hasHairType = it.hasHairType,
                        hasSkinType = it.hasSkinType,
                        ages = it.ages,
                        skins = it.skins,
                        hairs = it.hairs
                    )
                )
            }
        }
        buttonSorting?.setOnClickListener {
            // The sheet gets the current sort to start from; the callback stores the new value in
            // the shared request, logs the label and reloads from the first page.
            BottomSortFragment.newInstance(
                2,
                arguments?.sort
            ) { sortValue, _, sortLabel ->
                arguments?.sort = sortValue
                AnalyticsModule.sendAnalytics(AnalyticsClickOnSortReview(sortLabel.orEmpty()))
                loadData()
            }.show(parentFragmentManager, "BottomSortDialog")
        }
        listProduct?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                reviewAdapter?.let {
                    // Example: with limit 18, 30 items and the last visible position at 12, 30 <=
                    // 12 + 18 triggers loadMore, so the next page is fetched while about one page
                    // of items is still below the viewport; pageNotOnLoad stops repeated triggers
                    // while a request is running.
                    if (it.itemCount > 2) {
                        val manager = listProduct?.layoutManager as LinearLayoutManager?
                        manager?.let { layoutManager ->
                            if (it.itemCount <= layoutManager.findLastVisibleItemPosition() + (arguments?.limit
                                    ?: 18) && pageNotOnLoad
                            ) {
                                loadMore()
                            }
                        }
                    }
                }
            }
        })
    }

    override fun initiateUiComponent() {
        super.initiateUiComponent()
        view?.apply {
            layoutLoader = findViewById(R.id.layoutLoader)
            layoutError = findViewById(R.id.layoutError)
            layoutFilterSorting = findViewById(R.id.layoutFilterSorting)
            listProduct = findViewById(R.id.listProduct)
            buttonFilter = findViewById(R.id.buttonFilter)
            loaderBottom = findViewById(R.id.loaderBottom)
            labelFilter = findViewById(R.id.labelFilter)
            buttonSorting = findViewById(R.id.buttonSorting)
        }
    }

    override fun initAnalytics() {
        super.initAnalytics()
        AnalyticsModule.sendAnalytics(AnalyticsViewReviews(arguments?.productId ?: 0, args.title ?: ""))
    }

    override fun initProcess(context: Context) {
        super.initProcess(context)
        // Requests the banner placement only while none has arrived, so the same fragment instance
        // reuses the cached banner after that.
        if (banner == null) {
            bannerVm?.run { getBannerPlacement("reviews_banner_pdp_apps") }
        }
    }

    override fun initUI(context: Context) {
        super.initUI(context)
        fdActivity?.pageTitle(
            title = args.title, state = true, subTitle = args.subTitle
        )
        layoutPageLoader = layoutLoader
        layoutPageError = layoutError
        layoutFilterSorting?.isVisible = true
        // Builds the list only when a request exists; otherwise the screen closes itself.
        arguments?.let {
            listReview(context = context)
        } ?: run {
            fdActivity?.onBackPressed()
        }
    }

    private fun listReview(context: Context) {
        // The adapter, list setup and first load happen once; while the adapter survives, the list
        // is not rebuilt.
        if (reviewAdapter == null) {
            reviewAdapter = ReviewAdapter(
                context = context,
                fdFragment = this@ReviewsFragment,
                itemClick = { review, _, _ ->
                    val username = review.user?.username
                    val reviewId = review.id
                    val productId = review.product?.id.orZero()
                    navigate(
                        directions = ReviewsFragmentDirections.actionToReview(
                            referral = ReviewDetailReferral.ReviewList().key,
                            userName = username,
                            reviewId = reviewId,
                            productId = productId
                        )
                    )
                },
                bannerClick = { banner ->
                    AnalyticsModule.sendAnalytics(
                        AnalyticsViewBannerDetail(
                            bannerName = banner.name.orEmpty(),
                            placement = banner.placement.orEmpty()
                        )
                    )
                    fdActivityCastTo<MainActivity>()?.navigationDeeplinkBanner(
                        banner = banner,
                        referral = emptyString()
                    )
                },
                retryClick = { loadData() }
            )
            listProduct?.run {
                layoutManager = LinearLayoutManager(context)
                setHasFixedSize(true)
                adapter = reviewAdapter
            }
            loadData()
        }
    }

    /**
     * Empties the adapter before every request so that the response replaces the list rather than
     * adding to it; the request carries no page number, only filters, sort and limit.
     */
    private fun loadData() {
        arguments.let {
            val productId = it?.productId.orZero()
            reviewAdapter?.clear()
            it?.let { argument ->
                reviewVm?.run {
                    reviewProduct(
                        productId = productId,
                        limit = argument.limit ?: 18,
                        ages = argument.ages,
                        skins = argument.skins,
                        hairs = argument.hairs,
                        sorts = argument.sort
                    )
                }
            }
        }
    }

    private fun loadMore() {
        // Fetches only while nextPage has not passed totalPage and no request is running.
        if (totalPage >= nextPage && pageNotOnLoad) {
            reviewVm?.reviewProductNext(nextPage)
        }
    }

    fun isReviewsEmpty(): Boolean {
        // Counts a missing adapter as empty, which the loader choice and error handling depend on.
        return reviewAdapter?.isReviewsEmpty() ?: true
    }

    override fun observer(activity: FdActivity) {
        super.observer(activity)
        bannerVm?.bannerPlacement?.run {
            observeFreshly(viewLifecycleOwner, {
                // Only the first banner of the response is used; it is logged as viewed, cached
                // and inserted.
                it.payload?.data?.firstOrNull()?.let { banner ->
                    AnalyticsModule.sendAnalytics(
                        AnalyticsViewBanner(
                            bannerName = banner.name.orEmpty(),
                            placement = banner.placement.orEmpty()
                        )
                    )
                    this@ReviewsFragment.banner = banner
                    reviewAdapter?.addBanner(banner)
                }
            })
        }
        reviewVm?.productReviews?.run {
            observeFreshly(viewLifecycleOwner, {
                // A loading emission blocks scroll-triggered loads until the next emission
                // arrives, so one page is not requested twice.
                pageNotOnLoad = it.status?.isLoading() != true
                // The bottom loader is passed only when reviews are already shown; with an empty
                // list, null is passed instead.
                loader(it.status?.isLoading() == true, if (isReviewsEmpty()) null else loaderBottom)

                when (it.status) {
                    Status.SUCCESS -> {
                        it.payload?.let { payload ->
                            reviewAdapter?.addBanner(banner)
                            payload.pagination?.let { pagination ->
                                totalPage = pagination.total.orZero()
                                // Example: a response for page 1 sets nextPage to 2, the argument
                                // for the next reviewProductNext call.
                                nextPage = (pagination.page.orZero()) + 1
                            }
                            payload.data?.let { reviews ->
                                reviewAdapter?.addReviews(reviews)
                                if (isReviewsEmpty()) {
                                    // An empty first result shows the adapter's error state, built
                                    // from a MetaResponse created here, instead of an empty list.
                                    reviewAdapter?.showError(MetaResponse(1004, null))
                                }
                            }
                        }
                    }
                    Status.ERROR -> it.meta.isError { error ->
                        reviewAdapter?.addBanner(banner)
                        // If reviews are already shown, an error is only reported as a message and
                        // the list stays; with no reviews, the error replaces the list, where
                        // retryClick can reload it.
                        if (!isReviewsEmpty()) {
                            showMessage(error)
                        } else {
                            reviewAdapter?.showError(it.meta)
                        }
                    }
                    else -> {
                        // do nothing
                    }
                }
            })
        }
    }

    override fun onNavigationResult(result: BackNavigationResult) {
        if (result.requestCode == RequestCodeConstant.FILTER && result.resultCode == Activity.RESULT_OK) {
            val arg = result.data
            val ages = arg?.getString("age")
            val skins = arg?.getString("skin")
            val hairs = arg?.getString("hair")
            // Counts comma-separated values per filter; for example, skins "a,b", ages "c" and
            // hairs null give 2 + 1 + 0 = 3.
            val hair = hairs?.split(",")?.size ?: 0
            val skin = skins?.split(",")?.size ?: 0
            val age = ages?.split(",")?.size ?: 0
            val filterCount = hair + skin + age
            // isUnchanged is true when all three filters equal the current ones, so the reload below
            // runs only on a change.
            val isUnchanged = (arguments?.hairs == hairs &&
                    arguments?.skins == skins &&
                    arguments?.ages == ages)
            // The reload runs only when some filter changed, so confirming the same selections
            // keeps the loaded pages.
            if (!isUnchanged) {
                arguments?.hairs = hairs
                arguments?.skins = skins
                arguments?.ages = ages
                loadData()
                // Puts the count before the filter text only when it is not zero, and adds "s"
                // only when the count is above 1.
                labelFilter?.text =
                    "${if (filterCount != 0) "$filterCount" else emptyString()}${context?.getString(com.galtania.components.R.string.text_filter)}${if (filterCount > 1) "s" else ""}"
            }

            // When no filter is selected but the label still differs from the plain filter text,
            // the list is reloaded and the label reset to that text.
            if (labelFilter?.text != context?.getString(com.galtania.components.R.string.text_filter) && (filterCount == 0)) {
                loadData()
                labelFilter?.text = context?.getString(com.galtania.components.R.string.text_filter)
            }
        }
    }

    override fun onDestroy() {
        // Disposes only a subscription that exists and is still active; it was made only while
        // isBlockActive was true.
        if (isBlockActive && (blockDisposable != null) && !blockDisposable!!.isDisposed) {
            blockDisposable?.dispose()
        }
        super.onDestroy()
    }
}
