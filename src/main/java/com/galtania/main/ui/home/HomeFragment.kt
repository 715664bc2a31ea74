/*
 * Builds the home feed as a scrollable list of independent section groups and routes every tap in
 * it to another screen or module. HomeViewModel.sections is fetched into setupSectionHomePage,
 * which maps each HomeSection subtype to one add* method. Each add* method creates a section
 * group, appends it to homeAdapter and tells the group to load its own content. Retryable groups
 * are also kept in sections, so retryAllSections and updateGroup can reach them, and
 * onRefreshHomePage rebuilds everything from an empty adapter. The fragment also puts the
 * profile-completion card at the top, drives the try-review join check and group subscribe calls,
 * replays a saved deeplink after a guest logs in, and reports time on screen.
 */
package com.galtania.main.ui.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.os.SystemClock
import android.widget.Chronometer

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.galtania.analytics.event.fdbr.AnalyticsClickJoinTryReview
import com.galtania.analytics.event.fdbr.AnalyticsViewBanner
import com.galtania.analytics.event.fdbr.AnalyticsViewHome
import com.galtania.analytics.event.fdbr.AnalyticsViewScreenTime
import com.galtania.analytics.event.fdbr.completeprofile.AnalyticsClickProductDetail
import com.galtania.analytics.module.AnalyticsModule
import com.galtania.analytics.referral.fdaward.AwardsHomeReferral
import com.galtania.analytics.referral.fdbr.AddReviewReferral
import com.galtania.analytics.referral.fdbr.CategoryListReferral
import com.galtania.analytics.referral.fdbr.MainReferral
import com.galtania.analytics.referral.fdbr.ProductDetailReferral
import com.galtania.analytics.referral.fdbr.ProductRecommendationReferral
import com.galtania.analytics.referral.fdbr.SearchGlobalReferral
import com.galtania.analytics.referral.fdbr.TreatmentDetailReferral
import com.galtania.analytics.referral.fdbr.TryReviewDetailReferral
import com.galtania.analytics.referral.fdbr.TryReviewHomeReferral
import com.galtania.analytics.referral.fdbr.completeprofile.LandingPageCompleteReferral
import com.galtania.analytics.referral.fdeditorial.ArticleDetailReferral
import com.galtania.analytics.referral.fdeditorial.ArticleListReferral
import com.galtania.analytics.referral.fdeditorial.EditorialHomeReferral
import com.galtania.analytics.referral.fdeditorial.VideoDetailReferral
import com.galtania.analytics.referral.fdevent.EventListReferral
import com.galtania.analytics.referral.fds.ProductCatalogFDSReferral
import com.galtania.analytics.referral.fds.ProductDetailFDSReferral
import com.galtania.analytics.referral.fdtalk.GroupDetailReferral
import com.galtania.analytics.referral.fdtalk.GroupHomeReferral
import com.galtania.analytics.referral.fduser.LoginReferral
import com.galtania.analytics.referral.fduser.ProfileReferral
import com.galtania.commons.constants.ConfigureConstant
import com.galtania.commons.constants.RequestCodeConstant
import com.galtania.commons.enums.GoToBrandDetail
import com.galtania.commons.enums.GoToCatalog
import com.galtania.commons.enums.GoToHomePage
import com.galtania.commons.enums.GoToProductDetail
import com.galtania.commons.enums.NavAddProduct
import com.galtania.commons.enums.NavAddReview
import com.galtania.commons.enums.NavArticleDetail
import com.galtania.commons.enums.NavArticleList
import com.galtania.commons.enums.NavArticleVideo
import com.galtania.commons.enums.NavBOBAHome
import com.galtania.commons.enums.NavBrandFDS
import com.galtania.commons.enums.NavCategoryFDS
import com.galtania.commons.enums.NavEditorialHome
import com.galtania.commons.enums.NavEventList
import com.galtania.commons.enums.NavFDSHome
import com.galtania.commons.enums.NavGroup
import com.galtania.commons.enums.NavGroups
import com.galtania.commons.enums.NavGuestUser
import com.galtania.commons.enums.NavMission
import com.galtania.commons.enums.NavProductFDS
import com.galtania.commons.enums.NavProductRecommendations
import com.galtania.commons.enums.NavShare
import com.galtania.commons.enums.NavTalkHome
import com.galtania.commons.enums.NavTopic
import com.galtania.commons.enums.NavTryReviewHome
import com.galtania.commons.enums.ViewSectionType
import com.galtania.commons.eventbus.RxBus
import com.galtania.commons.eventbus.event.NotificationEvent
import com.galtania.commons.eventbus.event.RefreshAccountStatus
import com.galtania.commons.ext.isLoading
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.observeFreshly
import com.galtania.commons.ext.observeIn
import com.galtania.commons.ext.openBrowserBlockBackToApp
import com.galtania.commons.ext.orFalse
import com.galtania.commons.ext.orZero
import com.galtania.commons.network.base.state.Status
import com.galtania.components.message.ResultType
import com.galtania.data.fdtnr.response.TryReview
import com.galtania.domain.fdbr.model.home.HomeSection
import com.galtania.domain.fdbr.model.home.SectionBannerType
import com.galtania.domain.fdbr.model.home.SectionEditorialType
import com.galtania.domain.fdbr.model.home.SectionFDSType
import com.galtania.domain.fdbr.model.home.SectionGroupTalkType
import com.galtania.domain.fdbr.model.home.SectionMainMenuType
import com.galtania.domain.fdbr.model.home.SectionStaticBanner
import com.galtania.domain.fdbr.model.home.SectionTryReviewType
import com.galtania.domain.fdbr.model.home.SectionType
import com.galtania.domain.fdbr.model.home.SectionVariantType
import com.galtania.domain.fdeditorial.model.video.Video
import com.galtania.domain.fdprofile.model.CompleteProfile
import com.galtania.domain.fdprofile.model.user.User
import com.galtania.domain.fds.model.ProductFDS
import com.galtania.domain.fdtalk.model.Group
import com.galtania.domain.utils.FDError
import com.galtania.domain.utils.FDErrorMeta
import com.galtania.domain.utils.FDLoading
import com.galtania.domain.utils.FDSuccess
import com.galtania.commons.ext.isError
import com.galtania.domain.utils.isLoading
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.dialogMessageTnrCompleteProfile
import com.galtania.domainkmp.stringres.data.fdbrPlaceholderSearchHome
import com.galtania.domainkmp.stringres.data.messageJoinGroupTalk
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.business.viewmodel.AuthViewModel
import com.galtania.fdcore.business.viewmodel.GroupViewModel
import com.galtania.fdcore.business.viewmodel.GuestModeViewModel
import com.galtania.fdcore.business.viewmodel.HomeViewModel
import com.galtania.fdcore.business.viewmodel.TryReviewViewModel
import com.galtania.fdcore.business.viewmodel.auth.SsoViewModel
import com.galtania.fdcore.util.bottom.guest.BottomGuestLoginFragment
import com.galtania.fdcore.util.bottom.profile.BottomCompleteMyProfileFragment
import com.galtania.fdcore.util.extension.navigateDeeplink
import com.galtania.fdcore.util.extension.showMessage
import com.galtania.fdcore.util.extension.showSnackBarMessageApp
import com.galtania.fdcore.util.extension.viewErrorNewMeta
import com.galtania.fdcore.util.groupie.GroupieExt.safeGetGroupAtAdapterPosition
import com.galtania.fdcore.util.groupie.GroupieExt.safeRemove
import com.galtania.fdcore.util.helper.HomePageSectionHelper
import com.galtania.fdcore.util.helper.PercentageStatusHelper
import com.galtania.fdcore.util.view.gone
import com.galtania.fdcore.util.view.visible
import com.galtania.main.R
import com.galtania.main.adapter.home.section.CompleteProfileSection
import com.galtania.main.adapter.home.section.EditorialMainSection
import com.galtania.main.adapter.home.section.EditorialSecondarySection
import com.galtania.main.adapter.home.section.EditorialVideoSection
import com.galtania.main.adapter.home.section.GroupTalkSection
import com.galtania.main.adapter.home.section.MainBannerSection
import com.galtania.main.adapter.home.section.MenuCategorySection
import com.galtania.main.adapter.home.section.ProductEditorSection
import com.galtania.main.adapter.home.section.ProductFDSSection
import com.galtania.main.adapter.home.section.ProductRecommendationSection
import com.galtania.main.adapter.home.section.ShimmerSection
import com.galtania.main.adapter.home.section.StaticBannerSection
import com.galtania.main.adapter.home.section.TreatmentEditorSection
import com.galtania.main.adapter.home.section.TryReviewSection
import com.galtania.main.di.viewmodel.FDBRVmInjector
import com.galtania.main.factory.SearchDefaultViewModelFactory
import com.galtania.main.ui.main.MainActivity
import com.galtania.main.ui.search.searchdefault.SearchDefaultViewModel
import com.xwray.groupie.GroupieAdapter

