/*
 * Shows one user's reviews on the profile screen, split into a product tab and a treatment tab.
 * Arguments and the activity's pending result choose the user and the starting tab. Then refresh
 * resets the view model's pagination and asks for page one of the selected tab. The observers draw
 * placeholders, pages, an empty state or an error state, and a scroll listener asks for more pages
 * at the end of the list. RxBus subscriptions and onResume keep like counts and edited reviews in
 * step with other screens.
 */
package com.galtania.main.ui.profile.review

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.galtania.analytics.event.fdbr.AnalyticsClickLikeServiceReview
import com.galtania.analytics.event.fdbr.AnalyticsClickOnLikeReview
import com.galtania.analytics.event.fdbr.AnalyticsClickReportReview
import com.galtania.analytics.event.fdbr.AnalyticsViewReviewDetail
import com.galtania.analytics.module.AnalyticsModule
import com.galtania.analytics.referral.fdbr.ProductDetailReferral
import com.galtania.analytics.referral.fdbr.ReviewDetailReferral
import com.galtania.analytics.referral.fdbr.TreatmentDetailReferral
import com.galtania.commons.constants.RequestCodeConstant
import com.galtania.commons.constants.SourceConstant
import com.galtania.commons.constants.TypeConstant
import com.galtania.commons.eventbus.RxBus
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.observeIn
import com.galtania.commons.ext.orZero
import com.galtania.components.base.CustomError
import com.galtania.components.dialog.FdDialogInterface
import com.galtania.components.message.ResultType
import com.galtania.components.view.FdButton
import com.galtania.domain.fdbr.model.category.CategoryReview
import com.galtania.domain.fdbr.model.review.ReviewV2
import com.galtania.domain.utils.FDError
import com.galtania.domain.utils.FDLoading
import com.galtania.domain.utils.FDSuccess
import com.galtania.domainkmp.base.MetaShared
import com.galtania.domainkmp.base.PayloadShared
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.ctaAddReview
import com.galtania.domainkmp.stringres.data.ctaRetry
import com.galtania.domainkmp.stringres.data.generalSomethingWentWrong
import com.galtania.domainkmp.stringres.data.messageErrorReportReview
import com.galtania.domainkmp.stringres.data.messageReportReview
import com.galtania.domainkmp.stringres.data.messageSuccessEditReview
import com.galtania.domainkmp.stringres.data.titleReview
import com.galtania.domainkmp.stringres.data.userEmptyReviewOtherUser
import com.galtania.domainkmp.stringres.data.userEmptyReviewOwner
import com.galtania.domainkmp.stringres.data.userTitleEmptyReview
import com.galtania.fdcore.adapter.review.ReviewAdapter
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.util.event.EditOrAddFromReviewProduct
import com.galtania.fdcore.util.event.LikeReview
import com.galtania.fdcore.util.event.LikeReviewProduct
import com.galtania.fdcore.util.event.ModuleProductEvent
import com.galtania.fdcore.util.event.ModuleTreatmentEvent
import com.galtania.fdcore.util.extension.showMessage
import com.galtania.fdcore.util.extension.showSnackBarMessageApp
import com.galtania.fdcore.util.extension.viewError
import com.galtania.fdcore.util.extension.viewErrorNewMeta
import com.galtania.fdcore.util.view.gone
import com.galtania.fdcore.util.view.visible
import com.galtania.main.R
import com.galtania.main.adapter.review.ReviewTypeAdapter
import com.galtania.main.di.viewmodel.FDBRVmInjector
import com.galtania.main.ui.main.MainActivity
import com.galtania.main.ui.profile.ProfileFragment
import com.galtania.main.ui.profile.ProfileFragmentDirections

import io.reactivex.disposables.Disposable

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Acts as its own FdDialogInterface, so the report dialog it opens sends the chosen report reason
 * back to actionReport.
 */
