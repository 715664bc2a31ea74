/*
 * Shows one service variant's detail page as a single RecyclerView fed by a Groupie adapter: a
 * header section, then a review header, then paged review sections, with shimmer, empty and error
 * sections added for a while. Control moves in a chain. initialize copies the navigation arguments
 * into the view model, and initProcess starts the detail fetch. The treatmentDetail observer
 * renders the header and then asks for reviews, and the reviewsTreatment observer adds the review
 * sections. The scroll listener loads later pages, switches the toolbar title and the up button,
 * and prompts guests to log in. RxBus events keep like state and blocking in step across screens,
 * and onResume reacts to results that the add-review and edit-review flows leave on the activity.
 */
package com.galtania.main.ui.product.detail

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galtania.analytics.event.fdbr.AnalyticsClickLikeServiceReview
import com.galtania.analytics.event.fdbr.AnalyticsClickReportReview
import com.galtania.analytics.event.fdbr.AnalyticsClickShare
import com.galtania.analytics.event.fdbr.AnalyticsViewTreatmentDetail
import com.galtania.analytics.module.AnalyticsModule
import com.galtania.analytics.referral.fdbr.AddReviewReferral
import com.galtania.analytics.referral.fdbr.BrandDetailReferral
import com.galtania.analytics.referral.fdbr.ShareReviewReferral
import com.galtania.analytics.referral.fduser.LoginReferral
import com.galtania.analytics.referral.fduser.ProfileReferral
import com.galtania.commons.constants.RequestCodeConstant
import com.galtania.commons.constants.SourceConstant
import com.galtania.commons.eventbus.RxBus
import com.galtania.commons.eventbus.event.BlockedUserEvent
import com.galtania.commons.ext.shareText
import com.galtania.commons.ext.orZero
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.observeIn
import com.galtania.commons.utils.BuildConfigUtils
import com.galtania.commons.utils.FdLogsUtils
import com.galtania.components.decoration.ProductListItemDecoration
import com.galtania.components.dialog.FdDialogInterface
import com.galtania.components.ext.dpToPxV2
import com.galtania.components.message.ResultType
import com.galtania.domain.fdbr.model.review.ReviewV2
import com.galtania.domain.fdbr.model.share.ShareUrl
import com.galtania.domain.fdbr.model.variant.Variant
import com.galtania.domain.fdprofile.model.user.User
import com.galtania.domain.utils.FDError
import com.galtania.domain.utils.FDLoading
import com.galtania.domain.utils.FDSuccess
import com.galtania.domainkmp.base.MetaShared
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.messageReviewEditSuccessfully
import com.galtania.domainkmp.stringres.data.generalSomethingWentWrong
import com.galtania.domainkmp.stringres.data.ctaAddReview
import com.galtania.domainkmp.stringres.data.titleTermsAndConditions
import com.galtania.domainkmp.stringres.data.messageReportReview
import com.galtania.domainkmp.stringres.data.messageErrorReportReview
import com.galtania.domainkmp.stringres.data.variantReview
import com.galtania.domainkmp.stringres.data.variantDescriptionShareReviewTreatment
import com.galtania.domainkmp.stringres.data.variantTitleShareTreatment
import com.galtania.domainkmp.stringres.data.variantSubjectShareTreatment
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.application.base.section.ErrorSection
import com.galtania.fdcore.business.viewmodel.GuestModeViewModel
import com.galtania.fdcore.util.bottom.guest.BottomGuestLoginFragment
import com.galtania.fdcore.util.dialog.FdDialog
import com.galtania.fdcore.util.event.LikeReview
import com.galtania.fdcore.util.event.ModuleTreatmentEvent
import com.galtania.fdcore.util.extension.showSnackBarMessageApp
import com.galtania.fdcore.util.extension.showMessage
import com.galtania.fdcore.util.view.gone
import com.galtania.fdcore.util.view.visible
import com.galtania.main.R
import com.galtania.main.di.viewmodel.FDBRVmInjector
import com.galtania.main.factory.TreatmentDetailViewModelFactory
import com.galtania.main.ui.main.MainActivity
import com.galtania.main.ui.product.detail.section.EmptyReviewSection
import com.galtania.main.ui.product.detail.section.HeaderReviewTreatmentSection
import com.galtania.main.ui.product.detail.section.HeaderTreatmentSection
import com.galtania.main.ui.product.detail.section.ShimmerTreatmentSection
import com.galtania.main.ui.product.detail.section.TreatmentReviewSection
import com.xwray.groupie.GroupieAdapter
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Implements FdDialogInterface so that the report dialog opened from initMenu can call back into
 * actionReport with the chosen reason.
 */
