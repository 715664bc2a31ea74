/*
 * Shows the try-and-review home screen: a banner, a collapsing header that highlights one
 * campaign, and a pager with ongoing and finished tabs. The lifecycle overrides bind views, get
 * the view models, request the ongoing list and the user profile, and subscribe to their results.
 * The first item of the ongoing list becomes the highlight. Joining goes through several async
 * steps: store the campaign in currentData, load the complete profile, then either ask the user to
 * finish it or check registration. A successful registration check navigates to the summary
 * screen.
 */
package com.galtania.tryreview.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.Toolbar

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.galtania.analytics.event.fdbr.AnalyticsClickJoinTryReview
import com.galtania.analytics.event.fdbr.AnalyticsViewTryReviewHome
import com.galtania.analytics.module.AnalyticsModule
import com.galtania.analytics.referral.fdbr.TryReviewDetailReferral
import com.galtania.analytics.referral.fdbr.TryReviewHomeReferral
import com.galtania.analytics.referral.fdbr.completeprofile.PopupCompleteProfileReferral
import com.galtania.analytics.referral.fduser.LoginReferral
import com.galtania.commonkmp.enum_.ImageResEnum
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.getScreenWidth
import com.galtania.commons.ext.observeFreshly
import com.galtania.commons.ext.observeIn
import com.galtania.commons.ext.orFalse
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.commons.network.base.state.Status
import com.galtania.commons.preference.Preferences
import com.galtania.commons.utils.ApplicationProviderUtils
import com.galtania.commons.utils.FdLogsUtils
import com.galtania.components.message.ResultType
import com.galtania.components.view.FdButton
import com.galtania.components.view.FdImageLandscape
import com.galtania.components.view.FdTextView
import com.galtania.data.fdtnr.response.TryReview
import com.galtania.domain.fdprofile.model.CompleteProfile
import com.galtania.domain.utils.FDError
import com.galtania.domain.utils.FDLoading
import com.galtania.domain.utils.FDSuccess
import com.galtania.commons.ext.isError
import com.galtania.domain.utils.isLoading
import com.galtania.domainkmp.base.PayloadShared
import com.galtania.domainkmp.imageres.data.FDImageRes
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.ctaJoinNow
import com.galtania.domainkmp.stringres.data.ctaMore
import com.galtania.domainkmp.stringres.data.dialogMessageTnrCompleteProfile
import com.galtania.domainkmp.stringres.data.messageTnrNoCompleteProfile
import com.galtania.domainkmp.stringres.data.titleTnr
import com.galtania.domainkmp.stringres.data.tnrFinished
import com.galtania.domainkmp.stringres.data.tnrMemberSign
import com.galtania.domainkmp.stringres.data.tnrOngoing
import com.galtania.domainkmp.stringres.data.tnrPeriod
import com.galtania.domainkmp.stringres.data.tnrWillEndIn
import com.galtania.domainkmp.stringres.data.tnrWillEndSoon
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.business.viewmodel.AuthViewModel
import com.galtania.fdcore.business.viewmodel.GuestModeViewModel
import com.galtania.fdcore.business.viewmodel.TryReviewViewModel
import com.galtania.fdcore.business.viewmodel.auth.SsoViewModel
import com.galtania.fdcore.util.bottom.guest.BottomGuestLoginFragment
import com.galtania.fdcore.util.bottom.profile.BottomCompleteMyProfileFragment
import com.galtania.fdcore.util.extension.showMessage
import com.galtania.fdcore.util.extension.showSnackBarMessageApp
import com.galtania.fdcore.util.helper.PercentageStatusHelper
import com.galtania.fdcore.util.view.gone
import com.galtania.fdcore.util.view.imageFlat
import com.galtania.fdcore.util.view.visible
import com.galtania.tryreview.R
import com.galtania.fdcore.application.base.BaseTabAdapter
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.tabs.TabLayout

import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

class TryReviewFragment : FdFragment(R.layout.view_tryreview) {

    /**
     * Created in initialize and used only by setupHighlight to load the highlight image.
     */
    private var glide: RequestManager? = null
    /**
     * This view model and the two below come from ViewModelProvider scoped to this fragment in
     * initialize. Every use goes through ?., so calls made before initialize do nothing.
     */
    private var tryreviewVm: TryReviewViewModel? = null
    private var guestModeVm: GuestModeViewModel? = null
    private var authVm: AuthViewModel? = null
    /**
     * Injected by Koin. Its completeProfileFlow drives the join decision in observer.
     */
    private val ssoViewModel by viewModel<SsoViewModel>()