import io.reactivex.disposables.Disposable

import java.net.URLDecoder

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Home tab fragment inflated from view_new_home; the FdFragment hooks it overrides (initialize,
 * initiateUiComponent, initUI, initProcess, observer, listener) are where its views, view models,
 * data loads and listeners are set up.
 */
class HomeFragment : FdFragment(R.layout.view_new_home) {

    /**
     * Views are cached in nullable fields and looked up in initiateUiComponent only while the
     * field is still null.
     */
    private var listHome: RecyclerView? = null
    private var swipeRefresh: SwipeRefreshLayout? = null
    private var errorView: ConstraintLayout? = null
    private var chronometer: Chronometer? = null

    /**
     * The view models are created in initialize and scoped to this fragment; homeVM is stored
     * under the class simple name as an explicit provider key, and the others use the default key.
     */
    private var homeVM: HomeViewModel? = null
    private var groupVm: GroupViewModel? = null
    internal var authVM: AuthViewModel? = null
    private var tryReviewVM: TryReviewViewModel? = null
    private var guestModeVm: GuestModeViewModel? = null

    /**
     * The try-review item whose join button was tapped last; the checkRegistered observer reads it
     * on success to open the summary and on error to retry.
     */
    private var tryReview: TryReview? = null
    /**
     * The group of the last subscribe or unsubscribe tap; it is set before the GroupViewModel call
     * so the result observer knows which group's join flag to change.
     */
    private var group: Group? = null

    /**
     * A null adapter means the list must be rebuilt: loadHomeSection creates one when it is null,
     * and onRefreshHomePage clears it and sets it back to null.
     */
    private var homeAdapter: GroupieAdapter? = null
    private var homePageSectionHelper: HomePageSectionHelper? = null

    private val ssoViewModel: SsoViewModel by viewModel()

    /**
     * Holds the section groups that can be retried, in the order they were added. Banners, the
     * static banner, the profile-completion card and the shimmer go into the adapter but never
     * into this list. It is cleared on every page refresh.
     */
    private val sections = mutableListOf<com.xwray.groupie.Group>()
    /**
     * The profile-completion card. When present it sits at adapter position 0, and showStatusUser
     * replaces it rather than adding a second one.
     */
    private var completeProfileSection: CompleteProfileSection? = null
    /**
     * One shimmer instance is shared for the fragment's life, so the same object added while
     * loading can be found and removed once content arrives.
     */
    private val shimmerSection = ShimmerSection()
    /**
     * Referral and source section saved when a guest opens a link that needs login; onResume
     * passes both back into navigationMoreSection when it replays the saved deeplink.
     */
    private var referralMoreSection = emptyString()
    private var sectionTypeMoreSection: SectionType? = null

    /**
     * The latest profile-completion data. showStatusUser and showBottomCompleteProfile set it, and
     * verifyEmailUser checks it before a try-review join.
     */
    internal var completeProfile: CompleteProfile? = null

    /**
     * The completion bottom sheet currently shown, kept so a second tap does not open another
     * while it is added or visible.
     */
    var dialogCompleteProfile: BottomCompleteMyProfileFragment? = null
    /**
     * Placeholder for the search screen. It starts from the localized default and is replaced by a
     * non-blank campaign name from searchVm.
     */
    private var searchHint: String = emptyString()

    /**
     * The factory is read from the injector only on first use of searchVm.
     */
    private val searchFactory: SearchDefaultViewModelFactory by lazy {
        FDBRVmInjector.searchDefaultFactory
    }

    private val searchVm: SearchDefaultViewModel by viewModels { searchFactory }

    /**
     * RxBus subscriptions created once in listener and disposed in onDestroy.
     */
    private var notificationDisposable: Disposable? = null
    private var refreshAccountStatusDisposable: Disposable? = null

    /**
     * Installs the toolbar callbacks on the host activity each time the fragment starts; each
     * callback captures this fragment to navigate from it.
     */
    override fun onStart() {
        super.onStart()
        fdActivity?.apply {
            // The profile shortcut casts the host to MainActivity and hands off to its
            // selectProfile.
            actionToProfile = {
                this@HomeFragment.fdActivity?.let { it as MainActivity }?.selectProfile()
            }
            // Opens the search screen with the current hint, which may already be the campaign
            // name, and the home search referral.
            actionSearchFDBR = {
                val bundle = Bundle()
                bundle.putString("hint", searchHint)
                bundle.putString("referral", SearchGlobalReferral.Home().key)
                this@HomeFragment.navigate(com.galtania.fdcore.R.id.navigationSearchDefault, null, bundle)
            }
            // The notification icon uses a generated navigation action, not a destination id.
            actionNotification = {
                val action = HomeFragmentDirections.actionToNotification()
                this@HomeFragment.navigate(null, action, null)
            }
            // The login button goes through the guest-mode view model with the home-button login
            // referral.
            actionToLogin = {
                this@HomeFragment.fdActivity?.let {
                    guestModeVm?.navigateToAuth(it, LoginReferral.LoginHomeButton().key)
                }
            }
            // The home page shows no title and no back arrow in the shared toolbar.
            pageTitle(emptyString())
            pageBack(false)
        }
    }

    /**
     * Login state decides what the toolbar shows. A logged-in user gets the profile photo and the
     * notification badge with homeVM's total, or 0 when unknown. A guest gets only the login
     * button. The search bar is always shown.
     */
    private fun showHomeToolbarItems() {
        val isLogin = guestModeVm?.isUserLoggedIn().orFalse()
        fdActivity?.run {
            toolbarPhotoProfile(isLogin)
            pageNotif(
                isLogin,
                homeVM?.notificationCountTotal.orZero()
            )
            newSearchToolbar(true)
            toolbarButtonLogin(!isLogin)
        }
    }

