/*
 * Shows a product's reviews in a paged list that lives inside a parent product-detail fragment,
 * and handles liking, reporting, sorting, filtering and guest limits for them. The review view
 * model loads pages, and the observers in observer rebuild the adapter's rows from each loading,
 * success or error state. The scroll listener requests the next page and toggles the back-to-top
 * button. The parent's view model supplies the product, slug, filter and prioritized reviewer, and
 * is asked to expand its tab. Guests see a capped list and a login sheet, and like results are
 * shared with other screens through RxBus.
 */
package com.galtania.main.ui.product.detail

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageButton
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galtania.analytics.event.fdbr.AnalyticsClickOnLikeReview
import com.galtania.analytics.event.fdbr.AnalyticsClickOnSortReview
import com.galtania.analytics.event.fdbr.AnalyticsClickReportReview
import com.galtania.analytics.event.fdbr.AnalyticsViewReviewDetail
import com.galtania.analytics.module.AnalyticsModule
import com.galtania.analytics.referral.fdbr.ReviewDetailReferral
import com.galtania.analytics.referral.fdbr.ShareReviewReferral
import com.galtania.analytics.referral.fduser.LoginReferral
import com.galtania.analytics.referral.fduser.ProfileReferral
import com.galtania.commons.constants.RequestCodeConstant
import com.galtania.commons.constants.SourceConstant
import com.galtania.commons.constants.TypeConstant
import com.galtania.commons.enums.FilterPageEnum
import com.galtania.commons.enums.ProductReviewEnum
import com.galtania.commons.eventbus.RxBus
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.observeIn
import com.galtania.commons.ext.orZero
import com.galtania.components.base.CustomError
import com.galtania.components.decoration.ProductListItemDecoration
import com.galtania.components.dialog.FdDialogInterface
import com.galtania.components.ext.dpToPxV2
import com.galtania.domain.fdbr.model.filter.FilterData
import com.galtania.domain.fdbr.model.review.ReviewV2
import com.galtania.domain.fdprofile.model.user.User
import com.galtania.domain.utils.FDError
import com.galtania.domain.utils.FDLoading
import com.galtania.domain.utils.FDSuccess
import com.galtania.domainkmp.base.MetaShared
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.messageErrorReportReview
import com.galtania.domainkmp.stringres.data.messageReportReview
import com.galtania.domainkmp.stringres.data.titleTermsAndConditions
import com.galtania.domainkmp.stringres.data.variantCategoryFragrance
import com.galtania.domainkmp.stringres.data.variantCategoryNails
import com.galtania.domainkmp.stringres.data.variantCategoryTools
import com.galtania.domainkmp.stringres.data.variantDescriptionReviewEmpty
import com.galtania.domainkmp.stringres.data.variantReview
import com.galtania.domainkmp.stringres.data.variantTitleReviewEmpty
import com.galtania.fdcore.adapter.review.ReviewAdapter
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.business.viewmodel.GuestModeViewModel
import com.galtania.fdcore.util.bottom.guest.BottomGuestLoginFragment
import com.galtania.fdcore.util.bottom.sort.BottomSortFragment
import com.galtania.fdcore.util.dialog.FdDialog
import com.galtania.fdcore.util.event.LikeReviewProduct
import com.galtania.fdcore.util.event.ModuleProductEvent
import com.galtania.fdcore.util.extension.showMessage
import com.galtania.fdcore.util.itemdecoration.StickyHeaderItemDecorator
import com.galtania.fdcore.util.view.gone
import com.galtania.fdcore.util.view.visible
import com.galtania.main.R
import com.galtania.main.di.viewmodel.MainVmInjector
import com.galtania.main.factory.ProductDetailReviewViewModelFactory
import com.galtania.main.ui.main.MainActivity
import com.galtania.main.ui.product.ProductDetailViewModel
import com.galtania.main.ui.product.product.VariantsFragmentDirections
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ProductDetailReviewsFragment :
    FdFragment(R.layout.view_product_detail_reviews),
    FdDialogInterface {

    /**
     * Scoped to the parent fragment, so it is the same instance the parent uses; this is how the
     * product and the prioritized reviewer reach this screen.
     */
    private val parentViewModel: ProductDetailViewModel by viewModels({
        requireParentFragment()
    })
    private val viewModelFactory: ProductDetailReviewViewModelFactory by lazy { MainVmInjector.productDetailReviewViewModelFactory }
    internal val viewModel: ProductDetailReviewViewModel by viewModels(factoryProducer = { viewModelFactory })
    /**
     * Created in initialize and scoped to this fragment. While it is null, every isUserLoggedIn
     * comparison with false fails, so the code takes the logged-in branches.
     */
    private var guestModeVm: GuestModeViewModel? = null

    private var buttonUpToTop: ImageButton? = null

    internal var listReviewProduct: RecyclerView? = null

    private var loaderBottom: FrameLayout? = null
    internal var adapter: ReviewAdapter? = null

    /**
     * True while no guest login sheet opened from scrolling is showing. It is set false when the
     * sheet opens and back to true by the sheet's onDismiss, which stops repeated scroll events
     * from stacking sheets.
     */
    private var isBottomSheetLoginGone = true

    private var stickyHeaderItemDecorator: StickyHeaderItemDecorator? = null

    /**
     * Treats a missing adapter as an empty list, so the loading skeleton is built when there are
     * no rows.
     */
    private val countList: Int get() = adapter?.itemCount.orZero()

    private val onScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // The list always uses a LinearLayoutManager set in initUI; if the manager is missing
            // or of another type, the whole callback is skipped.
            val linearLayout = listReviewProduct?.layoutManager as LinearLayoutManager? ?: return

            val isUserLoggedIn = guestModeVm?.isUserLoggedIn()
            // Guests who scroll until a position past 3 is fully visible, for example the fifth
            // row at index 4, get one login sheet until they dismiss it.
            if (linearLayout.findLastCompletelyVisibleItemPosition() > 3 && isUserLoggedIn == false && isBottomSheetLoginGone) {
                isBottomSheetLoginGone = false
                checkUserIsNotLoggedIn(LoginReferral.MoreReviewProduct().key)
            }

            if (isUserLoggedIn == false) {
                // Guests: the up button follows the last fully visible item

                if (linearLayout.findLastCompletelyVisibleItemPosition() > 3) {
                    // The visibility checks keep the slide-up animation from restarting on every
                    // scroll event while the button is already shown.
                    if (buttonUpToTop != null && buttonUpToTop?.visibility == View.GONE) {
                        buttonUpToTop?.visible()
                        buttonUpToTop?.animation = AnimationUtils.loadAnimation(context, com.galtania.fdcore.R.anim.slide_up)
                    }
                }

                if (linearLayout.findLastCompletelyVisibleItemPosition() <= 3) {
                    if (buttonUpToTop != null && buttonUpToTop?.visibility == View.VISIBLE) {
                        buttonUpToTop?.clearAnimation()
                        buttonUpToTop?.gone()
                    }
                }
            } else {
                // Otherwise the up button follows the first visible item
                if (linearLayout.findFirstVisibleItemPosition() > 3) {
                    // Logged-in users, and the case where the guest state is unknown, use the
                    // first visible position, so the button appears only once four rows have
                    // scrolled past the top.
                    if (buttonUpToTop != null && buttonUpToTop?.visibility == View.GONE) {
                        buttonUpToTop?.visible()
                        buttonUpToTop?.animation = AnimationUtils.loadAnimation(context, com.galtania.fdcore.R.anim.slide_up)
                    }
                }

                if (linearLayout.findFirstVisibleItemPosition() <= 3) {
                    if (buttonUpToTop != null && buttonUpToTop?.visibility == View.VISIBLE) {
                        buttonUpToTop?.clearAnimation()
                        buttonUpToTop?.gone()
                    }
                }
            }

            adapter?.run {
                // The last row becoming visible triggers the next page request. With 10 rows,
                // reaching index 9 loads more. An empty adapter never triggers here.
                if (itemCount > 0 && linearLayout.findLastVisibleItemPosition() >= itemCount - 1) {
                    // Guests don't load further pages
                    if (guestModeVm?.isUserLoggedIn() == false) {
                        // Guests stay on the first page, which the success observer also trims to
                        // maxReviewGuestMode rows.
                        return
                    }

                    // Called on every scroll event that reaches the end, so preventing duplicate
                    // page requests is left to the view model.
                    viewModel.getReviewsProduct()
                }
            }
        }
    }

    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        guestModeVm = ViewModelProvider(this).get(GuestModeViewModel::class.java)

        // An empty slug marks a view model that has not been seeded yet. When the fragment is
        // recreated with a retained view model, the slug and the user's current filter are kept
        // instead of being reset from the parent.
        if (viewModel.slug.isEmpty()) {
            // Falls back to an empty slug when the parent has no product yet. The view model then
            // stays unseeded and will be seeded again on the next initialize.
            viewModel.slug = parentViewModel.product?.slug ?: ""
            parentViewModel.product?.filterReview?.let {
                viewModel.currentFilterReview = FilterData(filterReview = it)
            }
        }

        // Copied only once, so a reviewer id already set on this view model is not overwritten.
        if (viewModel.prioritizedReviewerId == null) {
            viewModel.prioritizedReviewerId = parentViewModel.prioritizedReviewerId
        }
    }

    override fun initiateUiComponent() {
        super.initiateUiComponent()

        view?.apply {
            listReviewProduct = findViewById(R.id.listReviewProduct)
            loaderBottom = findViewById(R.id.loaderBottom)
            buttonUpToTop = findViewById(R.id.buttonUpToTop)
        }
    }

    override fun initProcess(context: Context) {
        super.initProcess(context)
        // Loads only when an adapter exists and holds no rows. A null adapter gives null, which is
        // not equal to 0, so no request is made in that case.
        if (adapter?.itemCount == 0) {
            viewModel.getReviewsProduct()
        }
    }

    override fun initUI(context: Context) {
        super.initUI(context)
        // The adapter and its list setup are built only once per fragment instance; later calls
        // leave the existing adapter in place.
        if (adapter == null) {
            adapter = ReviewAdapter(
                fdFragment = this,
                context = context,
                reviewProductFrom = ProductReviewEnum.REVIEW_PDP_FDBR,
                data = arrayListOf(),
                onClickImageReview = { position, review -> imagePreviewLoad(position, review) },
                onClickLikeReviewProduct = { isLiked, data, _ ->
                    if (checkUserIsNotLoggedIn(LoginReferral.LikeReviewButton().key)) {
                        // For guests, the review is set to the inverse of the passed flag and its
                        // count is lowered by one before the row is redrawn. A logged-in user's
                        // tap goes to the view model, whose result is handled in the
                        // likeReviewProduct observer.
                        data.isLiked = isLiked.not()
                        data.totalLike -= 1
                        adapter?.updateLikeReview(data, true)
                    } else {
                        viewModel.likeReviewProduct(isLiked, data)
                    }
                },

                onClickReportReviewProduct = { reviewId ->
                    if (checkUserIsNotLoggedIn(LoginReferral.ReportProductReview().key).not()) {
                        // Owner id 0 and this fragment as the dialog interface make the report
                        // choice come back through actionReport.
                        initMenu(0, reviewId, fdActivity, FDString.variantReview(), null, emptyString(), this)
                    }
                },
                onClickEditReviewProduct = { review ->
                    parentViewModel.product?.let { review.variant = it }
                    fdActivity?.goToModuleAdd(RequestCodeConstant.EDIT_REVIEW, "Edit Review Product", review.mapToReview())
                },
                onClickShareReviewProduct = { data ->
                    navigate(
                        directions = ProductDetailFragmentDirections.actionToShareReview(
                            referral = ShareReviewReferral.ProductDetail().key,
                            review = data.mapForShareReview(parentViewModel.product),
                            variantType = "product"
                        )
                    )
                },
                onClickToProfile = {
                    (fdActivityCastTo<MainActivity>())?.authVm?.insertUser(
                        User(
                            id = it.id,
                            username = it.username
                        )
                    )
                    navigate(
                        directions = ProductDetailFragmentDirections.actionToProfile(
                            userId = it.id,
                            userName = it.username,
                            referral = ProfileReferral.ProductDetail().key
                        )
                    )
                },
                onClickReadMore = {
                    sendAnalyticsViewReviewDetail(it)
                },
                onClickRetry = {
                    adapter?.clearError()
                    viewModel.getReviewsProduct()
                },
                onClickFakeReview = {
                    dialogFreeFake?.show()
                },
                onClickFilterButton = {
                    val categoryReview = parentViewModel.product?.categories?.firstOrNull()?.parentName?.lowercase()?.trim() ?: ""

                    val isFreeCategory = categoryReview == FDString.variantCategoryFragrance().lowercase() ||
                            categoryReview.contains(FDString.variantCategoryTools().lowercase()) ||
                            categoryReview == FDString.variantCategoryNails().lowercase()

                    val bundle = bundleOf(
                        "filter" to viewModel.currentFilterReview,
                        "beauty_profile" to isFreeCategory.not(),
                        "filter_page" to FilterPageEnum.REVIEW.value
                    )

                    navigateForResultWithBundleData(
                        RequestCodeConstant.FILTER,
                        VariantsFragmentDirections.actionToFilter(),
                        data = bundle
                    )
                },
                onClickSortButton = {
                    BottomSortFragment.newInstance(
                        2,
                        viewModel.dataFilter.sort
                    ) { sortSelected, _, previous ->
                        viewModel.dataFilter.sort = sortSelected
                        // A null previous sort is sent as an empty string.
                        AnalyticsModule.sendAnalytics(AnalyticsClickOnSortReview(previous ?: ""))
                        // Runs in the view's lifecycle scope, so leaving the screen during the
                        // delay cancels the reset. The 300 ms pause lets the jump to the top
                        // settle before the rows are cleared and page one is requested again.
                        viewLifecycleOwner.lifecycleScope.launch {
                            listReviewProduct?.scrollToPosition(0)
                            delay(300)
                            adapter?.clear()
                            viewModel.resetPaginationReview()
                            viewModel.getReviewsProduct()
                        }
                    }.show(parentFragmentManager, BottomSortFragment::class.java.simpleName)
                }
            )
            listReviewProduct?.apply {
                layoutManager = LinearLayoutManager(context)
                // Adds 80 dp of spacing, given as 16 times 5 dp, through
                // ProductListItemDecoration.
                addItemDecoration(ProductListItemDecoration(dpToPxV2(16 * 5)))
                // Row heights vary with review text and images, so the list does not assume a
                // fixed size.
                setHasFixedSize(false)
                adapter = this@ProductDetailReviewsFragment.adapter
            }
            addStickyItemDecoration()
        }
    }

    private fun addStickyItemDecoration() {
        // Any earlier decorator drops its references before a new one is made, so two sticky
        // headers are never attached to the list.
        if (stickyHeaderItemDecorator != null) {
            stickyHeaderItemDecorator?.clearReferences()
            stickyHeaderItemDecorator = null
        }
        stickyHeaderItemDecorator = StickyHeaderItemDecorator()
        // The cast needs ReviewAdapter to implement the sticky header interface; otherwise the
        // language throws a ClassCastException. The adapter is passed both as the header source
        // and as the adapter.
        listReviewProduct?.let { recyclerView ->
            adapter?.let { reviewAdapter ->
                stickyHeaderItemDecorator?.attachRecyclerView(reviewAdapter as StickyHeaderItemDecorator.StickyHeaderInterface, recyclerView, reviewAdapter)
            }
        }
    }

    override fun observer(activity: FdActivity) {
        super.observer(activity)

        viewModel.reviewsProduct.observeIn(viewLifecycleOwner) {
            when (it) {
                is FDLoading -> {
                    // The bottom spinner shows only while a later page loads; the first page uses
                    // the placeholder rows built below.
                    loaderBottom?.visibility = if (it.isLoading) {
                        if (viewModel.dataFilter.page > 1) View.VISIBLE else View.GONE
                    } else {
                        View.GONE
                    }

                    // The skeleton is built only when the list is empty. It consists of the
                    // fake-review header, the filter and sort row when either is active, and three
                    // loading placeholders from the view model.
                    if (it.isLoading && countList == 0) {
                        adapter?.run {
                            clear()
                            addFakeReview()
                            if (viewModel.isSorted || viewModel.isFiltered) {
                                addFilterSort(viewModel.isFiltered, viewModel.isSorted)
                            }
                            add(viewModel.getItemForLoading(3))
                        }
                    }
                }
                is FDSuccess -> {
                    (it.payload.data as? List<ReviewV2>)?.let { data ->
                        adapter?.run {
                            // On an empty first page without a filter, the list is rebuilt as the
                            // header plus an empty state.
                            if (data.isEmpty() && viewModel.dataFilter.page == 1 && viewModel.isFiltered == false) {
                                clear()
                                addFakeReview()
                                addEmpty()
                            } else if (data.isEmpty() && viewModel.dataFilter.page == 1 && viewModel.isFiltered == true) {
                                clearWithoutHeaderAndFilter()
                                val emptyReview = CustomError(
                                    imageError = com.galtania.components.R.drawable.ic_empty_data,
                                    title = FDString.variantTitleReviewEmpty(),
                                    message = FDString.variantDescriptionReviewEmpty(),
                                    needButton = false
                                )

                                addError(MetaShared(TypeConstant.NetworkType.CUSTOM_ERROR, emptyString(), emptyString()), emptyReview)
                            } else {
                                // On page one the filter and sort row is added here only when no
                                // sort is active; when a sort is active, the loading skeleton has
                                // already added it. Rows below the header and filter are then
                                // replaced.
                                if (viewModel.isSorted == false && viewModel.dataFilter.page == 1) addFilterSort(isSorted = viewModel.isSorted)
                                if (viewModel.dataFilter.page == 1) {
                                    clearWithoutHeaderAndFilter()
                                }
                                // Guests get at most maxReviewGuestMode reviews. With a limit of 3
                                // and a page of 10, three are shown.
                                if (guestModeVm?.isUserLoggedIn() == false) {
                                    add(data.take(viewModel.maxReviewGuestMode))
                                } else {
                                    add(data)
                                }
                                // Hands the first review of the page to the view model, which
                                // decides whether to ask the parent to expand its tab. An empty
                                // later page passes null.
                                viewModel.expandTab(data.firstOrNull()) {
                                    parentViewModel.expandTab()
                                }
                            }
                        }
                    }
                }
                is FDError -> {
                    // A first-page failure shows the error row in the list, keeping the header and
                    // the filter and sort row. Failures on later pages keep the rows already
                    // loaded and only show the error message.
                    if (viewModel.dataFilter.page == 1) {
                        adapter?.run {
                            clear()
                            addFakeReview()
                            addFilterSort(isSorted = viewModel.isSorted)
                            addError(it.meta, null)
                        }
                    } else {
                        showMessage(it.meta.message)
                    }
                }
            }
        }

        viewModel.reportReviewProduct.observeIn(viewLifecycleOwner) {
            when (it) {
                is FDSuccess -> {
                    showMessage(FDString.messageReportReview())

                    // The payload is read as a pair of reason and review id. A numeric id such as
                    // 42.0 becomes "42", and a missing or wrongly typed value becomes an empty
                    // string.
                    val reportData = it.payload.data as? Pair<*, *>
                    val reviewId = (reportData?.second as? Number)?.toInt()?.toString() ?: ""
                    val reason = reportData?.first as? String ?: ""
                    sendAnalyticsClickReportReview(reason, reviewId)
                }

                is FDError -> {
                    showMessage(FDString.messageErrorReportReview())
                }
            }
        }

        viewModel.likeReviewProduct.observeIn(viewLifecycleOwner) {
            when (it) {
                is FDSuccess -> {
                    // Uses the review the view model kept for the request, not the success
                    // payload.
                    viewModel.review?.let { data ->
                        sendAnalyticsClickLikeReview(data)

                        parentViewModel.product?.let { product ->
                            data.variant = product
                        }

                        // Publishes the liked review with the current product attached, so any
                        // listener, including this fragment's own RxBus subscription, can redraw
                        // the row.
                        RxBus.publish(LikeReviewProduct(data))
                    }
                }

                is FDError -> {
                    viewModel.review?.let {
                        // Flips the like state and adjusts the count in the same direction. A
                        // review sent as liked with 10 likes becomes unliked with 9.
                        it.isLiked = !it.isLiked
                        it.totalLike = if (it.isLiked) {
                            it.totalLike + 1
                        } else {
                            it.totalLike - 1
                        }
                        adapter?.updateLikeReview(it, true)
                    }
                }
            }
        }
    }

    override fun listener() {
        super.listener()

        listReviewProduct?.run {
            // Removing before adding keeps a single registration when listener runs again for the
            // same list.
            removeOnScrollListener(onScrollListener)
            addOnScrollListener(onScrollListener)
        }

        buttonUpToTop?.setOnClickListener {
            listReviewProduct?.smoothScrollToPosition(0)
        }

        // Subscribed only once per fragment instance and disposed in onDestroy, so it outlives
        // view recreation. Like events from any screen update the matching row here.
        if (reviewProductDisposable == null) {
            reviewProductDisposable = RxBus.listen(ModuleProductEvent::class.java)
                .subscribe {
                    if (it is LikeReviewProduct) {
                        adapter?.updateLikeReview(it.review, true)
                    }
                }
        }
    }

    private fun checkUserIsNotLoggedIn(referral: String): Boolean {
        // Returns true and opens the login sheet only for a known guest. A logged-in user, or a
        // null guest view model, gets false and the action continues.
        if (guestModeVm?.isUserLoggedIn() == false) {
            BottomGuestLoginFragment.newInstance(
                moveToAuth = {
                    fdActivity?.apply {
                        guestModeVm?.navigateToAuth(this, referral)
                    }
                },
                onDismiss = {
                    isBottomSheetLoginGone = true
                }
            ).show(childFragmentManager, BottomGuestLoginFragment::class.java.simpleName)
            return true
        } else {
            return false
        }
    }

    companion object {
        fun newInstance(): ProductDetailReviewsFragment {
            return ProductDetailReviewsFragment()
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the login state on each resume, so returning from the auth flow updates guest
        // limits and scroll behaviour.
        guestModeVm?.updateValueIsUserLoggedIn()
    }

    private fun imagePreviewLoad(position: Int, review: ReviewV2) {
        val bundle = bundleOf()
        bundle.putInt("position", position)
        // The preview receives every image of the review together with the tapped index and the
        // review's variant, treatment and brand names.
        bundle.putStringArray("images", review.imagesReview.toTypedArray())
        bundle.putString("review_uuid", review.uuid)
        bundle.putString("service_name", review.variant.treatment.name)
        bundle.putString("branch_name", review.variant.name)
        bundle.putString("brand", review.variant.brand.name)
        navigateController(com.galtania.fdcore.R.id.navigationImagePreview, bundle)
    }

    /**
     * Built on first access and then cached by lazy, so every fake-review tap shows the same
     * dialog instance. Its link action opens the terms page in the in-app web view.
     */
    private val dialogFreeFake: Dialog? by lazy {
        fdActivity?.let {
            FdDialog.showFakeFreeDialog(it) {
                navigate(
                    directions = ProductDetailFragmentDirections.actionToWeb(
                        FDString.titleTermsAndConditions(),
                        "https://vendor.example/terms-and-conditions/"
                    )
                )
            }
        }
    }

    /**
     * This fragment does not delete reviews, so the interface call does nothing.
     */
    override fun actionDelete(action: String, contentId: Int): String {
        return emptyString()
    }

    override fun actionReport(action: String, contentId: Int, type: String?, uuid: String): String {
        // Reports only when a type is given. The action is mapped through
        // SourceConstant.reportType, and an unknown action is sent as an empty reason.
        if (type != null) {
            val data = SourceConstant.reportType[action]

            viewModel.reportReviewProduct(data ?: "", contentId)
        }
        return emptyString()
    }

    override fun actionMenu(action: String, contentId: Int, type: String?): String {
        return emptyString()
    }

    /**
     * Builds and shows the report dialog for the given content. It always returns null, so callers
     * cannot hold the dialog.
     */
    override fun initMenu(
        ownerId: Int,
        contentId: Int,
        context: Context?,
        typeContent: String,
        typeAction: String?,
        uuid: String,
        dialogImplementInterface: FdDialogInterface
    ): Dialog? {
        if (context != null) {
            initDialog(context, contentId, typeContent, dialogImplementInterface, true, uuid)
            dialogReport()?.show()
        }
        return null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing in onDestroy matches the once-per-instance subscription made in listener.
        reviewProductDisposable?.run {
            if (!isDisposed) {
                dispose()
            }
        }
    }

    private var reviewProductDisposable: Disposable? = null

    private fun sendAnalyticsViewReviewDetail(review: ReviewV2) {
        AnalyticsModule.sendAnalytics(
            AnalyticsViewReviewDetail(
                reviewId = review.id,
                productId = parentViewModel.product?.id.orZero(),
                productName = parentViewModel.product?.product?.name.orEmpty(),
                referral = ReviewDetailReferral.ReviewList().key
            )
        )
    }

    private fun sendAnalyticsClickReportReview(reason: String, reviewId: String) {
        AnalyticsModule.sendAnalytics(
            AnalyticsClickReportReview(
                reason = reason,
                reviewId = reviewId,
                type = "product"
            )
        )
    }

    private fun sendAnalyticsClickLikeReview(review: ReviewV2) {
        AnalyticsModule.sendAnalytics(
            AnalyticsClickOnLikeReview(
                targetUserName = review.user.username.orEmpty(),
                reviewId = review.id
            )
        )
    }

    /**
     * Applies a new filter and reloads from page one. It follows the same scroll, 300 ms delay,
     * clear and reset order as sorting, except that updateRequestData runs first so the request
     * reflects the new filter.
     */
    fun filterReview(filterData: FilterData) {
        viewModel.currentFilterReview = filterData
        viewLifecycleOwner.lifecycleScope.launch {
            listReviewProduct?.scrollToPosition(0)
            delay(300)
            viewModel.updateRequestData()
            adapter?.clear()
            viewModel.resetPaginationReview()
            viewModel.getReviewsProduct()
        }
    }
}