    //region field
    private var loader: ConstraintLayout? = null
    /**
     * The view references from here down are bound in initiateUiComponent and stay null if the
     * view is not available then.
     */
    private var viewPager: ViewPager? = null
    private var tabLayout: TabLayout? = null
    private var layoutHighlight: ConstraintLayout? = null
    private var textHighlightMore: FdTextView? = null
    private var textWillEnd: FdTextView? = null
    private var textDays: FdTextView? = null
    private var textMemberSign: FdTextView? = null
    private var textHighlightTitle: FdTextView? = null
    private var textHighlightPeriod: FdTextView? = null
    private var textHighlightDesc: FdTextView? = null
    private var textMemberCount: FdTextView? = null
    private var imageHighlight: FdImageLandscape? = null
    private var buttonJoinNow: FdButton? = null
    /**
     * Gets a top margin equal to the banner height in initUI, so the highlight starts below the
     * banner.
     */
    private var containerHighlight: ConstraintLayout? = null

    /**
     * Sized in initUI to the full screen width and 16 percent of that width in height.
     */
    private var imageBanner: ImageView? = null
    //endregion

    //region tab
    private var tabAdapter: BaseTabAdapter? = null
    /**
     * Created in initTab just before being added to the adapter. They are lateinit because initTab
     * may skip creating them.
     */
    private lateinit var ongoingFragment: OngoingFragment
    private lateinit var finishedFragment: FinishedFragment
    //endregion

    private val args: TryReviewFragmentArgs by navArgs()
    /**
     * Cleared by initTab so the tabs are attached only once per fragment instance.
     */
    private var isTabNotInitialize: Boolean = true

    /**
     * The campaign the user asked to join. It is set by the join button or joinTryAndReview and
     * read later by the profile and registration results. While it is null, those results neither
     * check registration nor navigate.
     */
    private var currentData: TryReview? = null
    /**
     * Most recent complete profile received from ssoViewModel.
     */
    private var completeProfile: CompleteProfile? = null

    /**
     * Kept so showBottomCompleteProfile can see that a sheet is already added or visible and not
     * stack a second one.
     */
    var dialogCompleteProfile: BottomCompleteMyProfileFragment? = null
    /**
     * Filled when authVm.user emits and sent with the join analytics event. It stays empty until
     * the profile arrives.
     */
    private var userEmail: String = emptyString()

    /**
     * Reads the stored user id from preferences on every call, so it reflects the current login.
     */
    private fun getUserId(): Int = Preferences(ApplicationProviderUtils.get(), "constPrefUserId").getInt()
    /**
     * Set from the navigation arguments in onHandleIntent.
     */
    private var referral = emptyString()