class TreatmentDetailFragment : FdFragment(R.layout.view_treatment_detail), FdDialogInterface {

    /**
     * The slug, referral and prioritizedReviewerId are read only once, in onHandleIntent, and
     * copied into the view model.
     */
    private val args: TreatmentDetailFragmentArgs by navArgs()
    private val factory: TreatmentDetailViewModelFactory by lazy { FDBRVmInjector.treatmentDetailFactory }
    /**
     * The view model is scoped to this fragment, so paging state, the loaded treatment and stored
     * positions stay in place while only the view is rebuilt.
     */
    private val viewModel: TreatmentDetailViewModel by viewModels { factory }

    /**
     * The adapter is a field of the fragment rather than of the view. Its groups outlive a rebuilt
     * view, which is why initUI and initProcess check for existing state before attaching or
     * fetching again.
     */
    private val adapter = GroupieAdapter()
    /**
     * One shimmer instance is reused for both the full-page load and the review load; its mode is
     * set just before each add.
     */
    private val shimmerSection by lazy { ShimmerTreatmentSection() }
    /**
     * Can be null. checkUserIsNotLoggedIn and the scroll listener then treat the user as logged
     * in, so nothing is gated.
     */
    private var guestModeVm: GuestModeViewModel? = null

    // Jika sedang show bottom sheet agar tidak di munculkan terus menerus.
    private var isBottomSheetLoginGone: Boolean = true

    /**
     * Subscribed once in listener, guarded by a null check, and disposed in onDestroy whatever the
     * block state.
     */
    private var reviewTreatmentDisposable: Disposable? = null
    /**
     * Subscribed only when isBlockActive is set, and disposed under the same condition in
     * onDestroy.
     */
    private var blockDisposable: Disposable? = null

    /**
     * The view references are filled in initiateUiComponent and stay null if the view is missing,
     * so every use goes through safe calls.
     */
    private var listDetail: RecyclerView? = null
    private var buttonAddReview: AppCompatButton? = null
    private var buttonUpToTop: ImageButton? = null
    private var loaderBottom: FrameLayout? = null
    private var containerButtonReview: LinearLayout? = null

    /**
     * Holds at most one pending like request per adapter position. A new tap at the same position
     * cancels the earlier job, which gives the debounce used in onClickLike.
     */
    private val likeJobs = mutableMapOf<Int, Job>()