class ReviewFragment : FdFragment(R.layout.view_profile_review), FdDialogInterface {
    companion object {
        /**
         * The tab names are compared against CategoryReview.name throughout the fragment, so
         * changing them also changes which tab each check matches.
         */
        const val TREATMENT = "Salon & Clinic"
        const val PRODUCT = "Product"

        /**
         * The three argument keys must match the keys read back in handleIntent.
         */
        fun newInstance(
            userId: Int,
            isOwnUser: Boolean,
            userName: String
        ) = ReviewFragment().apply {
            arguments =
                bundleOf("userId" to userId, "isOwnUser" to isOwnUser, "userName" to userName)
        }
    }

    /**
     * Decides what the error layout's retry button does: showEmptyReview sets it to true so the
     * button starts adding a review, and handleError sets it to false so the button refreshes.
     */
    private var isEmptyReview: Boolean = true
    /**
     * When set, onResume reloads the whole list; it is set by product edit events and rewritten in
     * onPause.
     */
    private var isNeedRefresh = false

    private var userId: Int? = null
    private var isOwnUser: Boolean? = null
    private var userName: String? = null
    private val reviewV2Factory by lazy { FDBRVmInjector.reviewV2Factory }
    private val reviewV2Vm: ReviewV2ViewModel by viewModels { reviewV2Factory }
    private var layoutError: ConstraintLayout? = null
    private var swipeReviews: SwipeRefreshLayout? = null
    private var listReviews: RecyclerView? = null
    private var listTypeReview: RecyclerView? = null
    private var buttonUpToTop: ImageButton? = null

    internal var reviewAdapter: ReviewAdapter? = null
    internal var reviewTypeAdapter: ReviewTypeAdapter? = null
    private var reviewTreatmentDisposable: Disposable? = null
    private var reviewProductDisposable: Disposable? = null
    private var refreshReview: Disposable? = null
    private var chooseCategoryJob: Job? = null
    private var loaderBottom: FrameLayout? = null
    /**
     * Scroll offset, in pixels, past which the back-to-top button appears; it stays 0 until it is
     * first worked out from the view height.
     */
    private var thresholdBackToTop = 0

