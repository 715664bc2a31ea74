/*
 * Shows the detail screen for one service variant: a header section on top, then a paged list of
 * reviews, all held as groups in one Groupie adapter. Navigation args go into the view model, and
 * initProcess starts the detail request. The detail observer builds the header and then asks for
 * the first review page. The review observer adds the review header and one section per review,
 * and the scroll listener loads further pages. onResume reacts to result strings the activity
 * holds after the add or edit review screens, and RxBus subscriptions push like updates and block
 * events back into the adapter.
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
import com.galtania.commons.constants.TypeConstant
import com.galtania.commons.eventbus.RxBus
import com.galtania.commons.eventbus.event.BlockedUserEvent
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.observeIn
import com.galtania.commons.ext.orZero
import com.galtania.commons.ext.shareText
import com.galtania.domainkmp.base.MetaShared
import com.galtania.domain.utils.FDError
import com.galtania.domain.utils.FDLoading
import com.galtania.domain.utils.FDSuccess
import com.galtania.commons.utils.BuildConfigUtils
import com.galtania.commons.utils.FdLogsUtils
import com.galtania.components.decoration.ProductListItemDecoration
import com.galtania.components.dialog.FdDialogInterface
import com.galtania.components.ext.dpToPxV2
import com.galtania.components.ext.gone
import com.galtania.components.ext.visible
import com.galtania.components.message.ResultType
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.application.base.section.ErrorSection
import com.galtania.domain.fdprofile.model.user.User
import com.galtania.domain.fdbr.model.review.ReviewV2
import com.galtania.domain.fdbr.model.share.ShareUrl
import com.galtania.domain.fdbr.model.variant.Variant
import com.galtania.fdcore.business.viewmodel.GuestModeViewModel
import com.galtania.fdcore.util.bottom.guest.BottomGuestLoginFragment
import com.galtania.fdcore.util.dialog.FdDialog
import com.galtania.fdcore.util.event.LikeReview
import com.galtania.fdcore.util.event.ModuleTreatmentEvent
import com.galtania.fdcore.util.extension.showMessage
import com.galtania.fdcore.util.extension.showSnackBarMessageApp
import com.galtania.main.R
import com.galtania.main.di.viewmodel.FDBRVmInjector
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
import com.galtania.components.R as ComponentR
import com.galtania.fdcore.R as BaseR

/**
 * Implements FdDialogInterface so the report dialog opened from a review can call back into
 * actionReport, which sends the report through the view model.
 */
class VariantFragment : FdFragment(R.layout.view_variant), FdDialogInterface {

    private val args: VariantFragmentArgs by navArgs()
    /**
     * The factory is resolved lazily on first access to variantVm, and viewModels scopes the
     * resulting TreatmentDetailViewModel to this fragment.
     */
    private val variantFactory by lazy { FDBRVmInjector.treatmentDetailFactory }
    private val variantVm by viewModels<TreatmentDetailViewModel> { variantFactory }

    /**
     * The adapter belongs to the fragment instance, not to its view, so its groups outlive a view
     * recreation. initUI only reattaches it, and initProcess skips the reload while it still holds
     * groups.
     */
    private val adapter = GroupieAdapter()
    private var listDetail: RecyclerView? = null
    private var buttonAddReview: AppCompatButton? = null
    private var buttonUpToTop: ImageButton? = null
    private var loaderBottom: FrameLayout? = null
    private var containerButtonReview: LinearLayout? = null
    private var reviewTreatmentDisposable: Disposable? = null
    private var guestModeVm: GuestModeViewModel? = null
    private var blockDisposable: Disposable? = null
    /**
     * Pending debounced like requests, keyed by the review's adapter position as passed by
     * TreatmentReviewSection.
     */
    private val likeJobs = mutableMapOf<Int, Job>()

    /**
     * Lazy caches whatever the first access returns, including null when fdActivity is missing at
     * that moment. The dialog's callback opens the terms page in the web screen.
     */
    private val dialogFreeFake by lazy {
        fdActivity?.let {
            FdDialog.showFakeFreeDialog(it) {
                navigate(
                    directions = ProductDetailFragmentDirections.actionToWeb(
                        resources.getString(BaseR.string.text_tnc),
                        "https://shop.example/terms-and-conditions/"
                    )
                )
            }
        }
    }