    /**
     * Turns off every home-specific toolbar item so the next screen sharing the activity toolbar
     * does not show them; onStop calls it.
     */
    private fun hideHomeToolbarItems() {
        fdActivity?.run {
            toolbarPhotoProfile(false)
            pageNotif(false, 0)
            newSearchToolbar(false)
            toolbarButtonLogin(false)
        }
    }

    /**
     * Starts the profile-completion request; the result comes back through
     * ssoViewModel.completeProfileFlow in observer, which calls showStatusUser.
     */
    private fun loadCompleteProfile() {
        ssoViewModel.loadCompleteProfile()
    }

    /**
     * onResume turns the items back on through showHomeToolbarItems.
     */
    override fun onStop() {
        super.onStop()
        hideHomeToolbarItems()
    }

    /**
     * The RxBus subscriptions live until the fragment is destroyed, not just its view, so they are
     * disposed here.
     */
    override fun onDestroy() {
        notificationDisposable?.apply {
            if (!isDisposed) {
                dispose()
            }
        }
        refreshAccountStatusDisposable?.apply {
            if (!isDisposed) {
                dispose()
            }
        }
        // The sections observer is registered with the activity as lifecycle owner, so it would
        // outlive this fragment unless removed here.
        activity?.let { homeVM?.sections?.removeObservers(it) }
        super.onDestroy()
    }

    /**
     * Shows the unseen-notification count on the activity badge; error responses pass 0.
     */
    private fun setNotifCount(totalCount: Int) {
        fdActivity?.setViewNotifBadge(totalCount)
    }

    /**
     * Each null check makes the method safe to call more than once: view models already created
     * are kept.
     */
    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        if (homeVM == null) {
            val viewModelProvider = ViewModelProvider(this@HomeFragment)
            homeVM = viewModelProvider.get(javaClass.simpleName, HomeViewModel::class.java)
        }

        if (authVM == null) {
            authVM =
                ViewModelProvider(this@HomeFragment).get(AuthViewModel::class.java)
        }
        if (tryReviewVM == null) {
            tryReviewVM =
                ViewModelProvider(this@HomeFragment).get(TryReviewViewModel::class.java)
        }
        if (groupVm == null) {
            groupVm =
                ViewModelProvider(this@HomeFragment).get(GroupViewModel::class.java)
        }

        if (guestModeVm == null) {
            guestModeVm = ViewModelProvider(this@HomeFragment).get(GuestModeViewModel::class.java)
        }