    /**
     * The order matters: the tab callback selects by index (0 is product, 1 is treatment), and the
     * product event reads lastOrNull() as the treatment entry. Product starts out selected.
     */
    internal val dataTypeReview = mutableListOf<CategoryReview>(
        CategoryReview(PRODUCT, true),
        CategoryReview(TREATMENT, false)
    )

    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        handleIntent()
    }

    private fun handleIntent() {
        // Runs only when arguments exist; a missing userId key reads back as 0 through getInt.
        arguments?.let { bundle ->
            userId = bundle.getInt("userId")
            isOwnUser = bundle.getBoolean("isOwnUser", false)
            userName = bundle.getString("userName")
            // The view model gets the username before any request, because the list requests run
            // through the view model.
            reviewV2Vm.username = userName.orEmpty()

            val mainActivity = fdActivityCastTo<MainActivity>()
            val typeResult = mainActivity?.typeResult
            // If the activity returns from adding a review, the matching tab is selected here,
            // before lists() makes the first request, so the first load already shows that tab.
            when (typeResult) {
                "Add Review Product" -> dataTypeReview.forEach { item -> item.isSelected = (item.name == PRODUCT) }
                "Add Review Service" -> dataTypeReview.forEach { item -> item.isSelected = (item.name == TREATMENT) }
            }
        }
    }

    override fun initiateUiComponent() {
        super.initiateUiComponent()
        view?.apply {
            layoutError = findViewById(R.id.layoutError)
            swipeReviews = findViewById(R.id.swipeReviews)
            listReviews = findViewById(R.id.listReviews)
            listTypeReview = findViewById(R.id.listTypeReview)
            loaderBottom = findViewById(R.id.loaderBottom)
            buttonUpToTop = findViewById(R.id.buttonUpToTop)
        }
    }

    override fun initProcess(context: Context) {
        super.initProcess(context)

        // Adapters are built once; lists() also makes the first refresh, so this guard also stops
        // the first load from running twice.
        if (reviewAdapter == null) lists(context)
    }

    override fun listener() {
        super.listener()

        // The null checks keep one subscription per bus even if listener() runs again; both are
        // disposed only in onDestroy, not when the view is destroyed.
        if (reviewTreatmentDisposable == null) {
            reviewTreatmentDisposable = RxBus.listen(ModuleTreatmentEvent::class.java).subscribe {
                when (it) {
                    is LikeReview -> {
                        // A like on a treatment review from another screen is copied into this
                        // list; the false flag marks it as a treatment review, and the product
                        // event below passes true.
                        reviewAdapter?.updateLikeReview(it.review, false)
                    }
                }
            }
        }

        if (reviewProductDisposable == null) {
            reviewProductDisposable = RxBus.listen(ModuleProductEvent::class.java).subscribe {
                when (it) {
                    is EditOrAddFromReviewProduct -> {
                        // Only edits made by the signed-in user whose profile this is should
                        // trigger a reload.
                        if (fdActivity?.username() != userName) return@subscribe
                        val positionReview = dataTypeReview.lastOrNull()

                        // When the treatment tab is selected the event is ignored; otherwise the
                        // next onResume reloads the product list.
                        if (positionReview?.isSelected == true) return@subscribe else isNeedRefresh = true
                    }
                    is LikeReviewProduct -> {
                        reviewAdapter?.updateLikeReview(it.review, true)
                    }
                }
            }
        }

        // The same retry button serves two states, chosen by isEmptyReview: in the empty state it
        // asks ProfileFragment to add a review of the selected tab's type, and after an error it
        // reloads.
        errorRetry = {
            if (isEmptyReview) {
                parentProfileFragment()?.addReview(if (positionTypeReview?.name == PRODUCT) "Add Review Product" else "Add Review Service")
            } else {
                refresh()
            }
        }

        swipeReviews?.apply {
            setOnRefreshListener {
                // The spinner is dismissed at once; progress is shown instead by the placeholder
                // rows or the bottom loader from the observers.
                isRefreshing = false
                refresh()
            }
        }

        buttonUpToTop?.apply {
            setOnClickListener {
                gone()
                listReviews?.smoothScrollToPosition(0)
            }
        }

        listReviews?.apply {
            // Removing before adding keeps a single copy of the listener attached when listener()
            // runs more than once.
            removeOnScrollListener(onScrollListener)
            addOnScrollListener(onScrollListener)
        }
    }

    /**
     * Each scroll event updates the back-to-top button and may load another page.
     */
    private val onScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            handleButtonToTop()

            // Load the next page of the selected type once the last item is visible
            val adapter = reviewAdapter ?: return
            if (adapter.itemCount <= 0) return
            val linearLayoutManager = listReviews?.layoutManager as LinearLayoutManager? ?: return
            // The next page is requested only when the last item is visible. With 10 items, a last
            // visible position of 9 loads more, and a position of 8 returns. Which page comes next
            // depends on the view model's pagination state.
            if (linearLayoutManager.findLastVisibleItemPosition() < adapter.itemCount - 1) return

            val reviewTreatment = dataTypeReview.find { it.name == TREATMENT }
            // Any state other than treatment being selected falls through to the product request.
            if (reviewTreatment?.isSelected == true) {
                reviewV2Vm.getReviewsProfileTreatment()
            } else {
                reviewV2Vm.getReviewsProfileProduct()
            }
        }
    }

    private fun handleButtonToTop() {
        // The threshold is worked out lazily as twice the fragment view height, e.g. 800 px gives
        // 1600 px. If the height is still 0 the result is 0, and the check runs again on the next
        // scroll.
        if (thresholdBackToTop == 0) thresholdBackToTop = view?.height?.times(2).orZero()
        val scrollDistance = listReviews?.computeVerticalScrollOffset().orZero()
        // If the list has no child views, the button is kept hidden even when the offset is past
        // the threshold.
        val hasChangedView = listReviews?.childCount.orZero() != 0
        val isInvisibleButton = buttonUpToTop?.visibility == View.GONE
        val isVisibleButton = buttonUpToTop?.visibility == View.VISIBLE

        // The button shows, with a slide-up animation, only on the change from GONE. It hides only
        // on the change from VISIBLE once the offset drops below the threshold, so a steady state
        // does nothing.
        if (scrollDistance > thresholdBackToTop && isInvisibleButton && hasChangedView) {
            buttonUpToTop?.visible()
            buttonUpToTop?.animation = AnimationUtils.loadAnimation(context, com.galtania.fdcore.R.anim.slide_up)
        } else if (scrollDistance < thresholdBackToTop && isVisibleButton) {
            buttonUpToTop?.clearAnimation()
            buttonUpToTop?.gone()
        }
    }

    override fun initUI(context: Context) {
        super.initUI(context)
        // The error layout is handed to the base class, so viewErrorNewMeta can draw error and
        // empty states into it.
        layoutPageError = layoutError
    }

    /*
            LIST AND FUNGSI OF LISTS
        ---------------------------------------------------------------------------------------------------
             */
    private fun lists(context: Context) {
        // isAdded is checked because the callbacks below use the fragment's view model, navigation
        // and parent fragment.
        if (reviewAdapter == null && isAdded) {
            // Each review callback goes to either the view model (likes), the report dialog, the
            // activity's add/edit module, image preview, or navigation through
            // ProfileFragmentDirections.
            reviewAdapter = ReviewAdapter(
                context = context,
                data = mutableListOf(),
                username = userName.orEmpty(),
                onClickLikeReviewTreatment = { isLiked: Boolean, review: ReviewV2, position: Int ->
                    reviewV2Vm.likeReviewTreatment(
                        isLiked,
                        review,
                        position
                    )
                },
                onClickReportReviewTreatment = { uuid: String ->
                    initMenu(
                        0,
                        0,
                        fdActivity,
                        FDString.titleReview(),
                        typeAction = null,
                        uuid = uuid,
                        dialogImplementInterface = this
                    )
                },
                onClickEditReviewTreatment = { review: ReviewV2 ->
                    fdActivity?.goToModuleAdd(
                        requestCode = RequestCodeConstant.EDIT_REVIEW_SERVICE,
                        type = "Edit Review Service",
                        reviewV2 = review,
                        variantSlug = review.variant.slug
                    )
                },
                onClickImageReview = { position: Int, review: ReviewV2 ->
                    imagePreviewLoad(position, review)
                },
                onClickToVariantTreatment = { treatmentSlug, _ ->
                    val action = ProfileFragmentDirections
                        .actionToTreatmentDetail(
                            slug = treatmentSlug,
                            referral = TreatmentDetailReferral.Profile().key
                        )
                    navigate(directions = action)
                },
                onClickShareReviewTreatment = {
                    (this.parentFragment as? ProfileFragment)
                        ?.navigateToShareReview(this.dataTypeReview, it)
                },
                onClickLikeReviewProduct = { isLiked: Boolean, review: ReviewV2, position: Int ->
                    reviewV2Vm.likeReviewProduct(
                        isLiked, review, position
                    )
                },
                onClickReportReviewProduct = { productId: Int ->
                    initMenu(
                        0, productId, fdActivity, FDString.titleReview(),
                        typeAction = null,
                        uuid = emptyString(),
                        dialogImplementInterface = this
                    )
                },
                onClickEditReviewProduct = { review: ReviewV2 ->
                    fdActivity?.goToModuleAdd(
                        requestCode = RequestCodeConstant.EDIT_REVIEW,
                        type = "Edit Review Product",
                        review = review.mapToReview()
                    )
                },
                onClickToVariantProduct = { productSlug: String ->
                    val action = ProfileFragmentDirections.actionToProductDetail(
                        slug = productSlug,
                        referral = ProductDetailReferral.Profile().key
                    )
                    navigate(directions = action)
                },
                onClickShareReviewProduct = {
                    (this.parentFragment as? ProfileFragment)
                        ?.navigateToShareReview(this.dataTypeReview, it)
                },
                onClickReadMore = ::sendAnalyticsViewReviewDetail
            )

            listReviews?.apply {
                layoutManager = androidx.recyclerview.widget.LinearLayoutManager(
                    context,
                    androidx.recyclerview.widget.LinearLayoutManager.VERTICAL,
                    false
                )
                setHasFixedSize(true)


                // The adapter is attached right after the layout manager is set, so the scroll
                // listener's cast to LinearLayoutManager succeeds.
                adapter = reviewAdapter
            }
        }

        if (reviewTypeAdapter == null && isAdded) {
            // The lambda gets the tapped tab's index. Any earlier pending switch is cancelled, so
            // after quick taps only the last tab loads.
            reviewTypeAdapter = ReviewTypeAdapter(context, dataTypeReview) {
                chooseCategoryJob?.cancel()
                // Launched in the view lifecycle scope, so a pending switch is cancelled when the
                // view is destroyed.
                chooseCategoryJob = viewLifecycleOwner.lifecycleScope.launch {
                    if (reviewTypeAdapter?.mDatas?.size.orZero() > 0) {
                        reviewAdapter?.clear()
                    }
                    // The list is cleared at once, but the tab selection and the reload wait 500
                    // ms. A new tap within that time cancels this job, so only the last tab in a
                    // burst reloads.
                    delay(500L)
                    // Exactly one entry ends up selected: the one whose index equals the tapped
                    // position.
                    dataTypeReview.forEachIndexed { index, item -> item.isSelected = (index == it) }
                    refresh()
                }
            }
            listTypeReview?.apply {
                layoutManager = androidx.recyclerview.widget.LinearLayoutManager(
                    context,
                    androidx.recyclerview.widget.LinearLayoutManager.HORIZONTAL,
                    false
                )
                setHasFixedSize(true)


                adapter = reviewTypeAdapter
            }
            // This is the first load. It runs only once both adapters exist, so the observers have
            // an adapter to fill.
            refresh()
        }
    }
    /*
    OBSERVER
    ---------------------------------------------------------------------------------------------------
     */

    override fun observer(activity: FdActivity) {
        super.observer(activity)

        reviewV2Vm.reviewsProfileTreatment.observeIn(viewLifecycleOwner) { result ->
            if (result is FDLoading) {
                // The bottom loader is for later pages only. When the list is empty, three
                // placeholder rows from getItemForLoading are shown instead.
                loaderBottom?.visibility =
                    if (result.isLoading && countList > 0) View.VISIBLE else View.GONE

                if (result.isLoading && countList == 0) {
                    reviewAdapter?.apply {
                        clear()
                        add(reviewV2Vm.getItemForLoading(totalData = 3))
                    }
                }
            } else if (result is FDSuccess) {
                ((result.payload as PayloadShared<*>).data as List<ReviewV2>?)?.let { data ->
                    if (reviewV2Vm.page == 1) reviewAdapter?.clear()
                    // The empty state is shown only when page one comes back empty. An empty later
                    // page adds nothing, because countList is already above zero.
                    if (data.isEmpty() && countList == 0) showEmptyReview() else reviewAdapter?.add(data)
                }
            } else if (result is FDError) {
                // Errors on a later page only show a snackbar, and errors on page one replace the
                // list with the error layout; see handleError.
                handleError(activity, result.meta)
            }
        }
        // Mirrors the treatment observer above for the product tab's results.
        reviewV2Vm.reviewsProfileProduct.observeIn(viewLifecycleOwner) { result ->
            if (result is FDLoading) {
                loaderBottom?.visibility =
                    if (result.isLoading && countList > 0) View.VISIBLE else View.GONE

                if (result.isLoading && countList == 0) {
                    reviewAdapter?.apply {
                        clear()
                        add(reviewV2Vm.getItemForLoading(totalData = 3))
                    }
                }
            } else if (result is FDSuccess) {
                ((result.payload as PayloadShared<*>).data as List<ReviewV2>?)?.let { data ->
                    if (reviewV2Vm.page == 1) reviewAdapter?.clear()
                    if (data.isEmpty() && countList == 0) showEmptyReview() else reviewAdapter?.add(data)
                }
            } else if (result is FDError) {
                handleError(activity, result.meta)
            }
        }
        reviewV2Vm.likeReviewTreatment.observeIn(viewLifecycleOwner) { result ->
            val review = reviewV2Vm.review
            if (result is FDSuccess) {
                AnalyticsModule.sendAnalytics(
                    AnalyticsClickLikeServiceReview(
                        brandName = review?.variant?.brand?.name.orEmpty(),
                        serviceName = review?.variant?.treatment?.name.orEmpty(),
                        branchName = review?.variant?.name.orEmpty(),
                        reviewUuid = review?.uuid.orEmpty(),
                        targetUsername = userName.orEmpty()
                    )
                )
                // Other screens are told about the new like state through the bus. This fragment's
                // own subscription also receives it and passes it to updateLikeReview.
                review?.let { RxBus.publish(LikeReview(it)) }
            } else if (result is FDError) {
                review?.let {
                    // On failure the review's like state is flipped back and the count moved one
                    // step to match. For example, isLiked true with totalLike 5 becomes false with
                    // 4. The adapter then redraws it at positionLike.
                    it.isLiked = !it.isLiked
                    it.totalLike = if (it.isLiked) it.totalLike.plus(1) else it.totalLike.minus(1)
                    reviewAdapter?.cancelLikeReview(position = reviewV2Vm.positionLike, data = it)
                }
            }
        }
        reviewV2Vm.likeReviewProduct.observeIn(viewLifecycleOwner) { result ->
            val review = reviewV2Vm.review
            if (result is FDSuccess) {
                review?.let {
                    // Product likes send their analytics event and bus event only when a review is
                    // held.
                    sendAnalyticsClickLikeReview(it)
                    RxBus.publish(LikeReviewProduct(it))
                }
            } else if (result is FDError) {
                review?.let {
                    // The same rollback as for treatment likes: the flag is inverted and the count
                    // is adjusted by one in the new direction.
                    it.isLiked = !it.isLiked
                    it.totalLike = if (it.isLiked) it.totalLike.plus(1) else it.totalLike.minus(1)
                    reviewAdapter?.cancelLikeReview(position = reviewV2Vm.positionLike, data = it)
                }
            }
        }
        reviewV2Vm.reportReviewTreatment.observeIn(viewLifecycleOwner) { result ->
            if (result is FDSuccess) {
                // The payload pair carries the report reason first and the review uuid second.
                val message = (result.payload as PayloadShared<*>).data as Pair<String, String>?
                AnalyticsModule
                    .sendAnalytics(
                        AnalyticsClickReportReview(
                            reason = message?.first.orEmpty(),
                            reviewUuid = message?.second.orEmpty(),
                            type = "service"
                        )
                    )
                // The user sees the confirmation after the analytics event is queued; a failure
                // shows the error message instead.
                showMessage(FDString.messageReportReview())
            } else if (result is FDError) {
                showMessage(FDString.messageErrorReportReview())
            }
        }
        reviewV2Vm.reportReviewProduct.observeIn(viewLifecycleOwner) { result ->
            if (result is FDSuccess) {
                showMessage(FDString.messageReportReview())

                AnalyticsModule.sendAnalytics(
                    AnalyticsClickReportReview(
                        reason = ((result.payload as PayloadShared<*>).data as Pair<String, Number>?)?.first.orEmpty(),
                        type = "product",
                        reviewId = ((result.payload as PayloadShared<*>).data as Pair<String, Number>?)?.let { "${it.second.toInt()}" }.orEmpty()
                    )
                )
            } else if (result is FDError) {
                showMessage(FDString.messageErrorReportReview())
            }
        }
    }

    private fun imagePreviewLoad(position: Int, review: ReviewV2) {
        // The preview gets the tapped image position and all of the review's images, plus
        // treatment details that are read from variant even when the review belongs to a product.
        navigateController(
            com.galtania.fdcore.R.id.navigationImagePreview, bundleOf(
                "position" to position,
                "images" to review.imagesReview.toTypedArray(),
                "review_uuid" to review.uuid,
                "service_name" to review.variant.treatment.name,
                "branch_name" to review.variant.name,
                "brand" to review.variant.brand.name
            )
        )
    }

    /*
                HANDLE ERROR
            ---------------------------------------------------------------------------------------------------
             */
    private fun handleError(activity: FdActivity, meta: MetaShared?) {
        // A null or empty server message falls back to the generic text; that text is used only by
        // the snackbar branch.
        val errorMessage = meta?.message.takeIf { !it.isNullOrEmpty() }
            ?: FDString.generalSomethingWentWrong()
        // For a later page the loaded reviews stay visible and only a snackbar is shown.
        if (reviewV2Vm.page != 1) {
            fdActivity?.showSnackBarMessageApp(errorMessage, ResultType.ERROR)
        } else {
            reviewAdapter?.clear()
            // Sets the retry button to reload rather than add a review.
            isEmptyReview = false
            // The retry button inside the error layout is relabelled and shown before the layout
            // is made visible.
            layoutError?.findViewById<FdButton>(com.galtania.fdcore.R.id.buttonRetryNoNetwork)?.apply {
                text = FDString.ctaRetry()
                visible()
            }
            viewErrorNewMeta(
                state = true,
                layoutCustom = layoutPageError,
                meta = meta
            )
        }
    }

    private fun showEmptyReview() {
        // Sets the shared retry button to start adding a review.
        isEmptyReview = true
        // A CUSTOM_ERROR meta with empty text makes the error layout show the empty-data picture
        // and text given here instead of a network error.
        viewErrorNewMeta(
            state = true, layoutCustom = layoutPageError,
            meta = MetaShared(TypeConstant.NetworkType.CUSTOM_ERROR, emptyString(), emptyString()),
            customError = CustomError(
                imageError = com.galtania.components.R.drawable.ic_empty_data,
                title = FDString.userTitleEmptyReview(),
                message = (if (isOwnUser == true) FDString.userEmptyReviewOwner() else FDString.replace(
                    FDString.userEmptyReviewOtherUser(),
                    userName.orEmpty()
                )),
                textButton = FDString.ctaAddReview(),
                needButton = isOwnUser == true
            )
        )
    }

    /*
            UTILS
        ---------------------------------------------------------------------------------------------------
         */
    private val countList: Int
        get() {
            // Counts every adapter row, placeholder rows included, which is why a later loading
            // state after placeholders shows the bottom loader.
            return reviewAdapter?.itemCount ?: 0
        }
    private val positionTypeReview: CategoryReview?
        get() {
            // The first selected entry, or null when none is selected; refresh treats null as the
            // treatment tab.
            return dataTypeReview.find { it.isSelected }
        }

    /**
     * Hides the error layout, clears the list and resets pagination before asking for page one, so
     * the observers' page == 1 checks see the new load.
     */
    fun refresh() {
        viewError(false, layoutError)
        reviewAdapter?.clear()
        reviewV2Vm.resetPaginationReview()
        if (positionTypeReview?.name == PRODUCT) {
            reviewV2Vm.getReviewsProfileProduct()
        } else {
            reviewV2Vm.getReviewsProfileTreatment()
        }
    }
    private fun parentProfileFragment(): ProfileFragment? = (parentFragment as? ProfileFragment) as? ProfileFragment

    override fun onDestroy() {
        // Each subscription is disposed here, only if it is not already disposed, before the base
        // class is destroyed.
        refreshReview?.apply {
            if (!isDisposed)
                this.dispose()
        }
        reviewTreatmentDisposable?.apply {
            if (!isDisposed)
                this.dispose()
        }
        reviewProductDisposable?.apply {
            if (!isDisposed)
                this.dispose()
        }
        super.onDestroy()
    }
    /**
     * Reports are the only dialog action this fragment handles; delete and menu actions return
     * empty strings and do nothing.
     */
    override fun actionDelete(action: String, contentId: Int): String {
        return ""
    }

    override fun actionReport(
        action: String,
        contentId: Int,
        type: String?,
        uuid: String
    ): String {
        // Nothing is reported when type is null. The action is mapped to a report reason through
        // SourceConstant.reportType, with an empty string when the action is not listed.
        type?.let {
            // A uuid means a treatment review and a non-zero contentId means a product review.
            // Each menu built in lists() fills only one of them.
            if (uuid.isNotEmpty()) {
                reviewV2Vm.reportReviewTreatment(
                    SourceConstant.reportType[action].orEmpty(),
                    uuid
                )
            }
            if (contentId != 0) {
                reviewV2Vm.reportReviewProduct(
                    SourceConstant
                        .reportType[action].orEmpty(), contentId
                )
            }
        }
        return ""
    }

    override fun actionMenu(action: String, contentId: Int, type: String?): String {
        return ""
    }

    override fun initMenu(
        ownerId: Int, contentId: Int, context: Context?,
        typeContent: String, typeAction: String?, uuid: String,
        dialogImplementInterface: FdDialogInterface
    ): Dialog? {
        // The dialog is built and shown only when a context is given, and the method always
        // returns null.
        context?.let {
            initDialog(
                it,
                contentId = contentId,
                type = typeContent,
                dialogImplementInterface = dialogImplementInterface,
                uuid = uuid
            )
            dialogReport()?.show()
        }
        return null
    }

    override fun onPause() {
        super.onPause()
        // Records whether a tab switch was still pending when paused, so onResume reloads the list
        // it would have loaded. This replaces any earlier value, including one set by a product
        // edit event.
        isNeedRefresh = chooseCategoryJob?.isActive ?: false
    }

    override fun onResume() {
        super.onResume()
        // The reload runs before the activity's result is handled, so a tab chosen by selectPill
        // below still goes through the adapter's own update.
        if (isNeedRefresh) refresh()

        // handle result activity
        fdActivity?.apply {
            // Each result is handled once: typeResult is cleared right after its branch runs.
            when (typeResult) {
                "Add Review Service" -> {
                    selectPill(TREATMENT)
                    typeResult = emptyString()
                }

                "Edit Review Service" -> {
                    showSnackBarMessageApp(FDString.messageSuccessEditReview(), ResultType.SUCCESS)
                    // An edited treatment review is swapped into the list in place from the
                    // activity's reviewService, and reviewService is then cleared.
                    reviewService?.let {
                        reviewAdapter?.updateReview(review = it)
                    }
                    typeResult = emptyString()
                    reviewService = null
                }

                "Add Review Product" -> {
                    selectPill(PRODUCT)
                    typeResult = emptyString()
                }

                "Edit Review Product" -> {
                    // A product edit only clears the result here; the product list is reloaded
                    // through isNeedRefresh, set by the product edit event.
                    typeResult = emptyString()
                    review = null
                }

            }
        }
    }

    private fun selectPill(type: String) {
        // Switching is delegated to the type adapter's update.
        reviewTypeAdapter?.updateSelectedType(nameType = type)
    }

    private fun sendAnalyticsViewReviewDetail(review: ReviewV2) {
        // For review detail analytics, the variant id and name are sent as the product fields,
        // with the profile referral key.
        AnalyticsModule.sendAnalytics(
            AnalyticsViewReviewDetail(
                reviewId = review.id,
                productId = review.variant.id,
                productName = review.variant.name,
                referral = ReviewDetailReferral.Profile().key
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
}