    /**
     * Binds every view field from the inflated view. If view is null, all fields stay null and
     * later ?. calls skip those views.
     */
    override fun initiateUiComponent() {
        super.initiateUiComponent()
        view?.apply {
            loader = findViewById(R.id.loader)
            viewPager = findViewById(R.id.viewPager)
            tabLayout = findViewById(R.id.tabLayout)
            layoutHighlight = findViewById(R.id.layoutHighlight)
            textHighlightMore = findViewById(R.id.textHighlightMore)
            textWillEnd = findViewById(R.id.textWillEnd)
            textDays = findViewById(R.id.textDays)
            textMemberSign = findViewById(R.id.textMemberSign)
            textHighlightTitle = findViewById(R.id.textHighlightTitle)
            textHighlightPeriod = findViewById(R.id.textHighlightPeriod)
            textHighlightDesc = findViewById(R.id.textHighlightDesc)
            textMemberCount = findViewById(R.id.textMemberCount)
            imageHighlight = findViewById(R.id.imageHighlight)
            buttonJoinNow = findViewById(R.id.buttonJoinNow)
            imageBanner = findViewById(R.id.imageBanner)
            containerHighlight = findViewById(R.id.containerHighlight)
        }
    }

    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        glide = Glide.with(this)
        tryreviewVm = ViewModelProvider(this).get(TryReviewViewModel::class.java)
        authVm = ViewModelProvider(this).get(AuthViewModel::class.java)
        guestModeVm = ViewModelProvider(this).get(GuestModeViewModel::class.java)
        // Called after the view models are created so onHandleIntent can read the navigation args.
        fdActivity?.pageBack(true)
        onHandleIntent()
    }

    private fun onHandleIntent() {
        referral = args.referral
    }

    /**
     * Relies on the fields bound in initiateUiComponent. Any of them still null is skipped.
     */
    override fun initUI(context: Context) {
        super.initUI(context)
        fdActivity?.pageTitle(FDString.titleTnr())
        textHighlightMore?.text = FDString.ctaMore()
        textMemberSign?.text = FDString.tnrMemberSign()
        buttonJoinNow?.text = FDString.ctaJoinNow()
        // Hands the loader view to the base class so its loader calls toggle this view.
        layoutPageLoader = loader
        initTab()
        // The header is shown only if this fragment instance already holds a highlight from an
        // earlier load.
        showItem(highlightData != null)
        imageBanner?.apply {
            activity?.let {
                val screenWidth = getScreenWidth(it)
                // For example, a 1080 px wide screen gives 172.8, which is truncated to 172 px.
                val toolbarSize = (screenWidth * 0.16).toInt()
                // Requires containerHighlight to be bound and to sit inside a
                // CollapsingToolbarLayout. Otherwise the cast throws.
                val containerParams = containerHighlight?.layoutParams as CollapsingToolbarLayout.LayoutParams
                containerParams.topMargin = toolbarSize
                containerHighlight?.layoutParams = containerParams
                // The banner must be a child of an android.widget.Toolbar for this cast to hold.
                this.layoutParams = (layoutParams as Toolbar.LayoutParams).apply {
                    width = screenWidth
                    height = toolbarSize
                }
            }
            imageFlat(with(FDImageRes) { getImageURL(ImageResEnum.IMAGE_BANNER_TRY_REVIEW_MOBILE) }, context)
        }
    }

    /**
     * The list is fetched only when no highlight exists yet, so a recreated view keeps the old
     * data. The profile is always requested.
     */
    override fun initProcess(context: Context) {
        super.initProcess(context)
        // The result arrives through the tryreviews observer set up in observer.
        if (highlightData == null) tryreviewVm?.tryreviews("ongoing", "desc")
        authVm?.profile(userId = getUserId())
    }

    override fun initAnalytics() {
        super.initAnalytics()
        AnalyticsModule.sendAnalytics(AnalyticsViewTryReviewHome(TryReviewHomeReferral.Home().key))
    }

    /**
     * Runs only once, and only while the fragment is attached, because childFragmentManager needs
     * an attached fragment.
     */
    private fun initTab() {
        if (tabAdapter == null && isTabNotInitialize && isAdded) {
            tabAdapter = BaseTabAdapter(childFragmentManager)

            if (tabAdapter!!.count == 0) {
                ongoingFragment = OngoingFragment()
                finishedFragment = FinishedFragment()
            }

            // Tab order follows insertion: ongoing first, finished second.
            tabAdapter!!.addFragment(ongoingFragment, FDString.tnrOngoing().uppercase())
            tabAdapter!!.addFragment(finishedFragment, FDString.tnrFinished().uppercase())
            viewPager?.adapter = tabAdapter
            // A limit of 2 keeps both tab fragments alive when the user switches tabs.
            viewPager?.offscreenPageLimit = 2
            viewPager?.let { tabLayout?.setupWithViewPager(it) }
            isTabNotInitialize = false
        }
    }

    override fun observer(activity: FdActivity) {
        super.observer(activity)

        authVm?.user?.observeFreshly(viewLifecycleOwner) {
            userEmail = it?.user?.email.orEmpty()
        }

        tryreviewVm?.tryreviews?.observeFreshly(viewLifecycleOwner) {
            // The loader stays visible only while the status is loading.
            loader(it?.status.isLoading())
            when (it.status) {
                Status.SUCCESS -> {
                    val response = (it.payload as? PayloadResponse<*>)?.load
                    // If the payload is not a PayloadResponse or its data is not a list, data is
                    // null and nothing changes.
                    val data = response?.data as? List<TryReview?>

                    // An empty list leaves the header as it was. Only ERROR hides it.
                    if (data.isNullOrEmpty().not()) {
                        // Only the first campaign is highlighted. If that element is null, the
                        // header is still made visible, without new content.
                        data?.get(0)?.let { it1 -> setupHighlight(it1) }
                        showItem(true)
                    }
                }
                Status.ERROR -> {
                    showItem(false)
                }
                else -> FdLogsUtils.d(it.status.toString())
            }
        }

        // This is the last step of the join flow. Success navigates using currentData, the
        // campaign the user chose.
        tryreviewVm?.checkRegistered?.observeFreshly(viewLifecycleOwner) {
            loader(it?.status.isLoading())
            when (it.status) {
                Status.SUCCESS -> {
                    currentData?.let {
                        navigateToSummary(it)
                    }
                }
                Status.ERROR -> {
                    // The customAction sends the same registration check again for currentData.
                    // The function branch turns the error into a snackbar.
                    it.meta.isError(customAction = {
                        currentData?.let {
                            tryreviewVm?.checkRegistered(it.id)
                        }
                    }, function = { msg ->
                        val info = it.errorData?.getOrNull(0)?.info
                        when {
                            // The first errorData entry's info wins over msg. An error whose field
                            // is "token", in any letter case, is not shown.
                            info != null -> {
                                val field = it.errorData?.getOrNull(0)?.field?.lowercase(Locale.getDefault())
                                if (field != "token") fdActivity?.showSnackBarMessageApp(info, ResultType.ERROR)
                            }
                            // If there is neither info nor a message, nothing is shown.
                            msg.isNotEmpty() -> {
                                fdActivity?.showSnackBarMessageApp(msg, ResultType.ERROR)
                            }
                        }
                    })
                }
                Status.ERROR_META -> {
                    // Shows the meta message, which may be an empty string.
                    showSnackBarMessageApp(it.meta?.message.orEmpty(), ResultType.ERROR)
                }
                else -> FdLogsUtils.d(it.status.toString())
            }
        }

        // Loading toggles the loader. A success carrying a CompleteProfile is stored, saved
        // through authVm and evaluated by showStatusUser. Successes of any other type are ignored,
        // and errors show a message.
        ssoViewModel.completeProfileFlow.observeIn(viewLifecycleOwner) {
            when (it) {
                is FDLoading -> loader(it.isLoading)
                is FDSuccess -> {
                    val data = (it.payload as? PayloadShared<*>)?.data as? CompleteProfile
                    if (data != null) {
                        completeProfile = data
                        authVm?.insertCompleteProfile(data)
                        showStatusUser(data)
                    }
                }
                is FDError -> showMessage(FDString.messageTnrNoCompleteProfile())
                else -> {}
            }
        }
    }

    /**
     * A complete profile has a second value of 100 from getInfoCompleteProfile. Such a user goes
     * on to the registration check for currentData, and anyone else gets the complete-profile
     * sheet.
     */
    private fun showStatusUser(entity: CompleteProfile?) {
        entity?.let {
            if (PercentageStatusHelper(it).getInfoCompleteProfile().second == 100) {
                currentData?.let { it1 -> tryreviewVm?.checkRegistered(it1.id) }
            } else {
                showBottomCompleteProfile(entity)
            }
        }
    }

    private fun loadCompleteProfile() {
        ssoViewModel.loadCompleteProfile()
    }

    /**
     * Exits early if the profile is already at 100 or if an earlier sheet is still added or
     * visible. Otherwise it opens a new sheet with the current percentage.
     */
    private fun showBottomCompleteProfile(data: CompleteProfile?) {
        data?.let {
            completeProfile = data
            val percentage = PercentageStatusHelper(data).getInfoCompleteProfile().second
            if (percentage == 100) return

            if (dialogCompleteProfile != null) {
                if (dialogCompleteProfile!!.isAdded) return
            }

            if (dialogCompleteProfile?.isVisible.orFalse()) return

            dialogCompleteProfile = BottomCompleteMyProfileFragment(PopupCompleteProfileReferral.TryAndReview().key, messages = FDString.dialogMessageTnrCompleteProfile(), percentages = percentage, dismissClick = {
            })
            dialogCompleteProfile?.show(parentFragmentManager, "BottomCompleteMyProfileFragment")
        }
    }

    /**
     * The address and places resets run on their own IO coroutine and are not awaited here, so
     * navigation can happen before they finish.
     */
    private fun navigateToSummary(tryReview: TryReview) {
        CoroutineScope(Dispatchers.IO).launch {
            authVm?.resetAddress()?.await()
            tryreviewVm?.resetTablePlaces()?.await()
        }
        val name = currentData?.name.orEmpty()
        // The analytics event reads currentData, while the route below uses the tryReview
        // argument. If currentData is null, the id becomes the text "null".
        AnalyticsModule.sendAnalytics(AnalyticsClickJoinTryReview(name, currentData?.id.toString(), email = userEmail, referral = emptyString()))
        this@TryReviewFragment.navigate(directions = TryReviewFragmentDirections.actionSummaryInfo(campaignId = tryReview.id, campaignName = tryReview.name))
    }

    override fun listener() {
        super.listener()

        textHighlightMore?.setOnClickListener {
            // Opens the detail screen for the current highlight with the home referral.
            navigate(directions = TryReviewFragmentDirections.actionTryReviewDetail(highlightData, TryReviewDetailReferral.Home().key))
        }
    }

    /**
     * An empty closing time selects the "will end soon" text. Any other value selects "will end
     * in", and textDays shows the value.
     */
    private fun getWillEnd(time: String): String = if (time.equals(emptyString(), ignoreCase = true)) FDString.tnrWillEndSoon() else FDString.tnrWillEndIn()

    /**
     * First campaign of the ongoing list. It is set by setupHighlight and read by the More link,
     * the join button and initUI.
     */
    private var highlightData: TryReview? = null

    private fun setupHighlight(data: TryReview) {
        highlightData = data

        // The will-end label and the days text both come from the same closing-time value.
        textWillEnd?.text = getWillEnd(data.getClosingTimeHightlight())
        textDays?.text = data.getClosingTimeHightlight()

        val image = data.image
        if (imageHighlight != null) {
            // CenterInside scales the image to fit inside the view without cropping.
            glide?.imageFlat(imageHighlight!!, image, requireContext(), transform = CenterInside())
        }

        textHighlightTitle?.text = data.name
        // Puts the campaign's ongoing period into the period template.
        textHighlightPeriod?.text = FDString.replace(FDString.tnrPeriod(), data.getPeriod(isOngoing = true))
        // The More link and the description (two lines below) both hide on an empty description,
        // so there is no link to text that doesn't exist.
        if (data.desc == emptyString()) {
            textHighlightMore?.gone()
        } else {
            textHighlightMore?.visible()
        }
        textHighlightDesc?.text = data.desc
        textHighlightDesc?.visibility = if (data.desc == emptyString()) View.GONE else View.VISIBLE
        textMemberCount?.text = data.getParticipant()
        // Each setupHighlight call replaces this listener, so the button always joins the latest
        // highlight.
        buttonJoinNow?.setOnClickListener {
            // A logged-in user starts the join flow for the highlight. A guest gets the login
            // sheet, whose callback opens auth with the join-button referral.
            if (guestModeVm?.isUserLoggedIn().orFalse()) {
                currentData = highlightData
                loadCompleteProfile()
            } else {
                BottomGuestLoginFragment.newInstance(moveToAuth = {
                    fdActivity?.let { it1 -> guestModeVm?.navigateToAuth(it1, LoginReferral.JoinTNRButton().key) }
                }).show(childFragmentManager, BottomGuestLoginFragment::class.java.simpleName)
            }
        }
    }

    private fun showItem(show: Boolean) {
        if (show) layoutHighlight?.visible()
        else layoutHighlight?.gone()
    }

    /**
     * Starts the same join flow for any campaign without the guest check, so callers must make
     * sure the user is logged in.
     */
    fun joinTryAndReview(data: TryReview) {
        currentData = data
        loadCompleteProfile()
    }

    override fun onResume() {
        super.onResume()
        // When guestModeVm reports that a refresh is needed, the profile is reloaded and evaluated
        // again. That either continues the join for currentData or shows the complete-profile
        // sheet.
        if (guestModeVm?.checkPageNeedRefresh().orFalse()) {
            loadCompleteProfile()
        }
    }
}