    /**
     * One header instance is reused each time the review list restarts; tapping it shows
     * dialogFreeFake when that exists.
     */
    private val headerReviewSection by lazy { HeaderReviewTreatmentSection { dialogFreeFake?.show() } }
    /**
     * A single shimmer instance serves both loading modes; getDataTreatment and getReviewTreatment
     * switch it with updateOnlyShowReviewShimmer before adding it.
     */
    private val shimmerSection by lazy { ShimmerTreatmentSection() }

    /**
     * Cleared when a guest scrolls past the review gate, so the scroll logic stops until the login
     * sheet is dismissed and checkUserIsNotLoggedIn's onDismiss sets it back to true.
     */
    private var enableScrollTreatment = true

    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        setHasOptionsMenu(true)
        // Scoped to this fragment through ViewModelProvider(this); checkUserIsNotLoggedIn and
        // onResume read its login state.
        guestModeVm = ViewModelProvider(this)[GuestModeViewModel::class.java]
        fdActivity?.pageBack(true)
        // Later code reads slug, type and referral from the view model rather than from args, for
        // example in goToModuleAdd, share navigation and analytics.
        onHandleIntent()
    }

    private fun onHandleIntent() {
        variantVm.apply {
            slug = args.slug
            type = args.type
            referral = args.referral
        }
    }

    override fun onStart() {
        super.onStart()
        // Restores the title state stored by setTitleToolbar, so a fragment returning to the
        // foreground keeps the collapsed or expanded title it had.
        setTitleToolbar(variantVm.isTitleVisible)
    }

    override fun onDestroy() {
        // blockDisposable is only created when isBlockActive is true, so disposal uses the same
        // check.
        if (isBlockActive) blockDisposable?.apply { if (!isDisposed) dispose() }
        // This subscription is disposed only when the fragment itself is destroyed, not with its
        // view; listener() checks for null, so each fragment instance subscribes once.
        reviewTreatmentDisposable?.apply { if (!isDisposed) dispose() }
        super.onDestroy()
    }

    override fun initiateUiComponent() {
        super.initiateUiComponent()
        // If the view is null the fields stay null; every later use goes through safe calls.
        view?.let {
            listDetail = it.findViewById(R.id.listDetail)
            buttonAddReview = it.findViewById(R.id.buttonAddReview)
            containerButtonReview = it.findViewById(R.id.containerButtonReview)
            buttonUpToTop = it.findViewById(R.id.buttonUpToTop)
            loaderBottom = it.findViewById(R.id.loaderBottom)
        }
    }

    override fun initUI(context: Context) {
        super.initUI(context)
        // The guard stops a second decoration and layout manager from being added when initUI runs
        // again on a view that already has the adapter; a fresh view has no adapter and gets the
        // full setup.
        if (listDetail?.adapter == null) {
            listDetail?.apply {
                layoutManager = LinearLayoutManager(context)
                // 80 dp is converted to pixels for ProductListItemDecoration.
                addItemDecoration(ProductListItemDecoration(80.dpToPxV2()))
                setHasFixedSize(false)
                adapter = this@VariantFragment.adapter
            }
        }
    }

    override fun initProcess(context: Context) {
        super.initProcess(context)

        // Loads only for variant treatments and only when the adapter is empty. After a view
        // recreation with groups kept, the existing content is shown without a new request.
        if (variantVm.isVariantTreatment && adapter.groupCount.orZero() == 0) {
            getDataTreatment()
        }
    }

    override fun onResume() {
        super.onResume()
        guestModeVm?.updateValueIsUserLoggedIn()
        fdActivity?.let {
            // typeResult carries the label passed to goToModuleAdd by the add and edit flows. For
            // example, returning from the add-review screen brings "Add Review Service Detail".
            when (it.typeResult) {
                "Add Review Service Detail" -> {
                    // Both values are reset at once, so the same result is not handled again on
                    // the next resume.
                    it.apply {
                        reviewService = null
                        typeResult = emptyString()
                    }
                    // A new review restarts the whole screen: groups cleared, paging reset to page
                    // 0, then a full load with shimmer.
                    adapter.clear()
                    variantVm.page = 0
                    getDataTreatment()
                }
                "Edit Review Service" -> {
                    val message = it.getString(ComponentR.string.label_success_edit_review)
                    it.showSnackBarMessageApp(message, ResultType.SUCCESS)
                    it.reviewService?.let { review ->
                        adapter.removeGroupAtAdapterPosition(variantVm.positionEditReview)
                        addReviewTreatment(
                            activity = it,
                            review = review,
                            positionUpdateReview = variantVm.positionEditReview
                        )
                    }
                    it.apply {
                        reviewService = null
                        typeResult = emptyString()
                    }
                    // Refreshes only the header (onlyRefreshTreatment = true). The treatmentDetail
                    // observer then swaps group 0 and keeps the loaded reviews.
                    getDataTreatment(isHaveReview = true)
                }
            }
        }
    }


    /**
     * onlyRefreshTreatment tells the treatmentDetail observer which mode is running: replace group
     * 0 only, or clear and rebuild. It also decides whether an error is shown.
     */
    private fun getDataTreatment(isHaveReview: Boolean = false) {
        if (isHaveReview) {
            variantVm.onlyRefreshTreatment = true
            variantVm.getTreatmentDetail()
        } else {
            variantVm.onlyRefreshTreatment = false
            // A full load passes true here, while getReviewTreatment passes false; the shimmer is
            // appended after whatever groups the adapter holds.
            shimmerSection.updateOnlyShowReviewShimmer(true)
            adapter.add(shimmerSection)
            variantVm.getTreatmentDetail()
        }
    }

    /**
     * Appends the shimmer as a placeholder after the detail header. With exactly two groups
     * (header and shimmer), the review rendering paths remove it before adding the review header.
     */
    fun getReviewTreatment() {
        shimmerSection.updateOnlyShowReviewShimmer(false)
        adapter.add(shimmerSection)
        variantVm.getReviewsTreatment()
    }

    override fun observer(activity: FdActivity) {
        super.observer(activity)

        variantVm.treatmentDetail.observeIn(viewLifecycleOwner) {
            when (it) {
                is FDSuccess -> {
                    // More than one group means a header and reviews are already shown, so only
                    // group 0 is replaced. With a single group the code falls through to the full
                    // rebuild, which also reloads the first review page.
                    if (variantVm.onlyRefreshTreatment && adapter.groupCount > 1) {
                        adapter.removeGroupAtAdapterPosition(0)
                        addSectionHeaderTreatment(
                            activity,
                            it.payload.data,
                            isUpdateHeader = true
                        )
                    } else {
                        addSectionHeaderTreatment(activity, it.payload.data, isUpdateHeader = false)
                    }
                }
                is FDError -> {
                    // Errors from a header-only refresh are dropped, so the page already on screen
                    // stays as it is.
                    if (!variantVm.onlyRefreshTreatment) {
                        showErrorVariantDetailSection(it.meta)
                    }
                }
            }
        }

        variantVm.reviewsTreatment.observeIn(viewLifecycleOwner) {
            when (it) {
                is FDLoading -> loaderBottom?.visibility =
                    if (!variantVm.isFirstPageReview && it.isLoading) View.VISIBLE else View.GONE
                is FDSuccess -> {
                    val reviews = it.payload.data.orEmpty()
                    // An empty first page shows the empty-review section, while an empty later
                    // page adds nothing.
                    if (reviews.isEmpty() && variantVm.isFirstPageReview) {
                        renderEmptyReviewTreatment()
                    } else {
                        renderReviewTreatment(activity, reviews)
                    }
                }
                is FDError -> showErrorReviewsSection(it.meta)
            }
        }

        variantVm.likeReviewTreatment.observeIn(viewLifecycleOwner) {
            when (it) {
                is FDSuccess -> {
                    val review = it.payload.data
                    AnalyticsModule.sendAnalytics(
                        AnalyticsClickLikeServiceReview(
                            brandName = variantVm.treatment?.brand?.name.orEmpty(),
                            serviceName = variantVm.treatment?.treatment?.name.orEmpty(),
                            branchName = variantVm.treatment?.name.orEmpty(),
                            reviewUuid = review?.uuid.orEmpty(),
                            targetUsername = review?.user?.username.orEmpty()
                        )
                    )
                    // The liked review is published on RxBus; this fragment's own
                    // ModuleTreatmentEvent subscription in listener() then updates the matching
                    // section.
                    review?.apply { RxBus.publish(LikeReview(this)) }
                }
                is FDError -> updateSectionReviewLike()
            }
        }

        variantVm.reportReviewTreatment.observeIn(viewLifecycleOwner) {
            when (it) {
                is FDSuccess -> {
                    val data = it.payload.data
                    AnalyticsModule.sendAnalytics(
                        AnalyticsClickReportReview(
                            reason = data?.second.orEmpty(),
                            reviewUuid = data?.first.orEmpty(),
                            type = "service"
                        )
                    )
                    val message = getString(ComponentR.string.label_success_report_review)
                    showMessage(message)
                }
                is FDError -> {
                    val message = getString(ComponentR.string.label_cannot_report_review)
                    showMessage(message)
                }
            }
        }

        variantVm.shareUrl.observeIn(viewLifecycleOwner) {
            when (it) {
                is FDLoading -> loader(it.isLoading)
                is FDSuccess -> {
                    val data = it.payload.data
                    // With no urlCode there is nothing to share, so only the server message is
                    // shown.
                    if (data?.urlCode.isNullOrEmpty()) {
                        showMessage(it.meta?.message.orEmpty())
                    } else data?.apply { shareService(this, activity) }
                }
                is FDError -> {
                    showSnackBarMessageApp(it.meta?.message.orEmpty(), ResultType.ERROR)
                }
            }
        }
    }


    /**
     * positionLikedReview is the adapter position recorded by the last like tap, with -1 meaning
     * none. The section there gets its like state reverted, and a failed lookup or cast is only
     * logged.
     */
    private fun updateSectionReviewLike() {
        try {
            if (variantVm.positionLikedReview == -1) return
            val review = adapter.getItem(variantVm.positionLikedReview) as TreatmentReviewSection?
            review?.cancelLikedReview()
        } catch (e: Exception) {
            FdLogsUtils.e("Error $e")
        }
    }

    private fun showErrorVariantDetailSection(meta: MetaShared?) {
        meta?.apply {
            // Only these three network codes get the generic message; any other code keeps the
            // server message.
            if (code == TypeConstant.NetworkType.INTERNAL_SERVER_ERROR || code == TypeConstant.NetworkType.BAD_REQUEST || code == TypeConstant.NetworkType.SERVICE_UNAVAILABLE) {
                message = getString(BaseR.string.text_something_went_wrong)
            }
        }
        // A detail error replaces every group with one error section, and retrying clears it and
        // runs a full load again.
        adapter.clear()
        adapter.add(ErrorSection(
            fdFragment = this@VariantFragment,
            meta = meta,
            retryClick = {
                adapter.clear()
                getDataTreatment()
            }
        ))
    }

    private fun showErrorReviewsSection(meta: MetaShared?) {
        // On the first page the error takes the place of the review list; on later pages the
        // loaded reviews stay and a snackbar reports the error.
        if (variantVm.isFirstPageReview) {
            meta?.apply {
                if (code == TypeConstant.NetworkType.INTERNAL_SERVER_ERROR || code == TypeConstant.NetworkType.BAD_REQUEST || code == TypeConstant.NetworkType.SERVICE_UNAVAILABLE) {
                    message = getString(BaseR.string.text_something_went_wrong)
                }
            }
            // Two groups means detail header plus shimmer. For example, [header, shimmer] loses
            // index 1, then gains the review header and error section, ending with three groups.
            if (adapter.groupCount == 2) adapter.removeGroupAtAdapterPosition(adapter.groupCount - 1)
            adapter.add(headerReviewSection)
            adapter.add(ErrorSection(
                fdFragment = this@VariantFragment,
                meta = meta,
                retryClick = {
                    for (i in adapter.groupCount - 1 downTo 1) {
                        adapter.removeGroupAtAdapterPosition(i)
                    }
                    getReviewTreatment()
                }
            ))

        } else {
            fdActivity?.apply { showSnackBarMessageApp(meta?.message.orEmpty(), ResultType.ERROR) }
        }
    }

    private fun addSectionHeaderTreatment(
        activity: FdActivity,
        data: Variant?,
        isUpdateHeader: Boolean = false
    ) {
        // A null variant leaves the adapter unchanged.
        data?.let { variant ->
            val section = HeaderTreatmentSection(activity, variant) { redirectToBrandDetail(variant) }
            // In update mode the caller has already removed the old header, so the new one goes
            // back at index 0. A full build clears everything, shows the review button, logs the
            // page view and requests the first review page.
            if (isUpdateHeader) {
                adapter.add(0, section)
            } else {
                adapter.clear()
                adapter.add(section)
                containerButtonReview?.visible()
                addAnalyticTreatmentPage(variant)
                getReviewTreatment()
            }
        }
    }

    /**
     * Sends the view event using the treatment name, the variant name as branch, the brand name
     * and the referral copied from args.
     */
    private fun addAnalyticTreatmentPage(data: Variant?) {
        AnalyticsModule.sendAnalytics(
            AnalyticsViewTreatmentDetail(
                serviceName = data?.treatment?.name.orEmpty(),
                branchName = data?.name.orEmpty(),
                brandName = data?.brand?.name.orEmpty(),
                referral = variantVm.referral
            )
        )
    }

    // Review Treatment
    private fun renderEmptyReviewTreatment() {
        // The same shimmer removal as in showErrorReviewsSection runs before the empty state is
        // added.
        if (adapter.groupCount == 2) adapter.removeGroupAtAdapterPosition(adapter.groupCount - 1)
        adapter.add(headerReviewSection)
        adapter.add(EmptyReviewSection(requireContext()))
    }

    private fun renderReviewTreatment(activity: Activity, reviews: List<ReviewV2>) {
        // Each review becomes its own top-level group, so later like and edit callbacks identify
        // it by adapter position.
        val reviewsSafe = reviews.toMutableList()
        if (variantVm.isFirstPageReview) {
            // Only the first page removes the shimmer and adds the review header. Later pages
            // append after the existing reviews, and the bottom loader covers their loading.
            if (adapter.groupCount == 2) adapter.removeGroupAtAdapterPosition(adapter.groupCount - 1)
            adapter.add(headerReviewSection)
        }
        reviewsSafe.forEach { addReviewTreatment(activity, it) }
    }

    private fun addReviewTreatment(
        activity: Activity,
        review: ReviewV2,
        positionUpdateReview: Int = -1
    ) {
        // The section reports user actions through these callbacks; the lambdas store positions in
        // the view model that later code relies on.
        val section = TreatmentReviewSection(activity,
            review,
            onClickLike = { likeReview, review, position ->
                variantVm.positionLikedReview = position
                if (!checkUserIsNotLoggedIn(LoginReferral.LikeServiceReview().key)) {
                    // Taps are debounced: each tap cancels that review's pending job, so only its
                    // last like state within 500 ms reaches the view model. The job is tied to the view
                    // lifecycle, so a tap right before leaving is dropped.
                    likeJobs[position]?.cancel()
                    likeJobs[position] = viewLifecycleOwner.lifecycleScope.launch {
                        delay(500)
                        variantVm.likeReviewTreatment(likeReview, review)
                    }

                } else {
                    // Guests get the login sheet from checkUserIsNotLoggedIn, and the optimistic
                    // like shown on the section is reverted.
                    updateSectionReviewLike()
                }
            },
            onClickReport = { uuid ->
                if (!checkUserIsNotLoggedIn(LoginReferral.ReportServiceReview().key)) {
                    // Owner and content ids are passed as 0, and only the uuid identifies the
                    // review. Passing this as the dialog interface routes the chosen reason to
                    // actionReport.
                    initMenu(
                        ownerId = 0,
                        contentId = 0,
                        context = fdActivity,
                        typeContent = getString(BaseR.string.title_review),
                        typeAction = null,
                        uuid = uuid,
                        dialogImplementInterface = this
                    )
                }
            },
            onClickEdit = { position, data ->
                variantVm.positionEditReview = position
                fdActivity?.goToModuleAdd(
                    RequestCodeConstant.EDIT_REVIEW_SERVICE,
                    "Edit Review Service",
                    reviewV2 = data,
                    variantSlug = variantVm.slug,
                    referral = AddReviewReferral.ServiceDetail().key
                )
            },
            onCLickImageReview = { position, item -> imagePreviewLoad(position, item) },
            onClickToProfile = { id, username ->
                fdActivityCastTo<MainActivity>()?.authVm?.insertUser(User(id = id, username = username))
                navigate(directions = VariantFragmentDirections.actionToProfile(id, userName = username, referral = ProfileReferral.ServiceDetail().key))
            },
            onClickShareReview = {
                val parcel = it.mapForShareReview(variantVm.treatment)
                navigate(directions = VariantFragmentDirections.actionToShareReview(ShareReviewReferral.ServiceDetail().key, parcel, variantVm.type))
            }
        )

        // -1 means append to the end. Any other value inserts at that index, which the edit flow
        // uses to put the updated review back in place.
        if (positionUpdateReview != -1) adapter.add(positionUpdateReview, section)
        else adapter.add(section)
    }

    /**
     * The null checks mean repeated listener() calls do not stack RxBus subscriptions on this
     * fragment instance.
     */
    override fun listener() {
        super.listener()

        // Listen when user block event
        if (isBlockActive && blockDisposable == null) {
            blockDisposable = RxBus.listen(BlockedUserEvent::class.java).subscribe {
                // A block event clears every group; nothing is requested again here.
                adapter.clear()
            }
        }

        if (reviewTreatmentDisposable == null) {
            reviewTreatmentDisposable =
                RxBus.listen(ModuleTreatmentEvent::class.java).subscribe {
                    when (it) {
                        is LikeReview -> {
                            // Walks the top-level groups and offers the liked review to each
                            // review section; the scan stops at the first section whose
                            // updateLikeReview returns true.
                            for (i in 0 until adapter.groupCount) {
                                val group = adapter.getTopLevelGroup(i)
                                val section =
                                    group as? TreatmentReviewSection ?: continue
                                val updated =
                                    section.updateLikeReview(it.review)
                                if (updated) break
                            }
                        }
                    }
                }
        }

        // Logged-in users open the add-review screen, and its result is picked up in onResume
        // through the "Add Review Service Detail" label.
        buttonAddReview?.setOnClickListener {
            if (!checkUserIsNotLoggedIn(LoginReferral.AddReviewService().key)) {
                fdActivity?.goToModuleAdd(
                    RequestCodeConstant.ADD_REVIEW,
                    "Add Review Service Detail",
                    variantSlug = variantVm.slug,
                    referral = AddReviewReferral.ServiceDetail().key
                )
            }
        }

        buttonUpToTop?.setOnClickListener {
            listDetail?.scrollToPosition(0)
        }

        listDetail?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (variantVm.isVariantTreatment && enableScrollTreatment) {
                    val layoutManager =
                        listDetail?.layoutManager as? LinearLayoutManager ?: return
                    if (isAdded) {
                        val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                        // The toolbar title appears once the last visible position is past 1, the
                        // detail header and the review header.
                        setTitleToolbar(lastVisibleItem > 1)
                    }
                    // Guests may not scroll past position 4. Scrolling stops, the list returns to
                    // 4 and the login sheet opens, and scrolling resumes only after the sheet is
                    // dismissed.
                    if (layoutManager.findLastVisibleItemPosition() > 4 && guestModeVm?.isUserLoggedIn() == false) {
                        enableScrollTreatment = false
                        listDetail?.scrollToPosition(4)
                        checkUserIsNotLoggedIn(LoginReferral.MoreReviewService().key)
                    }
                    // Checking visibility first keeps the slide-up animation from restarting on
                    // every scroll event while the button is already shown.
                    if (layoutManager.findLastVisibleItemPosition() > 4 && buttonUpToTop?.visibility == View.GONE) {
                        buttonUpToTop?.visible()
                        buttonUpToTop?.animation = AnimationUtils.loadAnimation(context,
                            com.galtania.fdcore.R.anim.slide_up)
                    }
                    if (layoutManager.findLastVisibleItemPosition() <= 4 && buttonUpToTop?.visibility == View.VISIBLE) {
                        buttonUpToTop?.clearAnimation()
                        buttonUpToTop?.gone()
                    }
                    // Both conditions must hold to load the next page. For example, with
                    // limitReviewTreatment 10 and 15 groups, a last visible position of 12 returns
                    // here (12 < 13), while 13 requests another page.
                    if (layoutManager.findLastVisibleItemPosition() < variantVm.limitReviewTreatment) return
                    if (layoutManager.findLastVisibleItemPosition() < adapter.groupCount - 2) return
                    variantVm.getReviewsTreatment()
                }
            }
        })
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.product, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Sharing is only offered for variant treatments, and a missing treatment id becomes 0,
        // which getShareUrl ignores.
        if (item.itemId == R.id.share) {
            if (variantVm.isVariantTreatment) {
                val treatment = variantVm.treatment
                getShareUrl("service", treatment?.id.orZero())
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun redirectToBrandDetail(data: Variant) {
        navigate(
            directions = VariantFragmentDirections.actionToBrandDetail(
                data.brand.slug, "service", referral = BrandDetailReferral.ServiceDetail().key
            )
        )
    }

    /**
     * Bundle keys read by the image preview destination: the tapped image position, the review's
     * images and uuid, and treatment names for its context.
     */
    private fun imagePreviewLoad(position: Int, review: ReviewV2) {
        val treatment = variantVm.treatment
        val bundle = Bundle().apply {
            putInt("position", position)
            putStringArray("images", review.imagesReview.toTypedArray())
            putString("review_uuid", review.uuid)
            putString("service_name", treatment?.treatment?.name.orEmpty())
            putString("branch_name", treatment?.name.orEmpty())
            putString("brand", treatment?.brand?.name.orEmpty())

        }
        navigateController(BaseR.id.navigationImagePreview, bundle)
    }


    /**
     * Returns true when the user is a guest, after showing the login sheet; callers go on only
     * when it returns false. If guestModeVm is null the check returns false, so the action goes
     * ahead as if the user were logged in.
     */
    private fun checkUserIsNotLoggedIn(referral: String): Boolean {
        return if (guestModeVm?.isUserLoggedIn() == false) {
            val bottom = BottomGuestLoginFragment.newInstance(moveToAuth = {
                if (fdActivity != null) guestModeVm?.navigateToAuth(
                    fdActivity!!, referral)
            }, onDismiss = {
                enableScrollTreatment = true
            })
            bottom.show(childFragmentManager, "BottomGuestLoginFragment")
            true
        } else false
    }

    /**
     * The state is stored in the view model so onStart can restore it. The variant name is used as
     * the title and the treatment name as the subtitle.
     */
    private fun setTitleToolbar(isTitleVisible: Boolean) {
        variantVm.isTitleVisible = isTitleVisible
        if (isTitleVisible) {
            fdActivity?.apply {
                val treatment = variantVm.treatment
                pageTitle(treatment?.name.orEmpty(), true,
                    subTitle = treatment?.treatment?.name.orEmpty())
            }
            fdActivity?.pageBottomLine(true)
        } else {
            fdActivity?.pageTitle(state = false)
            fdActivity?.pageBottomLine(false)
        }
    }

    private fun getShareUrl(shareType: String, id: Int) {
        // 0 is what orZero yields when the treatment or its id is missing, so no request is made.
        if (id == 0) return
        variantVm.getShareUrl(shareType, id)
    }

    /**
     * Delete from the dialog does nothing on this screen and returns an empty string.
     */
    override fun actionDelete(action: String, contentId: Int): String {
        return emptyString()
    }

    override fun actionReport(
        action: String,
        contentId: Int,
        type: String?,
        uuid: String,
    ): String {
        // The report is sent only when type is non-null. The action label is mapped through
        // SourceConstant.reportType, and a missing key gives an empty reason.
        type?.apply {
            variantVm.reportReviewTreatment(SourceConstant.reportType[action].orEmpty(), uuid)
        }
        return emptyString()
    }

    /**
     * Menu actions from the dialog do nothing on this screen.
     */
    override fun actionMenu(action: String, contentId: Int, type: String?): String {
        return emptyString()
    }

    override fun initMenu(
        ownerId: Int,
        contentId: Int,
        context: Context?,
        typeContent: String,
        typeAction: String?,
        uuid: String,
        dialogImplementInterface: FdDialogInterface,
    ): Dialog? {
        // With a null context no dialog is created. The dialog is shown here, and the method
        // returns null in every case.
        context?.apply {
            initDialog(
                this,
                contentId,
                typeContent,
                dialogImplementInterface,
                uuid = uuid
            )
            dialogReport()?.show()
        }
        return null
    }

    private fun shareService(data: ShareUrl, activity: FdActivity) {
        AnalyticsModule.sendAnalytics(
            AnalyticsClickShare(
                id = variantVm.treatment?.id.orZero().toString(),
                type = data.linkType,
                contentType = "link",
                value = variantVm.treatment?.treatment?.name.orEmpty()
            )
        )
        // The share text combines the shared object's name with the share base URL followed by the
        // returned urlCode.
        val text =
            activity.getString(BaseR.string.message_share_service,
                data.objectName,
                BuildConfigUtils.baseUrlShare + data.urlCode)
        shareText(activity, getString(BaseR.string.text_share_service), getString(BaseR.string.text_share_to), text)
    }
}