    /**
     * Turns on the options menu so the share item can be used. The toolbar title starts empty and
     * is filled only once the user scrolls past the header.
     */
    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        setHasOptionsMenu(true)
        guestModeVm = ViewModelProvider(this).get(GuestModeViewModel::class.java)
        fdActivity?.let { fdActivity ->
            fdActivity.pageBack(true)
            fdActivity.pageTitle(emptyString())
        }
        onHandleIntent()
    }

    /**
     * Moves the navigation arguments into the view model before any fetch, because
     * getTreatmentDetail and the share and edit flows read viewModel.slug.
     */
    private fun onHandleIntent() {
        viewModel.slug = args.slug
        viewModel.referral = args.referral
        // The reviewer id is written only while the view model has none, so a value it already
        // holds is not replaced by the argument again. A null argument becomes 0 through orZero.
        if (viewModel.prioritizedReviewerId == null) {
            viewModel.prioritizedReviewerId = args.prioritizedReviewerId.orZero()
        }
    }

    /**
     * Restores the title state saved by setTitleToolbar, so returning to this screen shows the
     * same toolbar as before it left.
     */
    override fun onStart() {
        super.onStart()
        setTitleToolbar(viewModel.isTitleVisible)
    }

    /**
     * Stops both RxBus subscriptions when the fragment itself is destroyed, not just its view,
     * because they are created once per fragment in listener.
     */
    override fun onDestroy() {
        /**
         * In case disposable not disposed when active user block or blocked by other user.
         */
        if (this.isBlockActive) {
            blockDisposable?.let {
                if (!it.isDisposed) it.dispose()
            }
        }

        reviewTreatmentDisposable?.let {
            if (!it.isDisposed) it.dispose()
        }
        super.onDestroy()
    }

    /**
     * Looks up the view references on each view creation. The earlier references belong to the
     * view that was destroyed.
     */
    override fun initiateUiComponent() {
        super.initiateUiComponent()
        view?.let { view ->
            listDetail = view.findViewById(R.id.listDetail)
            buttonAddReview = view.findViewById(R.id.buttonAddReview)
            containerButtonReview = view.findViewById(R.id.containerButtonReview)
            buttonUpToTop = view.findViewById(R.id.buttonUpToTop)
            loaderBottom = view.findViewById(R.id.loaderBottom)

        }
    }

    override fun initUI(context: Context) {
        super.initUI(context)
        buttonAddReview?.text = FDString.ctaAddReview()
        // A new RecyclerView after view recreation has no adapter, so the retained adapter and its
        // groups are attached again. The layout manager and decoration are added only in that
        // case, so they never stack up.
        if (listDetail?.adapter == null) {
            listDetail?.apply {
                layoutManager = LinearLayoutManager(context)
                addItemDecoration(ProductListItemDecoration(dpToPxV2(80)))
                setHasFixedSize(false)
                adapter = this@TreatmentDetailFragment.adapter
            }
        }
    }

    /**
     * Fetch data treatment
     */
    override fun initProcess(context: Context) {
        super.initProcess(context)
        // Fetches only when the adapter is empty. Coming back from the back stack keeps the
        // already rendered header and reviews.
        if (adapter.groupCount.orZero() == 0) {
            getDataTreatment()
        }
    }

    /**
     * Reload the page when [guestModeVm] needs a refresh,
     * or after a review has been added or edited.
     */
    override fun onResume() {
        super.onResume()
        // After a guest-mode change the whole page is rebuilt from the first review page.
        if (guestModeVm?.checkPageNeedRefresh() == true) {
            adapter.clear()
            viewModel.page = 0
            getDataTreatment()
        }
        // typeResult is set by the add or edit review flow started from this screen. The two
        // strings match the type values passed to goToModuleAdd in buttonAddReview and
        // onClickEdit.
        fdActivity?.let { fdActivity ->
            fdActivity.typeResult.let {
                when (it) {
                    "Add Review Service Detail" -> {
                        fdActivity.reviewService = null
                        fdActivity.typeResult = emptyString()
                        adapter.clear()
                        viewModel.page = 0
                        getDataTreatment()
                    }
                    "Edit Review Service" -> {
                        fdActivity?.let { activity ->
                            activity.showSnackBarMessageApp(
                                FDString.messageReviewEditSuccessfully(),
                                ResultType.SUCCESS
                            )
                        }
                        // Swaps the edited section at the position stored by onClickEdit for one
                        // built from the returned review, so the rest of the list keeps its place.
                        fdActivity.reviewService?.let { review ->
                            adapter.removeGroupAtAdapterPosition(viewModel.positionEditReview)
                            addReviewTreatment(fdActivity, review, viewModel.positionEditReview)
                        }
                        fdActivity.reviewService = null
                        fdActivity.typeResult = emptyString()
                        // true refreshes only the header, for example its rating, without clearing
                        // the reviews or adding a shimmer.
                        getDataTreatment(true)
                    }
                    else -> {}
                }
            }

        }
    }

    /**
     * Get Treatment Detail
     */
    private fun getDataTreatment(isHaveReview: Boolean = false) {
        // Sets onlyRefreshTreatment before the request so that the treatmentDetail observer knows
        // whether to replace group 0 or rebuild the page. The full load passes true to the shimmer
        // and the review load passes false.
        if (isHaveReview) {
            viewModel.onlyRefreshTreatment = true
            viewModel.getTreatmentDetail()
        } else {
            viewModel.onlyRefreshTreatment = false
            shimmerSection.updateOnlyShowReviewShimmer(true)
            adapter.add(shimmerSection)
            viewModel.getTreatmentDetail()
        }
    }

    /**
     * Get Review Treatment.
     */
    private fun getReviewTreatment() {
        // Appends the shimmer after the header. Review rendering later removes it by checking for
        // exactly two groups.
        shimmerSection.updateOnlyShowReviewShimmer(false)
        adapter.add(shimmerSection)
        viewModel.getReviewsTreatment()
    }

    override fun observer(activity: FdActivity) {
        super.observer(activity)

        // On a header-only refresh with more than one group, the old header at position 0 is
        // removed and the new one is put back at 0, so the reviews stay. In every other case
        // addSectionHeaderTreatment clears the adapter and starts the review fetch.
        viewModel.treatmentDetail.observeIn(viewLifecycleOwner) {
            when (it) {
                is FDSuccess -> {
                    if (viewModel.onlyRefreshTreatment && adapter.groupCount > 1) {
                        adapter.removeGroupAtAdapterPosition(0)
                        addSectionHeaderTreatment(activity, it.payload.data, true)
                    } else {
                        addSectionHeaderTreatment(activity, it.payload.data)
                    }
                }
                is FDError -> {
                    // Errors during a header-only refresh are ignored, so the reviews already
                    // shown are not replaced by an error page.
                    if (!viewModel.onlyRefreshTreatment) {
                        showErrorTreatmentDetailSection(it.meta)
                    }
                }
                else -> Unit
            }
        }

        viewModel.reviewsTreatment.observeIn(viewLifecycleOwner) {
            when (it) {
                is FDLoading -> {
                    // The bottom loader is shown only for pages after the first; the first page
                    // uses the shimmer section instead.
                    loaderBottom?.visibility = if (!viewModel.isFirstPageReview && it.isLoading) View.VISIBLE else View.GONE
                }
                is FDSuccess -> {
                    // A null payload counts as an empty list. An empty later page adds nothing and
                    // shows no empty state.
                    val reviews = it.payload.data ?: emptyList()
                    /**
                     * Tampilkan empty state ketika first page dan data kosong.
                     */
                    if (reviews.isEmpty() && viewModel.isFirstPageReview) {
                        renderEmptyReviewTreatment(activity)
                    } else {
                        renderReviewTreatment(activity, reviews)
                    }
                }
                is FDError -> showErrorReviewsSection(it.meta)
            }
        }

        // On success, LikeReview is published on RxBus. The listener subscription, and other
        // screens, update whichever section holds that review. On error, the section that was
        // optimistically toggled is turned back.
        viewModel.likeReviewTreatment.observeIn(viewLifecycleOwner) {
            when (it) {
                is FDSuccess -> {
                    val review = it.payload.data
                    AnalyticsModule.sendAnalytics(
                        AnalyticsClickLikeServiceReview(
                            viewModel.treatment?.brand?.name.orEmpty(),
                            viewModel.treatment?.treatment?.name.orEmpty(),
                            viewModel.treatment?.name.orEmpty(),
                            review?.uuid.orEmpty(),
                            review?.user?.username.orEmpty()
                        )
                    )
                    review?.let { reviewV2 -> RxBus.publish(LikeReview(reviewV2)) }
                }
                is FDError -> updateSectionReviewLike()
            }
        }

        viewModel.reportReviewTreatment.observeIn(viewLifecycleOwner) {
            when (it) {
                is FDSuccess -> {
                    // The payload is a pair: first is sent as the review uuid and second as the
                    // report reason.
                    val data = it.payload.data
                    AnalyticsModule.sendAnalytics(
                        AnalyticsClickReportReview(
                            reason = data?.second.orEmpty(),
                            reviewUuid = data?.first.orEmpty(),
                            type = "service"
                        )
                    )
                    showMessage(FDString.messageReportReview())
                }
                is FDError -> showMessage(FDString.messageErrorReportReview())
            }
        }

        viewModel.shareUrl.observeIn(viewLifecycleOwner) {
            when (it) {
                is FDLoading -> loader(it.isLoading)
                is FDSuccess -> {
                    val data = it.payload.data
                    // A success without a urlCode is not shared. The server's meta message is
                    // shown instead.
                    if (data?.urlCode.isNullOrEmpty()) {
                        showMessage(it.meta?.message.orEmpty())
                    } else {
                        data?.let { shareUrl ->
                            shareService(shareUrl, activity)
                        }
                    }
                }
                is FDError -> showSnackBarMessageApp(it.meta.message, ResultType.ERROR)
            }
        }

    }

    /**
     * Turns back the like toggle on the section at positionLikedReview. It is used both for failed
     * requests and for guests who tapped like.
     */
    private fun updateSectionReviewLike() {
        // With the position at -1 the right side runs and returns early. Any other value
        // short-circuits past the return.
        viewModel.positionLikedReview == -1 && return
        // getItem takes an adapter position. If the item there is not a TreatmentReviewSection, or
        // the position no longer exists, the exception is logged and nothing changes.
        try {
            (adapter.getItem(viewModel.positionLikedReview) as TreatmentReviewSection).cancelLikedReview()
        } catch (e: Exception) {
            FdLogsUtils.e("Error $e")
        }
    }

    /**
     * Codes 500, 400 and 503 get the generic message. The whole page is then replaced by one error
     * section whose retry starts the full load again.
     */
    private fun showErrorTreatmentDetailSection(meta: MetaShared?) {
        when (meta?.code) {
            500, 400, 503 -> meta.message = FDString.generalSomethingWentWrong()
        }
        adapter.clear()
        adapter.add(
            ErrorSection(fdFragment = this, meta = meta, retryClick = {
                adapter.clear()
                getDataTreatment()
            })
        )
    }

    private fun showErrorReviewsSection(meta: MetaShared?) {
        // Only a failed first page replaces the review area. For later pages the reviews already
        // loaded stay and only a snackbar is shown.
        if (viewModel.isFirstPageReview) {
            when (meta?.code) {
                500, 400, 503 -> meta.message = FDString.generalSomethingWentWrong()
            }
            // Two groups here means the header plus the review shimmer, so the last one is removed
            // before the review header and the error are added.
            if (adapter.groupCount == 2) adapter.removeGroupAtAdapterPosition(adapter.groupCount - 1)
            adapter.add(getHeaderReviewSection())
            adapter.add(
                ErrorSection(
                    fdFragment = this,
                    meta = meta,
                    retryClick = {
                        if (adapter.groupCount > 1) {
                            // Removes from the end down to 1 so that the indices still to be
                            // removed stay valid. With the header, review header and error (3
                            // groups), it removes index 2 and then 1, leaving only the header
                            // before getReviewTreatment adds the shimmer.
                            for (i in adapter.groupCount - 1 downTo 1) {
                                adapter.removeGroupAtAdapterPosition(i)
                            }
                        }
                        getReviewTreatment()
                    }
                )
            )
        } else {
            fdActivity?.showSnackBarMessageApp(meta?.message.orEmpty(), ResultType.ERROR)
        }
    }

    /**
     * Render section header treatment
     */
    private fun addSectionHeaderTreatment(activity: FdActivity, data: Variant?, isUpdateHeader: Boolean = false) {
        // A null variant renders nothing and leaves the shimmer in place.
        data?.run {
            val sectionHeaderTreatment = HeaderTreatmentSection(activity, this) { _ ->
                val direction = TreatmentDetailFragmentDirections.actionToBrandDetail(
                    brandSlug = brand.slug, type = "service",
                    referral = BrandDetailReferral.ServiceDetail().key
                )
                // Tapping the header's brand opens the brand detail as type service.
                navigate(directions = direction)
            }
            // The update path puts the header back at 0 without analytics or a review reload. The
            // full path clears the shimmer, shows the add-review bar, logs the page view and then
            // fetches reviews, which chains the two requests.
            if (isUpdateHeader) {
                adapter.add(0, sectionHeaderTreatment)
            } else {
                adapter.clear()
                adapter.add(sectionHeaderTreatment)
                containerButtonReview?.visible()
                addAnalyticTreatmentPage(this)
                getReviewTreatment()
            }
        }
    }

    /**
     * Analytics Treatment Detail
     */
    private fun addAnalyticTreatmentPage(data: Variant?) {
        AnalyticsModule.sendAnalytics(
            AnalyticsViewTreatmentDetail(
                serviceName = data?.treatment?.name.orEmpty(),
                branchName = data?.name.orEmpty(),
                brandName = data?.brand?.name.orEmpty(),
                referral = viewModel.referral
            )
        )
    }

    /**
     * Render Empty State Service
     */
    private fun renderEmptyReviewTreatment(context: Context) {
        // Replaces the review shimmer, if present, with the review header followed by the
        // empty-state section.
        if (adapter.groupCount == 2) adapter.removeGroupAtAdapterPosition(adapter.groupCount - 1)
        adapter.add(getHeaderReviewSection())
        adapter.add(EmptyReviewSection(context))

    }

    /**
     * A single instance is reused for every first page, so its info click handler is set up only
     * once.
     */
    private val headerReviewSection by lazy {
        HeaderReviewTreatmentSection(
            onClickFakeFreeInfo = { dialogFreeFake?.show() }
        )
    }

    /**
     * Built on first access, on the first tap of the info link, from the current activity. With no
     * activity the value is null and the tap does nothing. Confirming the dialog opens the terms
     * page in the web destination.
     */
    private val dialogFreeFake by lazy {
        fdActivity?.let { fdActivity ->
            FdDialog.showFakeFreeDialog(fdActivity) {
                val direction = ProductDetailFragmentDirections.actionToWeb(
                    title = FDString.titleTermsAndConditions(),
                    urlTarget = "https://app.example/terms-and-conditions/"
                )
                navigate(directions = direction)
            }
        }
    }

    /**
     * The delegated property already creates a JVM getter named getHeaderReviewSection, so this
     * function gets a different JVM name to avoid a signature clash.
     */
    @JvmName("headerReviewSectionOnce")
    private fun getHeaderReviewSection() =
        headerReviewSection

    /**
     * Render Data Review Service Detail.
     */
    private fun renderReviewTreatment(activity: Activity, reviews: List<ReviewV2>) {
        // Only the first page swaps the shimmer for the review header. Later pages just append
        // their review sections after the existing ones.
        if (viewModel.isFirstPageReview) {
            if (adapter.groupCount == 2) adapter.removeGroupAtAdapterPosition(adapter.groupCount - 1)
            adapter.add(getHeaderReviewSection())
        }
        // Guests see at most maxReviewGuestMode reviews per page. Logged-in users get the full
        // page.
        val reviewsList = if (guestModeVm?.isUserLoggedIn() == false) reviews.take(viewModel.maxReviewGuestMode) else reviews
        reviewsList.forEach { addReviewTreatment(activity, it) }
        // The callback scrolls adapter position 1, the review header, to the top. The view model
        // decides from the first review whether to call it.
        viewModel.scrollToPrioritizedReviewCard(reviews.firstOrNull()) {
            (listDetail?.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(1, 0)
        }
    }

    /**
     * Builds one review section with all its click handlers. A positionUpdateReview of -1 appends
     * it; any other value inserts it at that position and scrolls there, which the edit flow in
     * onResume uses.
     */
    private fun addReviewTreatment(activity: Activity, review: ReviewV2, positionUpdateReview: Int = -1) {
        val sectionReview = TreatmentReviewSection(activity, review,
            onClickLike = { isLike: Boolean, clickedReview: ReviewV2, position: Int ->
                viewModel.positionLikedReview = position
                if (checkUserIsNotLoggedIn(LoginReferral.LikeServiceReview().key)) {
                    // A guest's tap has already toggled the section, so the toggle is undone and
                    // the login sheet is shown instead.
                    updateSectionReviewLike()
                    return@TreatmentReviewSection
                }
                // Set delay ketika user klik berulang kali.
                likeJobs[position]?.cancel()
                likeJobs[position] = viewLifecycleOwner.lifecycleScope.launch {
                    // Only the last tap in a 500 ms window is sent. For example, like at 0 ms and
                    // unlike at 300 ms cancels the first job and sends only the unlike at about
                    // 800 ms. The jobs run in the view's lifecycle scope, so they are cancelled
                    // with the view.
                    delay(500)
                    viewModel.likeReviewTreatment(isLike, clickedReview)
                }
            },
            onClickReport = { reviewId ->
                if (checkUserIsNotLoggedIn(LoginReferral.ReportServiceReview().key)) {
                    // Guests get the login sheet, and no report dialog opens.
                    return@TreatmentReviewSection
                }
                initMenu(
                    0, 0,
                    fdActivity,
                    FDString.variantReview(),
                    null,
                    reviewId,
                    this@TreatmentDetailFragment
                )
            },
            onClickEdit = { index, clickedReview ->
                viewModel.positionEditReview = index
                fdActivity?.let { activity ->
                    activity.goToModuleAdd(
                        requestCode = RequestCodeConstant.EDIT_REVIEW_SERVICE,
                        type = "Edit Review Service",
                        reviewV2 = clickedReview,
                        variantSlug = viewModel.slug,
                        referral = AddReviewReferral.ServiceDetail().key
                    )
                }
            },
            onCLickImageReview = { position, clickedReview ->
                imagePreviewLoad(position, clickedReview)
            },
            onClickToProfile = { id, username ->
                (fdActivityCastTo<MainActivity>())?.authVm?.insertUser(
                    User(
                        id = id,
                        username = username
                    )
                )
                val direction = TreatmentDetailFragmentDirections.actionToProfile(
                    userId = id,
                    userName = username,
                    referral = ProfileReferral.ServiceDetail().key
                )
                navigate(directions = direction)
            },
            onClickShareReview = { clickedReview ->
                // Set data share frame.
                val data = clickedReview.mapForShareReview(viewModel.treatment)
                val directions = TreatmentDetailFragmentDirections.actionToShareReview(
                    referral = ShareReviewReferral.ServiceDetail().key,
                    review = data,
                    variantType = "service"
                )
                navigate(directions = directions)
            }
        )

        if (positionUpdateReview != -1) {
            adapter.add(positionUpdateReview, sectionReview)
            listDetail?.scrollToPosition(positionUpdateReview)
        } else {
            adapter.add(sectionReview)
        }
    }

    /**
     * Can run more than once, so the RxBus subscriptions are created only while their disposables
     * are null. The scroll listener is removed before it is added so that it is never registered
     * twice.
     */
    override fun listener() {
        super.listener()
        if (this.isBlockActive && blockDisposable == null) {
            // Any blocked-user event empties the list so that content from a blocked user is no
            // longer shown.
            blockDisposable = RxBus.listen(BlockedUserEvent::class.java).subscribe {
                adapter.clear()
            }
        }

        if (reviewTreatmentDisposable == null) reviewTreatmentDisposable = RxBus.listen(ModuleTreatmentEvent::class.java).subscribe {
            when (it) {
                is LikeReview -> {
                    // Stops at the first section whose updateLikeReview reports a match, so one
                    // like event updates at most one section.
                    for (i in 0 until adapter.groupCount) {
                        if ((adapter.getTopLevelGroup(i) as? TreatmentReviewSection)?.updateLikeReview(it.review) == true) break
                    }
                }
            }
        }
        buttonAddReview?.setOnClickListener {
            // Guests get the login sheet. Logged-in users open the add flow with the type string
            // that onResume later matches to reload the page.
            if (checkUserIsNotLoggedIn(LoginReferral.AddReviewService().key)) return@setOnClickListener

            fdActivity?.let { fdActivity ->
                fdActivity.goToModuleAdd(
                    requestCode = RequestCodeConstant.ADD_REVIEW,
                    type = "Add Review Service Detail",
                    variantSlug = viewModel.slug,
                    referral = AddReviewReferral.ServiceDetail().key
                )
            }
        }

        buttonUpToTop?.setOnClickListener {
            listDetail?.scrollToPosition(0)
        }

        listDetail?.removeOnScrollListener(onScrollListener)
        listDetail?.addOnScrollListener(onScrollListener)
    }

    /**
     * Handles the toolbar title, the guest prompt, the up button and paging from the positions of
     * visible items on every scroll.
     */
    private val onScrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // Exits when the list or its layout manager is missing. The isAdded check below
            // protects the activity calls in setTitleToolbar.
            val layoutManager = listDetail?.layoutManager as LinearLayoutManager? ?: return
            if (isAdded) setTitleToolbar(layoutManager.findLastVisibleItemPosition() > 1)
            // A guest who scrolls past item 3 sees the login sheet once. The flag stays false
            // until the sheet is dismissed, so later scroll events do not stack more sheets.
            if (layoutManager.findFirstVisibleItemPosition() > 3) {
                if (guestModeVm?.isUserLoggedIn() == false && isBottomSheetLoginGone) {
                    isBottomSheetLoginGone = false
                    checkUserIsNotLoggedIn(LoginReferral.MoreReviewService().key)
                }
            }
            // Position 3 is the threshold in both directions: the up button slides in beyond it
            // and is hidden again at or above it.
            if (layoutManager.findFirstVisibleItemPosition() > 3 && (buttonUpToTop?.visibility == View.GONE)) {
                buttonUpToTop?.visible()
                buttonUpToTop?.animation = AnimationUtils.loadAnimation(context, com.galtania.fdcore.R.anim.slide_up)

            }
            if (layoutManager.findFirstVisibleItemPosition() <= 3) {
                if ((buttonUpToTop?.visibility == View.VISIBLE)) {
                    buttonUpToTop?.clearAnimation()
                    buttonUpToTop?.gone()
                }
            }
            // Paging needs both conditions: the last visible position is at least
            // limitReviewTreatment and lies within two of groupCount. For example, with a limit of
            // 10 and 14 groups, the next page loads only once position 12 is visible.
            if (layoutManager.findLastVisibleItemPosition() < viewModel.limitReviewTreatment) return
            if (layoutManager.findLastVisibleItemPosition() < adapter.groupCount - 2) return

            // Guests never load beyond the first page of reviews.
            if (guestModeVm != null && guestModeVm?.isUserLoggedIn() == false) {
                return
            } else {
                viewModel.getReviewsTreatment()
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.product, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.share -> {
                // A missing treatment gives an id of 0, which getShareUrl ignores.
                getShareUrl((viewModel.treatment?.id).orZero())
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Saves the flag in the view model so that onStart can apply it again. When shown, the title
     * is the variant name with the service name as subtitle.
     */
    private fun setTitleToolbar(isTitleVisible: Boolean) {
        viewModel.isTitleVisible = isTitleVisible
        if (isTitleVisible) {
            fdActivity?.let { activity ->
                activity.pageTitle(
                    viewModel.treatment?.name.orEmpty(),
                    true,
                    subTitle = viewModel.treatment?.treatment?.name.orEmpty()
                )
            }
            fdActivity?.pageBottomLine(true)
        } else {
            fdActivity?.pageTitle(state = false)
            fdActivity?.pageBottomLine(false)
        }
    }

    /**
     * Preview image for check large image
     */
    private fun imagePreviewLoad(position: Int, review: ReviewV2) {
        val data = viewModel.treatment
        // The keys are what the image preview destination reads: the tapped image index, all image
        // URLs, the review uuid and the names used for its tracking.
        val bundle = Bundle().apply {
            putInt("position", position)
            putStringArray("images", review.imagesReview.toTypedArray())
            putString("review_uuid", review.uuid)
            putString("service_name", data?.treatment?.name.orEmpty())
            putString("branch_name", data?.name.orEmpty())
            putString("brand", data?.brand?.name.orEmpty())
        }
        navigateController(com.galtania.fdcore.R.id.navigationImagePreview, bundle)
    }

    /**
     * Ketika user belum login maka handle untuk login.
     */
    private fun checkUserIsNotLoggedIn(referral: String): Boolean {
        // Returns true after showing the login sheet, and callers then stop their action. A null
        // guestModeVm or a logged-in user returns false.
        if (guestModeVm != null && guestModeVm?.isUserLoggedIn() == false) {
            BottomGuestLoginFragment.newInstance(
                moveToAuth = { (fdActivity)?.let { guestModeVm?.navigateToAuth(it, referral) } },
                onDismiss = { isBottomSheetLoginGone = true }
            ).show(
                childFragmentManager,
                BottomGuestLoginFragment::class.java.simpleName
            )
            return true
        } else {
            return false
        }
    }

    private fun getShareUrl(serviceId: Int) {
        // An id of 0 means no treatment is loaded, so no request is sent.
        if (serviceId == 0) return
        viewModel.getShareUrl("service", serviceId)
    }

    /**
     * Share link service uuid
     */
    private fun shareService(data: ShareUrl, activity: FdActivity) {
        AnalyticsModule.sendAnalytics(
            AnalyticsClickShare(
                id = (viewModel.treatment?.id).orZero().toString(),
                type = data.linkType,
                contentType = "link",
                value = viewModel.treatment?.treatment?.name.orEmpty()
            )
        )
        // The share text is the description template with the object name and the full link, made
        // from baseUrlShare plus urlCode, put in.
        val description = FDString.replace(
            FDString.variantDescriptionShareReviewTreatment(),
            data.objectName,
            BuildConfigUtils.baseUrlShare + data.urlCode
        )

        shareText(
            activity,
            FDString.variantTitleShareTreatment(),
            FDString.variantSubjectShareTreatment(),
            description
        )

    }

    /**
     * Deleting is not offered for service reviews, so the callback does nothing.
     */
    override fun actionDelete(action: String, contentId: Int): String = emptyString()

    override fun actionReport(action: String, contentId: Int, type: String?, uuid: String): String {
        // A report is sent only when the dialog passes a type. The action is mapped through
        // SourceConstant.reportType, and a missing key sends an empty reason.
        if (type != null) {
            viewModel.reportReviewTreatment(SourceConstant.reportType[action].orEmpty(), uuid)
        }
        return emptyString()
    }

    override fun actionMenu(action: String, contentId: Int, type: String?): String {
        return emptyString()
    }

    override fun initMenu(
        ownerId: Int, contentId: Int, context: Context?, typeContent: String, typeAction: String?,
        uuid: String, dialogImplementInterface: FdDialogInterface
    ): Dialog? {
        if (context != null) {
            // Sets up the shared report dialog with this fragment as the callback target, then
            // shows it. The method always returns null, since the dialog is kept by the base
            // class.
            initDialog(
                context = context,
                contentId = contentId,
                type = typeContent,
                dialogImplementInterface = dialogImplementInterface,
                uuid = uuid
            )
            dialogReport()?.show()
        }
        return null
    }

}