        // Sets the default hint only while it is blank, so a campaign name already received is not
        // overwritten.
        if (searchHint.isBlank()) {
            searchHint = FDString.fdbrPlaceholderSearchHome()
        }
    }

    override fun initiateUiComponent() {
        super.initiateUiComponent()
        if (swipeRefresh == null) {
            swipeRefresh = view?.findViewById(R.id.swipeRefresh)
        }
        if (listHome == null) {
            listHome = view?.findViewById(R.id.listHome)
        }
        if (errorView == null) {
            errorView = view?.findViewById(R.id.layoutError)
        }
        if (chronometer == null) {
            chronometer = view?.findViewById(R.id.chronometer)
        }
    }

    /**
     * The error layout becomes the base class's layoutPageError, which the FDError branch in
     * observer hands to viewErrorNewMeta.
     */
    override fun initUI(context: Context) {
        super.initUI(context)
        layoutPageError = errorView
        loadCompleteProfile()
    }

    /**
     * Builds or reuses the list, loads the notification count only for logged-in users, asks for
     * the search campaign hint and records the home view event.
     */
    override fun initProcess(context: Context) {
        super.initProcess(context)
        loadHomeSection(context)
        if (guestModeVm?.isUserLoggedIn().orFalse()) {
            homeVM?.getCountNotification()
        }
        searchVm.loadSearchCampaign()
        AnalyticsModule.sendAnalytics(AnalyticsViewHome())
    }

    /**
     * Creates the helper and adapter if missing, then asks for sections only when the adapter
     * holds no groups. A list that is already built is not fetched again. After onRefreshHomePage,
     * initHome makes an empty adapter, groupCount is 0, and refreshSections runs.
     */
    private fun loadHomeSection(context: Context) {
        if (homePageSectionHelper == null) {
            homePageSectionHelper = HomePageSectionHelper()
        }

        if (homeAdapter == null) {
            initHome(context)
        }

        if (homeAdapter?.groupCount.orZero() == 0) {
            homeVM?.refreshSections()
        }
    }

    /**
     * The sections observer is added only when there are no active observers, because it is tied
     * to the activity and would otherwise be added again on each view recreation.
     */
    override fun observer(activity: FdActivity) {
        super.observer(activity)
        if (homeVM?.sections?.hasActiveObservers().orFalse().not()) {
            // Loading shows or hides the shimmer, success builds the sections, and error hides the
            // list and shows the error layout; FDErrorMeta is ignored.
            homeVM?.sections?.observeFreshly(activity, {
                when (it) {
                    is FDLoading -> showLoaderHomePage(it.isLoading)
                    is FDSuccess -> setupSectionHomePage(it.payload.data, activity)
                    is FDError -> {
                        // The retry action hides the error layout, shows the list again and
                        // rebuilds the page from scratch.
                        this.listHome?.gone()
                        this.viewErrorNewMeta(
                            state = true,
                            layoutCustom = this.layoutPageError,
                            meta = it.meta,
                            actionRetry = {
                                errorView?.gone()
                                listHome?.visible()
                                onRefreshHomePage(activity)
                            }
                        )
                    }
                    is FDErrorMeta -> Unit
                }
            })
        }

        // Group subscribe and unsubscribe results are observed with the view lifecycle, so they
        // stop when the view is destroyed.
        groupVm?.apply {
            subscribe.observeFreshly(viewLifecycleOwner, {
                when (it) {
                    is FDLoading -> Unit
                    is FDError -> showMessage(it.meta.message)
                    is FDSuccess -> {
                        val data = it.payload?.data
                        data?.let {
                            // On a successful join, shows the join message with the group title
                            // filled in, then marks the stored group as joined.
                            showMessage(FDString.replace(FDString.messageJoinGroupTalk(), it.title))
                            updateGroup(true)
                        }
                    }
                    is FDErrorMeta -> Unit
                }
            })

            unSubscribe.observeFreshly(viewLifecycleOwner, {
                when (it) {
                    is FDLoading -> Unit
                    is FDError -> activity.showMessage(it.meta.message)
                    is FDSuccess -> {
                        val data = it.payload?.data
                        data?.let {
                            // A successful unsubscribe only marks the stored group as not joined;
                            // no message is shown.
                            updateGroup(false)
                        }
                    }
                    is FDErrorMeta -> Unit
                }
            })
        }

        // Tracks the registration check started from verifyEmailUser, and shows the loader only
        // while the status is loading.
        tryReviewVM?.checkRegistered?.observeFreshly(viewLifecycleOwner, {
            loader((it.status?.isLoading() == true))
            when (it.status) {
                Status.SUCCESS -> {
                    // Success opens the summary for the try review stored by the join tap; nothing
                    // happens if it is null.
                    tryReview?.let { data -> navigateToTryReviewSummary(currentData = data) }
                }
                Status.ERROR -> {
                    // isError takes two actions. The first runs checkRegistered again for the same
                    // stored try review. The second shows an error snackbar, using the first
                    // errorData info when there is one, else the message. Nothing is shown when
                    // there is no info and the message is empty.
                    it.meta.isError({
                        tryReview?.let { data -> tryReviewVM?.checkRegistered(giveawayId = data.id) }
                    }, { message ->
                        val info = it.errorData?.firstOrNull()?.info
                        if (info != null) {
                            fdActivity?.showSnackBarMessageApp(info, ResultType.ERROR)
                        } else if (message.isNotEmpty()) {
                            fdActivity?.showSnackBarMessageApp(message, ResultType.ERROR)
                        }
                    })
                }
                else -> Unit
            }
        })

        // A success without data leaves the badge unchanged; an error resets it to 0.
        homeVM?.getCountNotification?.observeIn(viewLifecycleOwner) {
            when (it) {
                is FDSuccess -> it.payload.data?.let { data -> setNotifCount(data.totalUnSeen) }
                is FDError -> setNotifCount(0)
                else -> Unit
            }
        }

        // A campaign with a blank name is ignored, so the default hint stays. Otherwise the name
        // becomes the hint used by the search action and is written into MainActivity's home
        // search bar.
        searchVm.searchCampaign.observeIn(viewLifecycleOwner) {
            when (it) {
                is FDSuccess -> {
                    val data = it.payload.data
                    if (data?.campaignName.isNullOrBlank()) return@observeIn

                    searchHint = data?.campaignName.orEmpty()
                    fdActivityCastTo<MainActivity>()?.run {
                        this@run.getHomeSearchBar()?.apply {
                            isSelected = true
                            text = searchHint
                        }
                    }
                }
                else -> Unit
            }
        }

        // Each non-null completion result is passed to showStatusUser in lifecycleScope. The flow
        // may be null, in which case nothing is observed.
        ssoViewModel.completeProfileFlow?.observeIn(viewLifecycleOwner) {
            if (it is FDSuccess) {
                val data = it.payload.data
                data?.let {
                    lifecycleScope.launch {
                        showStatusUser(data, requireContext())
                    }
                }
            }
        }
    }

    /**
     * Stores the completion data every time, but changes the list only when the adapter already
     * has items. A result that arrives before any section is added shows no card until the next
     * call. The helper result's third flag decides the card: when it is false, a fresh card goes
     * to position 0 and the list scrolls to the top.
     */
    internal fun showStatusUser(data: CompleteProfile?, context: Context) {
        data?.let { stat ->
            completeProfile = stat
            if (homeAdapter?.itemCount.orZero() > 0) {
                val result = PercentageStatusHelper(stat).getInfoCompleteProfile()
                fdActivity?.let { activity ->

                    completeProfileSection?.apply {
                        // The old card is removed only if it is still the first group, which
                        // avoids removing a group at another position or stacking two cards.
                        if (homeAdapter?.safeGetGroupAtAdapterPosition(0) == this) {
                            homeAdapter?.safeRemove(this)
                        }
                    }

                    if (result.third.not()) {
                        // The card's close and complete actions both remove the current card from
                        // the adapter. The complete action also opens the profile-completion flow
                        // at page 0 with the homepage referral.
                        completeProfileSection = CompleteProfileSection(
                            context = context,
                            activity = activity,
                            completeProfile = completeProfile,
                            actionClose = {
                                completeProfileSection?.apply {
                                    homeAdapter?.safeRemove(this)
                                }
                            },
                            actionToCompleteBeauty = {
                                completeProfileSection?.apply {
                                    homeAdapter?.safeRemove(
                                        this
                                    )
                                }
                                fdActivityCastTo<MainActivity>()?.actionCompleteBeauty(
                                    page = 0,
                                    referral = LandingPageCompleteReferral.Homepage().key
                                )
                            },
                        )
                        completeProfileSection?.let { section ->
                            homeAdapter?.add(0, section)
                        }
                        // Scrolls to position 0 so the card just added is on screen.
                        listHome?.layoutManager?.scrollToPosition(0)
                    }
                }
            }
        }
    }

    /**
     * Runs when the join button is tapped and does nothing while completeProfile is null. If the
     * helper result's third flag is true, it starts the registration check for the stored try
     * review. Otherwise it opens the completion bottom sheet with the try-review message.
     */
    private fun verifyEmailUser() {
        completeProfile?.let { data ->
            val result = PercentageStatusHelper(data).getInfoCompleteProfile()
            if (result.third) {
                tryReview?.apply {
                    tryReviewVM?.checkRegistered(giveawayId = id)
                }
            } else {
                showBottomCompleteProfile(
                    data = data,
                    message = FDString.dialogMessageTnrCompleteProfile()
                )
            }
        }
    }

    /**
     * Changes the stored group's join flag in place, then passes the group to the first
     * GroupTalkSection in sections. Nothing happens when no group is stored or no group section
     * has been added.
     */
    private fun updateGroup(isSubscribe: Boolean) {
        group?.apply {
            this.join = isSubscribe
            val groupTalkSection = sections.firstOrNull { it is GroupTalkSection }
            groupTalkSection?.let { (it as GroupTalkSection).updateGroups(this) }
        }
    }

    /**
     * While loading, the shared shimmer is appended. When loading ends with an empty adapter, the
     * whole page is refreshed; with items present, only the shimmer is removed.
     */
    private fun showLoaderHomePage(isLoading: Boolean) {
        when {
            isLoading -> {
                homeAdapter?.add(shimmerSection)
            }
            else -> {
                if (homeAdapter?.itemCount.orZero() <= 0) {
                    fdActivity?.let { onRefreshHomePage(it) }
                } else {
                    homeAdapter?.safeRemove(shimmerSection)
                }
            }
        }
    }

    /**
     * Hands a copy of the sections to the helper, which calls onSection for each one, then runs
     * validateSection. Groups enter the adapter in the order onSection is called. Editorial and
     * variant sections are told apart by viewType, and any viewType not listed adds nothing. A
     * null list changes nothing.
     */
    private fun setupSectionHomePage(data: List<HomeSection>?, activity: FdActivity) {
        data?.let {
            homePageSectionHelper?.initiateHelper(
                sections = data.toMutableList(),
                onSection = {
                    when (it) {
                        is SectionBannerType -> addBanner(activity, it)
                        is SectionMainMenuType -> addMenus(activity, it)
                        is SectionEditorialType -> {
                            when (it.viewType) {
                                ViewSectionType.MAIN_EDITORIAL -> addEditorialMainSection(
                                    activity,
                                    it
                                )
                                ViewSectionType.SECONDARY_EDITORIAL -> addEditorialSecondarySection(
                                    activity,
                                    it
                                )
                                ViewSectionType.VIDEO_EDITORIAL -> addEditorialVideoSection(
                                    activity,
                                    it.section,
                                    it.queries
                                )
                                else -> Unit
                            }
                        }
                        is SectionVariantType -> {
                            when (it.viewType) {
                                ViewSectionType.PRODUCT_RECOMMENDATION -> addProductRecommendation(
                                    activity,
                                    it.section,
                                    it.queries
                                )
                                ViewSectionType.PRODUCT_EDITORIAL -> addProductEditors(
                                    activity,
                                    it.section,
                                    it.queries
                                )
                                ViewSectionType.SERVICE_EDITORIAL -> addTreatmentEditors(
                                    activity,
                                    it.section,
                                    it.queries
                                )
                                else -> Unit
                            }
                        }
                        is SectionTryReviewType -> addTryReviews(activity, it.section, it.queries)
                        is SectionGroupTalkType -> addTalks(activity, it.section, it.queries)
                        is SectionFDSType -> addProductFDS(activity, it.section)
                        is SectionStaticBanner -> addStaticBanner(activity, it)
                    }
                }
            )
            homePageSectionHelper?.validateSection()
        }
    }

    /**
     * Pull to refresh hides the error layout and stops the spinner at once, since the shimmer
     * takes over. It then rebuilds the page and, for logged-in users, reloads the notification
     * count.
     */
    override fun listener() {
        super.listener()
        swipeRefresh?.setOnRefreshListener {
            fdActivity?.let {
                this@HomeFragment.errorView?.gone()
                listHome?.visible()
                swipeRefresh?.isRefreshing = false
                onRefreshHomePage(it)
                if (guestModeVm?.isUserLoggedIn().orFalse()) {
                    homeVM?.getCountNotification()
                }
            }
        }

        // Each RxBus subscription is created only while its field is null, so calling listener
        // again does not add a second subscription.
        if (notificationDisposable == null) {
            notificationDisposable = RxBus.listen(NotificationEvent::class.java).subscribe {
                if (guestModeVm?.isUserLoggedIn().orFalse()) {
                    homeVM?.getCountNotification()
                }
            }
        }

        // An account-status change rebuilds the page, but only while the fragment is attached.
        if (refreshAccountStatusDisposable == null) {
            refreshAccountStatusDisposable =
                RxBus.listen(RefreshAccountStatus::class.java).subscribe {
                    if (isAdded) {
                        fdActivity?.let { activity ->
                            onRefreshHomePage(activity)
                            if (guestModeVm?.isUserLoggedIn().orFalse()) {
                                homeVM?.getCountNotification()
                            }
                        }
                    }
                }
        }
    }

    /**
     * Order matters here. The old adapter is emptied and dropped, and the helper and sections list
     * are cleared, before loadHomeSection runs. That way the new adapter starts at groupCount 0,
     * which starts a fresh fetch, and retry or group updates never reach groups from the old list.
     * Completion data is then requested again so the card can be placed on the new list.
     */
    private fun onRefreshHomePage(context: Context) {
        homeAdapter?.clear()
        homeAdapter = null
        homePageSectionHelper = null
        sections.clear()
        loadHomeSection(context)
        loadCompleteProfile()
    }

    /**
     * Creates the adapter and attaches it with a vertical linear layout manager.
     */
    private fun initHome(context: Context) {
        homeAdapter = GroupieAdapter()
        listHome?.apply {
            this.setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = homeAdapter
        }
    }

    /**
     * Every add* method follows the same order: build the group with its click callbacks, add it
     * to the adapter, then start its load. Retryable groups are also added to sections. The menu
     * also gets the login state, and its menu taps go through navigationMoreSection with the
     * main-menu referral and this section, which changes the editorial-home referral.
     */
    private fun addMenus(activity: FdActivity, section: SectionMainMenuType) {
        val isLogin = guestModeVm?.isUserLoggedIn().orFalse()
        val menuCategorySection = MenuCategorySection(
            owner = this,
            activity = activity,
            sectionType = section,
            isLoggedIn = isLogin,
            categoryClick = {
                navigateToProductCategoryList()
            },
            brandClick = {
                navigateToBrandList()
            },
            retry = {
                retryAllSections()
            },
            menuClick = {
                navigationMoreSection(
                    activity,
                    CategoryListReferral.MainMenu().key,
                    it,
                    section
                )
            },
        )
        sections.add(menuCategorySection)
        homeAdapter?.add(menuCategorySection)
        menuCategorySection.loadMenus()
    }

    /**
     * The banner group is not added to sections, so retryAllSections skips it; it removes itself
     * through removeSectionHome. Banner view analytics are sent only while the fragment is
     * visible.
     */
    private fun addBanner(activity: FdActivity, section: SectionBannerType) {
        val mainBannerSection = MainBannerSection(
            activity = activity,
            owner = this@HomeFragment,
            context = activity,
            lifecycleScope = lifecycleScope,
            section = section,
            onItemClick = {
                val main = fdActivityCastTo<MainActivity>()
                main?.navigationDeeplinkBanner(it, MainReferral.Banner().key)
            },
            onRemoveSection = {
                removeSectionHome(it)
            },
            onBannerScrolled = {
                if (isVisible)
                    AnalyticsModule.sendAnalytics(AnalyticsViewBanner(it.name.orEmpty(), it.placement.orEmpty()))
            }
        )
        homeAdapter?.add(mainBannerSection)
        mainBannerSection.loadContent()
    }

    /**
     * Like the main banner, the static banner is not retried and removes itself through
     * removeSectionHome. A null banner in a tap is ignored.
     */
    private fun addStaticBanner(activity: FdActivity, section: SectionStaticBanner) {
        val staticBannerSection = StaticBannerSection(
            owner = this,
            activity = activity,
            section = section,
            onItemClick = { banner ->
                banner?.run {
                    val main = fdActivityCastTo<MainActivity>()
                    main?.navigationDeeplinkBanner(this, MainReferral.Banner().key)
                }
            },
            onRemoveSection = {
                removeSectionHome(it)
            }
        )
        homeAdapter?.add(staticBannerSection)
        staticBannerSection.loadContent()
    }

    /**
     * Its more link passes this section along, so NavArticleList can use the section title for the
     * article list screen.
     */
    private fun addEditorialSecondarySection(
        activity: FdActivity,
        section: SectionEditorialType
    ) {
        val editorialSecondarySection = EditorialSecondarySection(
            owner = this,
            activity = activity,
            section = section,
            moreClick = { url ->
                navigationMoreSection(
                    activity,
                    ArticleListReferral.Home().key,
                    url,
                    section
                )
            },
            articleClick = {
                navigateToArticleDetail(slug = it)
            },
            retry = {
                retryAllSections()
            }
        )

        sections.add(editorialSecondarySection)
        homeAdapter?.add(editorialSecondarySection)
        editorialSecondarySection.loadArticles()
    }

    /**
     * The product section's more link passes no section, so the plain catalog referral is used for
     * every destination.
     */
    private fun addProductFDS(
        activity: FdActivity,
        section: HomeSection
    ) {
        val productFdsSection = ProductFDSSection(
            owner = this,
            activity = activity,
            section = section,
            productClick = { productFDS ->
                navigateToProductFDS(productFDS)
            },
            moreClick = { url ->
                navigationMoreSection(
                    activity = activity,
                    referral = ProductCatalogFDSReferral.Home().key,
                    url = url
                )
            },
            retry = {
                retryAllSections()
            }
        )

        sections.add(productFdsSection)
        homeAdapter?.add(productFdsSection)
        productFdsSection.loadProducts()
    }

    /**
     * Video taps open the video module, and the more link uses the article list referral without a
     * section.
     */
    private fun addEditorialVideoSection(
        activity: FdActivity,
        section: HomeSection,
        queries: HashMap<String, String>,
    ) {
        val editorialVideoSection = EditorialVideoSection(
            owner = this,
            activity = activity,
            section = section,
            queries = queries,
            videoClick = { video ->
                navigateToVideo(video)
            },
            moreClick = { url ->
                navigationMoreSection(
                    activity,
                    ArticleListReferral.Home().key,
                    url,
                )
            },
            retry = {
                retryAllSections()
            }
        )

        sections.add(editorialVideoSection)
        homeAdapter?.add(editorialVideoSection)
        editorialVideoSection.loadVideos()
    }

    /**
     * Same wiring as the secondary editorial section; only the group type and its layout differ.
     */
    private fun addEditorialMainSection(activity: FdActivity, section: SectionEditorialType) {
        val editorialMainSection = EditorialMainSection(
            owner = this,
            activity = activity,
            section = section,
            articleClick = {
                navigateToArticleDetail(slug = it)
            },
            moreClick = { url ->
                navigationMoreSection(
                    activity,
                    ArticleListReferral.Home().key,
                    url,
                    section
                )
            },
            retry = {
                retryAllSections()
            }
        )

        sections.add(editorialMainSection)
        homeAdapter?.add(editorialMainSection)
        editorialMainSection.loadArticles()
    }

    /**
     * Products load only for logged-in users; guests get the section's not-logged-in state, which
     * offers the login callback with the matches-button referral. A product tap sends its
     * analytics event before opening detail with the match referral.
     */
    private fun addProductRecommendation(
        activity: FdActivity,
        section: HomeSection,
        queries: HashMap<String, String>,
    ) {
        val productRecommendationSection = ProductRecommendationSection(
            owner = this,
            activity = activity,
            section = section,
            queries = queries,
            productClick = { slug, productName ->
                AnalyticsModule.sendAnalytics(AnalyticsClickProductDetail(productName))
                navigateToProductDetail(slug, ProductDetailReferral.Match().key)
            },
            completeClick = {
                fdActivityCastTo<MainActivity>()?.actionCompleteBeauty(
                    page = 0,
                    referral = LandingPageCompleteReferral.Homepage().key
                )
            },
            moreClick = { url ->
                navigationMoreSection(
                    activity,
                    ProductRecommendationReferral.Home().key,
                    url,
                )
            },
            loginClick = {
                fdActivity?.let {
                    guestModeVm?.navigateToAuth(it, LoginReferral.MatchesButton().key)
                }
            },
            retry = {
                retryAllSections()
            }
        )

        sections.add(productRecommendationSection)
        homeAdapter?.add(productRecommendationSection)
        if (guestModeVm?.isUserLoggedIn().orFalse()) {
            productRecommendationSection.loadProducts()
        } else {
            productRecommendationSection.userNotLoggedIn()
        }
    }

    /**
     * A join tap stores the try review before verifyEmailUser, because both the registration check
     * and its observer read it from the field. The more link goes straight to the try-review home.
     */
    private fun addTryReviews(
        activity: FdActivity,
        section: HomeSection,
        queries: HashMap<String, String>
    ) {
        val tryReviewSection = TryReviewSection(
            owner = this,
            activity = activity,
            lifecycleScope = lifecycleScope,
            section = section,
            queries = queries,
            tryReviewClick = {
                navigateToTryReview(it)
            },
            joinClick = {
                tryReview = it
                verifyEmailUser()
            },
            moreClick = {
                val action =
                    HomeFragmentDirections.actionTryReview(referral = TryReviewHomeReferral.Home().key)
                navigate(null, action, null)
            },
            retry = {
                retryAllSections()
            },
            loginClick = {
                showBottomSheetLogin(referral = LoginReferral.JoinTNRButton().key)
            },
        )

        sections.add(tryReviewSection)
        homeAdapter?.add(tryReviewSection)
        tryReviewSection.loadTryReviews()
    }

    /**
     * Product and treatment editor sections open editor choices with their own queries and type
     * strings ("product" here, "service" below). Both can remove themselves through
     * removeSectionHome.
     */
    private fun addProductEditors(
        activity: FdActivity,
        section: HomeSection,
        queries: HashMap<String, String>
    ) {
        val productEditorSection = ProductEditorSection(
            owner = this,
            activity = activity,
            section = section,
            queries = queries,
            profileClick = { userId, username ->
                navigateToProfile(userId, username)
            },
            productClick = { slug, productId ->
                navigateToProductDetail(slug, ProductDetailReferral.EditorChoice().key, productId)
            },
            moreClick = {
                navigateToEditorChoices(queries, "product")
            },
            retry = {
                retryAllSections()
            },
            onRemoveSection = {
                removeSectionHome(it)
            }
        )

        sections.add(productEditorSection)
        homeAdapter?.add(productEditorSection)
        productEditorSection.loadProducts()
    }

    private fun addTreatmentEditors(
        activity: FdActivity,
        section: HomeSection,
        queries: HashMap<String, String>
    ) {
        val treatmentEditorSection = TreatmentEditorSection(
            owner = this,
            activity = activity,
            section = section,
            queries = queries,
            profileClick = { userId, username ->
                navigateToProfile(userId, username)
            },
            treatmentClick = { slug, reviewUserId ->
                navigateToTreatmentDetail(
                    slug,
                    TreatmentDetailReferral.EditorChoice().key,
                    reviewUserId
                )
            },
            moreClick = {
                navigateToEditorChoices(queries, "service")
            },
            retry = {
                retryAllSections()
            },
            onRemoveSection = {
                removeSectionHome(it)
            }
        )

        sections.add(treatmentEditorSection)
        homeAdapter?.add(treatmentEditorSection)
        treatmentEditorSection.loadTreatments()
    }

    /**
     * Subscribe and unsubscribe store the tapped group before calling the view model, so
     * updateGroup can apply the result to it.
     */
    private fun addTalks(
        activity: FdActivity,
        section: HomeSection,
        queries: HashMap<String, String>
    ) {
        val groupTalkSection = GroupTalkSection(
            owner = this,
            activity = activity,
            section = section,
            queries = queries,
            groupClick = {
                navigateToTalkGroup(it)
            },
            subscribeClick = {
                group = it
                groupVm?.subscribe(it)
            },
            unsubscribeClick = {
                group = it
                groupVm?.unSubscribe(it)
            },
            moreClick = {
                navigationMoreSection(
                    activity,
                    GroupHomeReferral.Home().key,
                    it
                )
            },
            retry = {
                retryAllSections()
            }
        )

        sections.add(groupTalkSection)
        homeAdapter?.add(groupTalkSection)
        groupTalkSection.loadGroups()
    }

    /**
     * Calls retry on every group in sections. The types listed here cover every type the add*
     * methods put into that list, so the else branch is not reached by them.
     */
    private fun retryAllSections() {
        for (section in sections) {
            when (section) {
                is MenuCategorySection -> {
                    section.retry()
                }
                is EditorialMainSection -> {
                    section.retry()
                }
                is EditorialSecondarySection -> {
                    section.retry()
                }
                is ProductRecommendationSection -> {
                    section.retry()
                }
                is TryReviewSection -> {
                    section.retry()
                }
                is ProductEditorSection -> {
                    section.retry()
                }
                is TreatmentEditorSection -> {
                    section.retry()
                }
                is ProductFDSSection -> section.retry()
                is GroupTalkSection -> {
                    section.retry()
                }
                is EditorialVideoSection -> {
                    section.retry()
                }
                else -> {}
            }
        }
    }

    private fun navigateToProductCategoryList() {
        val bundle = Bundle()
        bundle.putString("referral", CategoryListReferral.Home().key)
        navigate(com.galtania.fdcore.R.id.navigationProductCategory, null, bundle)
    }

    private fun navigateToBrandList() {
        val action = HomeFragmentDirections.actionToBrand()
        navigate(null, action, null)
    }

    /**
     * Used by editorial taps and by NavArticleDetail; the slug or id goes to the article module
     * with the home referral.
     */
    private fun navigateToArticleDetail(slug: String) {
        fdActivity?.goToModuleArticleDetail(
            slugOrId = slug,
            referral = ArticleDetailReferral.Home().key
        )
    }

    /**
     * The product id is sent as text, together with the product's type id as the section.
     */
    private fun navigateToProductFDS(productFDS: ProductFDS) {
        fdActivity?.goToModuleFDS(
            dataIntent = GoToProductDetail(
                referral = ProductDetailFDSReferral.MainPage().key,
                productId = productFDS.id.toString(),
                sectionProduct = productFDS.typeId
            )
        )
    }

    /**
     * The video link is URL-decoded as UTF-8 before it is passed on, and a null link or channel id
     * becomes an empty string.
     */
    private fun navigateToVideo(video: Video) {
        fdActivity?.goToModuleVideo(
            requestCode = RequestCodeConstant.PLAY_VIDEO,
            referral = VideoDetailReferral.Home().key,
            link = URLDecoder.decode(video.link.orEmpty(), "UTF-8"),
            slugOrId = video.channelId.orEmpty(),
            profile = fdActivity?.userProfile
        )
    }

    /**
     * reviewUserId defaults to 0 and is passed on as prioritizedReviewerId.
     */
    private fun navigateToProductDetail(slug: String, referral: String, reviewUserId: Int = 0) {
        val action = HomeFragmentDirections.actionToProductDetail(
            referral = referral,
            slug = slug,
            prioritizedReviewerId = reviewUserId
        )
        navigate(null, action, null)
    }

    private fun navigateToTreatmentDetail(slug: String, referral: String, reviewUserId: Int = 0) {
        val action = HomeFragmentDirections.actionToTreatmentDetail(slug, referral, reviewUserId)
        navigate(null, action, null)
    }

    /**
     * The query map goes in as a Serializable next to the variant type string.
     */
    private fun navigateToEditorChoices(query: HashMap<String, String>, variantType: String) {
        val bundle = Bundle()
        bundle.putSerializable("queries", query)
        bundle.putString("type", variantType)
        navigate(com.galtania.fdcore.R.id.navigationEditorChoices, null, bundle)
    }

    /**
     * Stores the data, then shows nothing if a sheet is already added or visible, or if the
     * helper's second value, passed to the sheet as the percentage, is 100. A new sheet is created
     * for each showing, and its dismiss action does nothing.
     */
    private fun showBottomCompleteProfile(data: CompleteProfile?, message: String) {
        data?.let {
            completeProfile = it
            val result = PercentageStatusHelper(it).getInfoCompleteProfile()
            if (dialogCompleteProfile?.isAdded.orFalse()) return
            if (result.second == 100) return
            if (dialogCompleteProfile?.isVisible.orFalse()) return

            dialogCompleteProfile = BottomCompleteMyProfileFragment(
                referrals = "fromproductmatch",
                messages = message,
                percentages = result.second,
                dismissClick = {

                }
            )
            dialogCompleteProfile?.show(
                parentFragmentManager,
                "BottomCompleteMyProfileFragment"
            )
        }
    }

    /**
     * Stores a minimal user record through authVM before opening the profile screen.
     */
    private fun navigateToProfile(userId: Int, username: String) {
        authVM?.insertUser(User(id = userId, username = username))
        val action = HomeFragmentDirections.actionToProfile(userId, username, ProfileReferral.Home().key)
        navigate(null, action, null)
    }

    private fun navigateToTryReview(tryReview: TryReview) {
        val action = HomeFragmentDirections.actionTryReviewDetail(data = tryReview, referral = TryReviewDetailReferral.Home().key)
        navigate(null, action, null)
    }

    private fun navigateToTalkGroup(group: Group) {
        val action = HomeFragmentDirections.actionToGroupDetail(referral = GroupDetailReferral.Home().key, groupId = group.id, slug = group.slug.orEmpty())
        navigate(null, action, null)
    }

    /**
     * Hands the url to navigateDeeplink with the login state, and maps the destination type it
     * reports to a screen or module. referral is used as given, except in two places: editorial
     * home opened from a main-menu section uses the editorial icon referral, and try-review home
     * replaces the main-menu referral with the icon referral. Types not listed open in the
     * browser.
     */
    private fun navigationMoreSection(
        activity: FdActivity,
        referral: String,
        url: String,
        section: SectionType? = null
    ) {
        activity.navigateDeeplink(url, { navType ->
            val newReferral =
                if (navType is NavEditorialHome && section is SectionMainMenuType) EditorialHomeReferral.Icon().key else referral

            when (navType) {
                is NavEditorialHome -> {
                    // Editorial home gets MainActivity's live-stream value, or null, together with
                    // the chosen referral.
                    val intent = Intent()
                    val main: MainActivity? = fdActivityCastTo()
                    intent.run {
                        putExtra(
                            "video_live_stream",
                            main?.videoLiveStream as Parcelable?
                        )
                        putExtra("referral", newReferral)
                    }

                    fdActivity?.let {
                        it.loadAndLaunchModule(
                            name = ConfigureConstant.Feature(it).moduleEditorial,
                            data = intent
                        )
                    }
                }
                is NavGroups -> {
                    val bundle = Bundle()
                    bundle.putString("referral", referral)
                    navigateController(com.galtania.fdcore.R.id.navigationGroupHome, bundle)
                }
                is NavGroup -> {
                    val action = HomeFragmentDirections.actionToGroupDetail(
                        referral = referral,
                        slug = navType.slug
                    )
                    navigate(null, action, null)
                }
                is NavProductRecommendations -> {
                    val bundle = Bundle()
                    bundle.putSerializable("queries", navType.queries)
                    navigateController(com.galtania.fdcore.R.id.navigationProductMatches, bundle)
                }
                is NavEventList -> {
                    navigateToEventList()
                }
                is NavFDSHome -> {
                    fdActivity?.goToModuleFDS(
                        dataIntent = GoToHomePage(
                            referralToFDS = referral
                        )
                    )
                }
                is NavBOBAHome -> {
                    val action = HomeFragmentDirections.actionAwards(AwardsHomeReferral.Home().key)
                    navigate(null, action, null)
                }
                is NavTryReviewHome -> {
                    // Example: when referral equals the main-menu key, the icon key is used; any
                    // other referral is passed through unchanged.
                    val referralTryReviewHome =
                        TryReviewHomeReferral.TryReviewIcon().key.takeIf { referral == TryReviewHomeReferral.MainMenu().key }
                            ?: referral
                    val action =
                        HomeFragmentDirections.actionTryReview(referralTryReviewHome)
                    navigate(null, action, null)
                }
                is NavTalkHome -> {
                    navigate(com.galtania.fdcore.R.id.navigationTalkHome)
                }
                is NavCategoryFDS -> {
                    activity.goToModuleFDS(
                        dataIntent = GoToCatalog(
                            referral = referral,
                            slugOrId = navType.categorySlugOrId,
                            referralToFDS = referral
                        )
                    )
                }
                is NavBrandFDS -> {
                    activity.goToModuleFDS(
                        dataIntent = GoToBrandDetail(
                            referral = referral,
                            slugOrId = navType.brandSlugOrId,
                            referralToFDS = referral
                        )
                    )
                }
                is NavProductFDS -> {
                    // Product detail in the catalog module always gets the home FDS referral,
                    // whatever referral came in.
                    activity.goToModuleFDS(
                        dataIntent = GoToProductDetail(
                            referral = referral,
                            productId = navType.slugOrId,
                            sectionProduct = navType.type,
                            referralToFDS = ProductDetailFDSReferral.Home().key
                        )
                    )
                }
                is NavArticleList -> {
                    // The list title comes from an editorial section's title; it is empty for any
                    // other section or none.
                    val title =
                        (section as? SectionEditorialType)?.section?.title.orEmpty()
                    fdActivityCastTo<MainActivity>()?.run {
                        goToEditorialArticleList(
                            referral = referral,
                            type = navType,
                            title = title
                        )
                    }
                }
                is NavArticleVideo -> {
                    fdActivityCastTo<MainActivity>()?.run {
                        goToEditorialVideoList(referral = referral)
                    }
                }
                is NavArticleDetail -> {
                    navigateToArticleDetail(navType.path)
                }
                is NavShare -> {
                    fdActivityCastTo<MainActivity>()?.openShareUrl(navType.code)
                }
                is NavTopic -> {
                    fdActivityCastTo<MainActivity>()?.topicVm?.topic(navType.slug)
                }
                is NavAddProduct -> {
                    val action = HomeFragmentDirections.actionIntroAddProduct()
                    navigate(null, action, null)
                }
                is NavAddReview -> {
                    activity.goToModuleAdd(
                        requestCode = RequestCodeConstant.ADD_REVIEW,
                        type = navType.type,
                        referral = AddReviewReferral.URL().key
                    )
                }
                is NavGuestUser -> {
                    // Remember where the guest came from so the deeplink can resume after login
                    referralMoreSection = referral
                    // Shows the login sheet with the full url saved, so onResume can navigate
                    // there again with the same referral and section once the user is logged in.
                    sectionTypeMoreSection = section
                    showBottomSheetLogin(
                        saveDeepLink = url,
                        referral = LoginReferral.URL().key,
                        sourceUrl = navType.sourceUrl,
                    )
                }
                is NavMission -> {
                    fdActivity?.goToModuleLoyalty()
                }
                else -> {
                    openBrowserBlockBackToApp(url, activity)
                }
            }
        }, guestModeVm?.isUserLoggedIn().orFalse())
    }

    private fun navigateToEventList() {
        val action = HomeFragmentDirections.actionToEventList(
            referral = EventListReferral.Home().key
        )
        navigate(null, action, null)
    }

    /**
     * The address and place resets run in their own IO scope, so the analytics event and
     * navigation below do not wait for them.
     */
    private fun navigateToTryReviewSummary(currentData: TryReview) {
        CoroutineScope(Dispatchers.IO).launch {
            authVM?.resetAddress()?.await()
            tryReviewVM?.resetTablePlaces()?.await()
        }

        AnalyticsModule.sendAnalytics(
            AnalyticsClickJoinTryReview(
                campaignname = currentData.name,
                campaignid = currentData.id.toString(),
                email = fdActivity?.userProfile?.user?.email.orEmpty(),
                referral = TryReviewHomeReferral.Home().key
            )
        )

        val action = HomeFragmentDirections.actionSummaryInfo(
            campaignId = currentData.id,
            campaignName = currentData.name
        )
        navigate(null, action, null)
    }

    /**
     * Waits one second before removing the group, then skips removal when its position is past the
     * item count. A null position counts as 0.
     */
    private fun removeSectionHome(group: com.xwray.groupie.Group) {
        lifecycleScope.launch {
            delay(1000L)
            val position = homeAdapter?.getAdapterPosition(group).orZero()
            if (position > homeAdapter?.itemCount.orZero()) return@launch
            homeAdapter?.safeRemove(group = group)
        }
    }

    /**
     * Does nothing unless the guest-mode view model says the user is not logged in. A missing view
     * model also means no sheet. The login action sends the user to auth and, when given, saves
     * the deeplink to replay after login.
     */
    private fun showBottomSheetLogin(
        saveDeepLink: String = emptyString(),
        referral: String,
        sourceUrl: String = emptyString(),
    ) {
        if (guestModeVm?.isUserLoggedIn() == false) {
            val bottomSheetLogin = BottomGuestLoginFragment.newInstance(
                moveToAuth = {
                    fdActivity?.run {
                        guestModeVm?.navigateToAuth(this, referral, sourceUrl)
                    }
                    if (saveDeepLink.isNotEmpty()) {
                        guestModeVm?.updateValueDeepLink(saveDeepLink)
                    }
                },
            )
            bottomSheetLogin.show(childFragmentManager, BottomGuestLoginFragment::class.java.simpleName)
        }
    }

    /**
     * A refresh is done only when guest mode says the page needs one. The toolbar items hidden in
     * onStop come back, and the screen timer restarts from now.
     */
    override fun onResume() {
        super.onResume()
        context?.let {
            if (guestModeVm?.checkPageNeedRefresh().orFalse()) {
                onRefreshHomePage(it)
            }
        }
        showHomeToolbarItems()
        chronometer?.base = SystemClock.elapsedRealtime()
        chronometer?.start()
        fdActivityCastTo<MainActivity>()?.checkPopUpDialogState()
        // The saved deeplink is read and reset on every resume, and followed only when it is
        // non-empty and the user is now logged in.
        guestModeVm?.getDeepLinkAndResetValue().let { valueDeepLink ->
            if (!valueDeepLink.isNullOrEmpty() && guestModeVm?.isUserLoggedIn().orFalse()) {
                fdActivity?.let {
                    navigationMoreSection(
                        it,
                        referralMoreSection,
                        valueDeepLink,
                        sectionTypeMoreSection
                    )
                }
            }
        }
    }

    /**
     * Sends whole seconds since the timer base; integer division drops the rest, so 12,345 ms
     * becomes "12".
     */
    override fun onPause() {
        super.onPause()
        chronometer?.let {
            val elapsedMillis = SystemClock.elapsedRealtime() - it.base
            val time = (elapsedMillis / 1000)
            AnalyticsModule.sendAnalytics(
                AnalyticsViewScreenTime(
                    screenTime = time.toString()
                )
            )
        }
    }

    override fun onDestroyView() {
        chronometer?.stop()
        super.onDestroyView()
    }
}
