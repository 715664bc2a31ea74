/*
 * Runs the app's main screen: a bottom navigation bar whose tabs each keep their own navigation
 * graph, plus a toolbar, a floating banner button, pop-up dialogs, a live video widget, and
 * routing for deep links, push notifications, share links and results from other modules. It has
 * two modes, chosen by the "isOtherModule" intent extra. In normal mode it builds the tabs and
 * view models. In the other mode it opens a single page picked by the "type_page" extra and hides
 * the bottom menu. Every navigation reads the controller held in currentNavController, so whoever
 * last replaced that LiveData decides where navigate calls land. Flags such as isNeedShowFab,
 * dialogPopUpNeedToShow and banner hold pop-ups back until the home destination is current. The
 * RxBus subscriptions made in listener are released in onDestroy.
 */
package com.galtania.main.ui.main

import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.activity.result.ActivityResult
import androidx.activity.viewModels
import androidx.annotation.IdRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.galtania.analytics.event.fdaward.AnalyticsClickClosePopupBoba
import com.galtania.analytics.event.fdaward.AnalyticsViewPopupBoba
import com.galtania.analytics.event.fdaward.AnalyticsViewPopupBobaDetail
import com.galtania.analytics.event.fdbr.AnalyticsAppRating
import com.galtania.analytics.event.fdbr.AnalyticsClickClosePopupTryReview
import com.galtania.analytics.event.fdbr.AnalyticsViewBanner
import com.galtania.analytics.event.fdbr.AnalyticsViewBannerDetail
import com.galtania.analytics.event.fdbr.AnalyticsViewPopupTryReview
import com.galtania.analytics.event.fdbr.AnalyticsViewPopupTryReviewDetail
import com.galtania.analytics.event.fdtalk.AnalyticsClickPushNotification
import com.galtania.analytics.module.AnalyticsModule
import com.galtania.analytics.referral.fdaward.AwardsHomeReferral
import com.galtania.analytics.referral.fdaward.CategoryBOBAReferral
import com.galtania.analytics.referral.fdaward.IntroVoteReferral
import com.galtania.analytics.referral.fdbr.AddPostReferral
import com.galtania.analytics.referral.fdbr.AddReviewReferral
import com.galtania.analytics.referral.fdbr.MainReferral
import com.galtania.analytics.referral.fdbr.ProductDetailReferral
import com.galtania.analytics.referral.fdbr.ReviewDetailReferral
import com.galtania.analytics.referral.fdbr.TreatmentDetailReferral
import com.galtania.analytics.referral.fdbr.TryReviewDetailReferral
import com.galtania.analytics.referral.fdbr.TryReviewHomeReferral
import com.galtania.analytics.referral.fdbr.VariantsReferral
import com.galtania.analytics.referral.fdbr.VideoWidgetReferral
import com.galtania.analytics.referral.fdeditorial.ArticleDetailReferral
import com.galtania.analytics.referral.fdeditorial.ArticleListReferral
import com.galtania.analytics.referral.fdeditorial.EditorialHomeReferral
import com.galtania.analytics.referral.fdeditorial.VideoListReferral
import com.galtania.analytics.referral.fdevent.EventListReferral
import com.galtania.analytics.referral.fds.BrandDetailFDSReferral
import com.galtania.analytics.referral.fds.ProductCatalogFDSReferral
import com.galtania.analytics.referral.fds.ProductDetailFDSReferral
import com.galtania.analytics.referral.fdtalk.GroupDetailReferral
import com.galtania.analytics.referral.fdtalk.GroupHomeReferral
import com.galtania.analytics.referral.fdtalk.TopicDetailReferral
import com.galtania.analytics.referral.fduser.CompleteProfileReferral
import com.galtania.analytics.referral.fduser.LoginReferral
import com.galtania.commons.constants.ConfigureConstant
import com.galtania.commons.constants.RequestCodeConstant
import com.galtania.commons.constants.TypeConstant
import com.galtania.commons.enums.EditorialIntentTypeEnum
import com.galtania.commons.enums.GoToBrandDetail
import com.galtania.commons.enums.GoToCatalog
import com.galtania.commons.enums.GoToCatalogFlashSale
import com.galtania.commons.enums.GoToHomePage
import com.galtania.commons.enums.GoToProductDetail
import com.galtania.commons.enums.NavAddProduct
import com.galtania.commons.enums.NavAddReview
import com.galtania.commons.enums.NavArticleDetail
import com.galtania.commons.enums.NavArticleList
import com.galtania.commons.enums.NavArticleVideo
import com.galtania.commons.enums.NavBOBAHome
import com.galtania.commons.enums.NavBOBAWinner
import com.galtania.commons.enums.NavBrandDetail
import com.galtania.commons.enums.NavBrandFDS
import com.galtania.commons.enums.NavBrandHome
import com.galtania.commons.enums.NavCategoryFDS
import com.galtania.commons.enums.NavCompleteProfile
import com.galtania.commons.enums.NavEditorialHome
import com.galtania.commons.enums.NavEvent
import com.galtania.commons.enums.NavEventList
import com.galtania.commons.enums.NavFDSHome
import com.galtania.commons.enums.NavFeedDetail
import com.galtania.commons.enums.NavFlashSaleFDS
import com.galtania.commons.enums.NavGroup
import com.galtania.commons.enums.NavGroups
import com.galtania.commons.enums.NavGuestUser
import com.galtania.commons.enums.NavMission
import com.galtania.commons.enums.NavProduct
import com.galtania.commons.enums.NavProductFDS
import com.galtania.commons.enums.NavProductRecommendations
import com.galtania.commons.enums.NavProfile
import com.galtania.commons.enums.NavShare
import com.galtania.commons.enums.NavTalkHome
import com.galtania.commons.enums.NavTopic
import com.galtania.commons.enums.NavTryReview
import com.galtania.commons.enums.NavTryReviewHome
import com.galtania.commons.enums.NavVariant
import com.galtania.commons.enums.NavVariants
import com.galtania.commons.enums.NavVoucherPosList
import com.galtania.commons.enums.NavWishlist
import com.galtania.commons.enums.NavigationType
import com.galtania.commons.enums.VideoStateEnum
import com.galtania.commons.eventbus.RxBus
import com.galtania.commons.eventbus.event.AccountStatusExpiredEvent
import com.galtania.commons.eventbus.event.CloseBeautyLevel
import com.galtania.commons.eventbus.event.CompleteProfileEvent
import com.galtania.commons.eventbus.event.FCMUserEvent
import com.galtania.commons.eventbus.event.RefreshAccountStatus
import com.galtania.commons.eventbus.event.RefreshProfileUser
import com.galtania.commons.eventbus.event.ReselectDiscoverEvent
import com.galtania.commons.eventbus.event.ReselectFeedEvent
import com.galtania.commons.eventbus.event.StateVideoEvent
import com.galtania.commons.eventbus.event.UpdatePostProfile
import com.galtania.commons.eventbus.event.UpdateStateFromCompleteProfileEvent
import com.galtania.commons.ext.decodeBase64ToString
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.getDeviceId
import com.galtania.commons.ext.getParcelableData
import com.galtania.commons.ext.observeFreshly
import com.galtania.commons.ext.observeIn
import com.galtania.commons.ext.orFalse
import com.galtania.commons.ext.setupWithNavController
import com.galtania.commons.ext.toUrl
import com.galtania.commons.helper.SentryHelper
import com.galtania.commons.network.base.state.Status
import com.galtania.commons.preference.Preferences
import com.galtania.commons.utils.FdLogsUtils
import com.galtania.components.ext.dpToPx
import com.galtania.components.message.ResultType
import com.galtania.components.view.FdGroupBalloon
import com.galtania.data.fdbr.local.entity.setting.AppRating
import com.galtania.data.fdtnr.response.TryReview
import com.galtania.domain.fdauth.request.SaveFCMRequest
import com.galtania.domain.fdboba.model.BobaReminder
import com.galtania.domain.fdboba.model.CategoryAward
import com.galtania.domain.fdbr.Banner
import com.galtania.domain.fdbr.model.category.CategoryV2
import com.galtania.domain.fdbr.model.feed.Feed
import com.galtania.domain.fdbr.model.image.Photo
import com.galtania.domain.fdbr.model.post.Post
import com.galtania.domain.fdbr.model.review.Review
import com.galtania.domain.fdbr.model.review.ReviewV2
import com.galtania.domain.fdbr.model.share.ShareUrl
import com.galtania.domain.fdbr.model.variant.Product
import com.galtania.domain.fdevent.model.TicketStatus
import com.galtania.domain.fdprofile.model.CompleteProfile
import com.galtania.domain.fdprofile.model.user.User
import com.galtania.domain.fdprofile.model.user.beauty.Beauty
import com.galtania.domain.fdtalk.model.Talk
import com.galtania.domain.fdtalk.model.Topic
import com.galtania.domain.utils.FDError
import com.galtania.domain.utils.FDErrorMeta
import com.galtania.domain.utils.FDLoading
import com.galtania.domain.utils.FDSuccess
import com.galtania.domainkmp.base.ErrorDataShared
import com.galtania.domainkmp.base.PayloadShared
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.dialogDescriptionAlreadyRateApp
import com.galtania.domainkmp.stringres.data.dialogDescriptionRateApp
import com.galtania.domainkmp.stringres.data.dialogTitleAlreadyRateApp
import com.galtania.domainkmp.stringres.data.dialogTitleRateApp
import com.galtania.domainkmp.stringres.data.generalSomethingWentWrong
import com.galtania.domainkmp.stringres.data.messageNoResultFound
import com.galtania.domainkmp.stringres.data.messageReviewEditSuccessfully
import com.galtania.domainkmp.stringres.data.titleArticles
import com.galtania.domainkmp.stringres.data.titleProfile
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.application.base.FdSplash
import com.galtania.fdcore.application.entity.BeautyMenu
import com.galtania.fdcore.application.model.apprating.RatingConfig
import com.galtania.fdcore.business.viewmodel.AppRatingViewModel
import com.galtania.fdcore.business.viewmodel.AuthViewModel
import com.galtania.fdcore.business.viewmodel.AwardsViewModel
import com.galtania.fdcore.business.viewmodel.BannerViewModel
import com.galtania.fdcore.business.viewmodel.FeedViewModel
import com.galtania.fdcore.business.viewmodel.GuestModeViewModel
import com.galtania.fdcore.business.viewmodel.LiveStreamViewModel
import com.galtania.fdcore.application.model.livestream.VideoLiveStream
import com.galtania.fdcore.business.viewmodel.PredefineViewModel
import com.galtania.fdcore.business.viewmodel.ShareViewModel
import com.galtania.fdcore.business.viewmodel.TopicViewModel
import com.galtania.fdcore.business.viewmodel.auth.SsoViewModel
import com.galtania.fdcore.util.bottom.guest.BottomGuestLoginFragment
import com.galtania.fdcore.util.dialog.FdDialog
import com.galtania.fdcore.util.extension.navigateDeeplink
import com.galtania.fdcore.util.extension.showMessage
import com.galtania.fdcore.util.extension.showSnackBarMessageApp
import com.galtania.fdcore.util.videowidget.VideoWidgetFragment
import com.galtania.fdcore.util.view.fadeIn
import com.galtania.fdcore.util.view.fadeOut
import com.galtania.fdcore.util.view.gone
import com.galtania.fdcore.util.view.imageCircle
import com.galtania.fdcore.util.view.visible
import com.galtania.main.R
import com.galtania.main.di.viewmodel.FDBRVmInjector
import com.galtania.main.ui.bottom.menu.BottomMenuFragment
import com.galtania.main.ui.home.HomeFragmentDirections
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.material.bottomappbar.BottomAppBar
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.messaging.FirebaseMessaging
import com.moengage.firebase.MoEFireBaseHelper
import io.reactivex.disposables.Disposable
import java.io.Serializable
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Overrides the FdActivity hooks initialize, initiateUiComponent, initUI, handleIntent, listener,
 * observer, initProcess and onResult, and inflates the view_main layout for them.
 */
@Suppress("UNCHECKED_CAST")
class MainActivity : FdActivity(R.layout.view_main) {

    /**
     * Like the other nullable view models below, this is assigned only in initiateMainPage. It
     * stays null in other-module mode and when the activity is created from saved state, and then
     * every ?. call on it does nothing.
     */
    private var shareVm: ShareViewModel? = null

    /**
     * Activity-scoped and created on first access, so the same instance serves the profile, user
     * and feed calls made throughout this class.
     */
    val authVm : AuthViewModel by lazy {
        ViewModelProvider(this)[AuthViewModel::class.java]
    }

    /**
     * Obtained through Koin and used only for loading the complete profile from the network.
     */
    private val ssoViewModel: SsoViewModel by viewModel()

    /**
     * Public so that code outside this class can reach the topic lookup. Its topic LiveData is
     * observed in observer, and that observer navigates to the topic.
     */
    var topicVm: TopicViewModel? = null
    private var appRatingVm: AppRatingViewModel? = null
    private var awardsVm: AwardsViewModel? = null
    private var predefineVM: PredefineViewModel? = null
    private var bannerVm: BannerViewModel? = null
    private var guestModeVm: GuestModeViewModel? = null
    /**
     * The lateinit disposables are assigned in listener. stateVideoDisposable is assigned only
     * outside other-module mode, so onDestroy checks isInitialized before disposing each one.
     */
    private lateinit var fcmTokenDisposable: Disposable
    private lateinit var stateFromCompleteProfileDisposable: Disposable
    private lateinit var stateVideoDisposable: Disposable
    private lateinit var accountStatusExpiredDisposable: Disposable
    private lateinit var refreshAccountStatusDisposable: Disposable

    private val feedVm: FeedViewModel by lazy{
        ViewModelProvider(this)[FeedViewModel::class.java]
    }
    private val liveStreamViewModel: LiveStreamViewModel by lazy {
        ViewModelProvider(this)[LiveStreamViewModel::class.java]
    }

    /**
     * Holds the NavController of the selected tab, as returned by setupWithNavController. In
     * other-module mode handleOpenSinglePage replaces it with a MutableLiveData around the
     * single-page controller. Every navigate call goes through its value, so a null value turns
     * navigation into a no-op.
     */
    private var currentNavController: LiveData<NavController>? = null
    private val mainFactory by lazy { FDBRVmInjector.mainFactory }
    /**
     * Built with the factory from FDBRVmInjector. It carries the bottom bar visibility, the FCM
     * token calls, notification read updates and ticket status lookups.
     */
    val mainVm : MainViewModel by viewModels { mainFactory }

    private var layoutLoader: ConstraintLayout? = null
    private var componentToolbar: ConstraintLayout? = null
    private var imageXb: ImageView? = null
    /**
     * The centre plus button. A click opens BottomMenuFragment with the add post, add review and
     * add product actions.
     */
    private var butttonnMainPlus: ImageView? = null

    private var navHostFragments: FragmentContainerView? = null
    private var navigationBottom: BottomNavigationView? = null
    private var fabEventMain: FdGroupBalloon? = null

    /**
     * Recomputed whenever bottom navigation visibility changes, by comparing the selected item's
     * title with the localized profile title. onBackPressed reads it.
     */
    private var isProfileOpen: Boolean = false
    private var isNotificationListOpen: Boolean = false
    /**
     * True when the reminder rating applies rather than the first activity rating. initAppRating
     * uses it to choose the dialog text and the analytics source.
     */
    private var rateAlready: Boolean = false
    /**
     * Set once the user skips the rating dialog. From then on the local rating observer shows no
     * further rating dialog and records no active days for the life of this activity.
     */
    private var remindMeLater: Boolean = false
    /**
     * Set when a rating dialog became due while dialogStatusUser was showing, so the rating dialog
     * was not opened at that moment.
     */
    private var showDialogAppRating: Boolean = false
    /**
     * True after a floating banner has loaded, and false after the user closes it. The destination
     * listener fades the FAB back in on the home tab only while this is true.
     */
    private var isNeedShowFab : Boolean = false
    private var isFromNotification = false

    /**
     * Set from outside through setNeedUpdateFromReviewFeed. It gates setFragmentReviewActive and
     * the second branch of onBackPressed, and that branch clears it again.
     */
    private var isNeedUpdateFromReviewFeed : Boolean = false

    /**
     * Set when the complete profile request fails with GONE. The next AccountStatusExpiredEvent
     * consumes it and reloads the profile once.
     */
    private var retrySessionExpired = false

    private var containerVideoWidget : FrameLayout? = null
    private var videoWidgetFragment : VideoWidgetFragment? = null

    private var bottomBar: BottomAppBar? = null

    var dialogStatusUser: Dialog? = null
    private var showDialogStatusUser: Boolean = true
    var isDeletionDetailOpen: Boolean = false

    /**
     * Referral key of the last main tab shown. getReferralMain returns it only while the bottom
     * bar is visible.
     */
    private var lastReferralActive : String = emptyString()

    var discoverData = mutableListOf<Post>()
    var discoverHashtagData = mutableListOf<Post>()
    var wishlistData = mutableListOf<Product>()
    /**
     * Stays true until predefineVM emits its first user level. initProcess checks it so that only
     * one observer is attached.
     */
    private var isCheckDataPredefine: Boolean = true

    private var fabClose : AppCompatImageView? = null

    var videoLiveStream: VideoLiveStream? = null

    var categoryAward: CategoryAward? = null

    /**
     * getMenusEditorial hands out this same list, so a caller that changes it changes the list
     * held here.
     */
    private val menusEditorial = mutableListOf<BeautyMenu>()

    var actionWishlist : Boolean = false
    /**
     * Set before the reminder request is sent, so repeated calls to getBobaReminder fetch at most
     * once until it is cleared. Only VERIFY_USER results retry, and only while it is false.
     */
    private var isBobaPopUpFetched : Boolean = false
    /**
     * Set at the end of showFAB. getFABBanner then skips further requests.
     */
    private var isFABFetched : Boolean = false
    private var isPopUpBannerFetched : Boolean = false
    private var dialogPopUpBobaReminder: Dialog? = null
    private var dialogPopUpBanner: Dialog? = null
    /**
     * Marks a pop-up banner that should appear but was held back because home was not the current
     * destination, or because handleDeepLink dismissed it. dialogPopUpShow and
     * checkPopUpDialogState act on it.
     */
    private var dialogPopUpNeedToShow = false

    /**
     * Reads true on every new instance, so the check in onCreate depends only on whether saved
     * state was passed in.
     */
    private var isFirstOnCreate = true

    private lateinit var appRating: AppRating
    private var dialogAppRating: Dialog? = null
    /**
     * Read from the intent before super.onCreate. It switches the activity between the tabbed main
     * screen and the single-page mode.
     */
    private var isOtherModule = false
    /**
     * Set in onStop. When set, onResume reloads the complete profile from local storage unless the
     * profile destination is current. A RefreshAccountStatus event clears it before it loads from
     * the network.
     */
    private var isNeedCheckFromLocal = false
    private var isNeedRefreshAfterAddReview = false
    private var isNeedUpdateListPostUser = false

    /**
     * Starts true to match the layout's initial bottom margin. showMainMenu calls
     * updateMarginBottom only when visibility differs from it.
     */
    private var isShowMarginMenu: Boolean = true

    /**
     * The event code from a NavEvent deep link, kept until the ticket status result arrives.
     * resetUniqueCode clears it together with referral.
     */
    private var uniqueCode : String = emptyString()  // for event
    /**
     * Starts from the intent's "referral" extra. It is reused as the event detail referral, and
     * resetUniqueCode clears it.
     */
    private var referral : String = emptyString()  // for event

    /**
     * When true, the next back press runs the registered back handler and clears this flag,
     * skipping the rest of the back chain.
     */
    private var isNeedFragmentForResult: Boolean = false

    /**
     * The first pop-up banner received. Once set, later calls to showPopUpBanner keep using it and
     * ignore the banner passed in.
     */
    private var banner: Banner? = null
    /**
     * Cleared while a network load is in progress and after the beauty module is launched.
     * getCompleteProfileEntity can therefore return null during those windows.
     */
    private var completeProfile: CompleteProfile? = null
    private var isFragmentReviewActive = false
    private var isAddReviewFromProduct = false

    private var isReadyOpen = false
    /**
     * Set by a NavShare deep link and reset by goToSharedPage, either at once for unknown link
     * types or 500 ms after any result.
     */
    private var isOpenShareLink = false
    private var isWaitingForOpenShareLink = false

    /**
     * Trigger values parsed from the server rating config. Zero means the server gave none, and
     * the local rating logic then keeps its stored values.
     */
    var reminderTriggerAPI: Int = 0
    var activityTriggerAPI: Int = 0

    /**
     * Set when type_page 14 opens a product review. Back and up then pop the navigation stack and
     * finish the activity once it is empty.
     */
    private var isAfterReview = false

    /**
     * False between onStop and onRestart. The account status RxBus handlers ignore events while it
     * is false.
     */
    private var isActive = true

    /**
     * Referral taken from a NavShare deep link. goToSharedPage checks it for "fromigstory" to pick
     * the article referral.
     */
    private var referralShareLink : String = emptyString()

    fun getCompleteProfileEntity() = completeProfile

    fun getMenusEditorial() = menusEditorial

    /**
     * Runs before the base onCreate so that isOtherModule and the leaving-home preference are
     * ready for the lifecycle hooks that follow.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // A new instance that receives saved state, for example after the process was killed, is
        // not restored. The app is restarted from the splash screen instead.
        if (isFirstOnCreate && savedInstanceState != null) {
            restartApp()
        }
        isFirstOnCreate = false
        // Resets the "prefLeavingHome" flag. initAppRating reads it and shows no rating dialog
        // while it is true.
        Preferences(this, "prefLeavingHome").setBoolean(false)
        handleOpenProductFromWebView()
        super.onCreate(savedInstanceState)
    }

    /**
     * Full setup runs only on a fresh start in normal mode: it deletes the cached user and feed
     * for the current user id, resets the feed lists, creates the view models and builds the tabs.
     * With saved state, onRestoreInstanceState builds the tabs instead.
     */
    override fun initialize(savedInstanceState: Bundle?) {
        if (savedInstanceState == null) {
            navigationBottom = findViewById(R.id.navigationBottom)
            if (!isOtherModule) {
                authVm.deleteUser(userId())
                authVm.deleteFeed()

                feedVm.resetFeedList()
                feedVm.resetProductFeed()

                initiateMainPage()
                setupBottomNavigationBar()
                titleToolbarLeft()
            }
        }

        // A positive userId() is taken as a signed-in user. Their online profile is refreshed on
        // every initialize in normal mode, including restored ones.
        if (!isOtherModule && userId() > 0) {
            profileOnline()
        }
    }

    override fun initiateUiComponent() {
        super.initiateUiComponent()
        imageXb = findViewById(R.id.imageXb)
        fabEventMain = findViewById(R.id.fabEventMain)
        fabClose = findViewById(R.id.fabClose)
        layoutLoader = findViewById(R.id.layoutLoader)
        containerVideoWidget = findViewById(R.id.containerVideoWidget)
        componentToolbar = findViewById(R.id.componentToolbar)
        butttonnMainPlus = findViewById(R.id.butttonnMainPlus)

    }

    /**
     * In normal mode this requests the floating banner, the pop-up banner and the BOBA reminder,
     * whose results arrive through the observers. In other-module mode it opens the requested
     * single page instead.
     */
    override fun initUI() {
        super.initUI()

        if (!isOtherModule) {
            getFABBanner()
            getPopUpBanner()
            getBobaReminder()
        } else {
            getIntentDataOtherModule()
        }
    }

    fun showToolbar(isShowToolbar: Boolean) {
        if (isShowToolbar) {
            componentToolbar?.visible()
        } else {
            componentToolbar?.gone()
        }
    }

    /**
     * A missing extra counts as false, so a plain launch opens the tabbed main screen.
     */
    private fun handleOpenProductFromWebView() {
        isOtherModule = intent.getBooleanExtra("isOtherModule", false)
    }

    /**
     * Reports the restart to Sentry, starts the splash activity, then finishAffinity closes this
     * activity and the ones below it that share its affinity.
     */
    private fun restartApp() {
        SentryHelper.captureAppRestarted()
        val intentSplash = Intent(this, FdSplash::class.java)
        startActivity(intentSplash)
        ActivityCompat.finishAffinity(this)
    }

    override fun handleIntent() {
        super.handleIntent()

        // Skip intents carrying exactly the launcher start flags
        if (intent.flags == Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED) return

        // For MoEngage pushes the tracking tail is cut off. Everything from the first
        // "?moe_app_id" is removed, or failing that from "&moe_app_id", and a link with neither is
        // kept whole.
        intent?.data?.let {
            var deeplink = it.toString()
            if (deeplink.isNotEmpty()){
                if (deeplink.contains("push_from=moengage")){
                    deeplink = if (deeplink.contains("?moe_app_id")){
                        deeplink.substringBefore("?moe_app_id")
                    } else if (deeplink.contains("&moe_app_id")){
                        deeplink.substringBefore("&moe_app_id")
                    } else {
                        deeplink
                    }
                }
                // The link is handled on the main thread 500 ms after the activity is resumed,
                // not right away.
                lifecycleScope.launchWhenResumed {
                    delay(500)
                    handleDeepLink(deeplink)
                }
            }
        }
    }

    /**
     * setIntent makes later reads, such as the notification extras in onResume, see this intent.
     * Its link runs 500 ms later on the main dispatcher in a scope not tied to the lifecycle, and
     * the MoEngage stripping in handleIntent is not applied here.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        setIntent(intent)

        intent?.data?.let {
            val deeplink = it.toString()
            if (deeplink.isNotEmpty()){
                CoroutineScope(Dispatchers.Main).launch {
                    delay(500)
                    handleDeepLink(deeplink)
                }
            }
        }
    }

    override fun listener() {
        super.listener()
        // Each action first sends guests to authentication with a plus-button referral and
        // returns. Signed-in users reach the add post module, add review or the add product intro.
        // The guest check is skipped when guestModeVm is null.
        butttonnMainPlus?.setOnClickListener {
            BottomMenuFragment(
                addPost = {
                    if (guestModeVm != null && guestModeVm?.isUserLoggedIn() == false) {
                        guestModeVm?.navigateToAuth(activity =  this@MainActivity, referral = AddPostReferral.PlusButton().key)
                        return@BottomMenuFragment
                    }
                    goToModuleAdd(RequestCodeConstant.ADD_POST,
                        "Post",
                        referral = AddPostReferral.PlusButton().key
                    )
                },
                addReview = {
                    if (guestModeVm != null && guestModeVm?.isUserLoggedIn() == false) {
                        guestModeVm?.navigateToAuth(activity =  this@MainActivity, referral = AddReviewReferral.PlusButton().key)
                        return@BottomMenuFragment
                    }
                    goToAddReview(
                        RequestCodeConstant.ADD_REVIEW,
                        AddReviewReferral.PlusButton().key,
                        "Add Review Product"
                    )
                },
                addProduct = {
                    if (guestModeVm != null && guestModeVm?.isUserLoggedIn() == false) {
                        guestModeVm?.navigateToAuth(activity =  this@MainActivity, referral = LoginReferral.PlusButton().key)
                        return@BottomMenuFragment
                    }
                    navigateToAddProduct()
                }
            ).apply {
                show(supportFragmentManager, "BottomMenuDialog")
            }
            // The video widget is stopped once the menu sheet has been shown.
            destroyVideoWidget()
        }

        // Token events from the bus go through the same path as the token fetched in onResume.
        fcmTokenDisposable = RxBus.listen(FCMUserEvent::class.java).subscribe {
            storeTokenFcm(tokenFcm = it.token)
        }

        // On a refresh request the profile is reloaded from the network rather than from local
        // storage, which is why the local-check flag is cleared first.
        refreshAccountStatusDisposable =
            RxBus.listen(RefreshAccountStatus::class.java).subscribe {
                if (isActive) {
                    isNeedCheckFromLocal = false
                    loadCompleteProfile()
                }
            }

        // Retries only if a previous profile load failed with GONE.
        // retryStatusUserAfterSessionExpired consumes that flag.
        accountStatusExpiredDisposable =
            RxBus.listen(AccountStatusExpiredEvent::class.java).subscribe {
                if (isActive) {
                    retryStatusUserAfterSessionExpired()
                }
            }

        stateFromCompleteProfileDisposable =
            RxBus.listen(UpdateStateFromCompleteProfileEvent::class.java).subscribe {
                isReadyOpen = false
            }

        if (!isOtherModule) {
            // Video state events are forwarded to the widget only in normal mode, since
            // other-module mode never shows the widget.
            stateVideoDisposable = RxBus.listen(StateVideoEvent::class.java).subscribe {
                when (it.state) {
                    VideoStateEnum.PLAY -> {
                        playVideoWidget()
                    }

                    VideoStateEnum.PAUSE -> {
                        pauseVideoWidget()
                    }

                    VideoStateEnum.DESTROY -> {
                        destroyVideoWidget()
                    }
                }
            }
        }

        // Clearing isNeedShowFab keeps the FAB hidden when the user returns to the home tab, until
        // showFAB runs again.
        fabClose?.setOnClickListener {
            isNeedShowFab = false
            fabClose?.gone()
            fabEventMain?.gone()
        }
    }

    /*
    * store tokenFcm
    * @param tokenFcm token for push notification
    * */
    private fun storeTokenFcm(tokenFcm: String?) {
        // Every non-null token is stored on the view model and passed to MoEngage. It is sent to
        // the server only when it differs from the "prefFirebaseToken" preference and the user is
        // signed in. The preference is written only after a successful save, in the saveTokenFCM
        // observer, so a failed save is attempted again on the next call.
        tokenFcm?.let { token ->
            mainVm.tokenFcm = token
            MoEFireBaseHelper.getInstance().passPushToken(applicationContext, token)
            if (token != Preferences(this, "prefFirebaseToken").getString()) {
                if (guestModeVm?.isUserLoggedIn().orFalse()) {
                    mainVm.saveTokenFCM(
                        SaveFCMRequest(
                            deviceId = getDeviceId(this),
                            token = token
                        )
                    )
                }
            }
        }
    }

    /*
     * initial process
     */
    override fun initProcess() {
        // In normal mode this asks for notification permission, subscribes to topics and requests
        // the live stream for channel "fdn1ily". In other-module mode the video widget is stopped
        // and the bottom menu hidden.
        super.initProcess()
        if (!isOtherModule) {
            checkNotificationPermission()
            subscribeTopic()
            getVideoLiveStream(channelName = "fdn1ily")
        } else {
            destroyVideoWidget()
            showMainMenu(false)
        }
        if (isCheckDataPredefine) {
            checkUserLevel()
        }
    }

    /**
     * Does nothing when predefineVM is null. The predefine service starts when the emitted level
     * differs from the stored one or none is stored: stored 0 with level 3 starts it, stored 3
     * with level 3 does not.
     */
    private fun checkUserLevel() {
        predefineVM?.userLevel?.observeFreshly(this) {
            isCheckDataPredefine = false
            val currentUserLevel = Preferences(this, "constPrefUserPredefined").getInt()
            if (currentUserLevel != it || currentUserLevel <= 0) {
                startPredefineService()
            }
        }
    }

    /**
     * [on restore instance state, the bottom navigation bar is attached again]
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        // Needed because initialize builds the tabs only when no saved state is passed in.
        super.onRestoreInstanceState(savedInstanceState)
        if (!isOtherModule) {
            setupBottomNavigationBar()
        }
    }

    /**
     * [select to profile]
     */
    fun selectProfile() {
        // Setting the selected item goes through the same listeners as a tap, including the login
        // check for guests.
        navigationBottom?.selectedItemId = R.id.profile
    }

    /**
     * simplify function on oncreate
     */
    private fun initiateMainPage() {
        //initiate viewmodel
        appRatingVm = ViewModelProvider(this).get(AppRatingViewModel::class.java)
        // All seven are activity-scoped, so the same instances come back for this activity until
        // it finishes.
        shareVm = ViewModelProvider(this).get(ShareViewModel::class.java)
        awardsVm = ViewModelProvider(this).get(AwardsViewModel::class.java)
        bannerVm = ViewModelProvider(this).get(BannerViewModel::class.java)
        topicVm = ViewModelProvider(this).get(TopicViewModel::class.java)
        guestModeVm = ViewModelProvider(this).get(GuestModeViewModel::class.java)
        predefineVM = ViewModelProvider(this).get(PredefineViewModel::class.java)
        // variables initiation
        referral = intent.getStringExtra("referral").orEmpty()
        // init view
        navigationBottom = findViewById(com.galtania.main.R.id.navigationBottom)
        bottomBar = findViewById(com.galtania.main.R.id.bottomBar)
        navHostFragments = findViewById(com.galtania.main.R.id.navHostFragments)
    }

    /**
     * [this is the function that set up bottom navigation bar]
     */
    private fun setupBottomNavigationBar(@IdRes selectedPage: Int? = null) {
        // One graph per tab that keeps its own back stack. The centre menu item has no graph.
        val navGraphIds = listOf(
            R.navigation.home_navigation,
            R.navigation.feed_navigation,
            R.navigation.discover_navigation,
            R.navigation.profile_navigation,
        )
        // Destinations on which the bottom bar is shown. The destination listener passes
        // membership in this list to mainVm.bottomBar.
        val navMainMenuPageIDs = listOf(
            R.id.navigationHome,
            R.id.navigationFeed,
            R.id.dialogMenu,
            R.id.navigationDiscover,
            R.id.navigationProfile
        )
        // Menu items that require a signed-in user. For guests, tapping them runs userNotLogin
        // instead of switching tabs.
        val navMainPageIDs = listOf(
            R.id.feed,
            R.id.discover,
            R.id.profile
        )
        // Setup the bottom navigation view with a list of navigation graphs
        val controller = navigationBottom?.setupWithNavController(
            navGraphIds = navGraphIds,
            fragmentManager = supportFragmentManager,
            containerId = com.galtania.main.R.id.navHostFragments,
            intent = intent,
            isUserNotLogin = !(guestModeVm?.isUserLoggedIn().orFalse()),
            userNotLogin = { destId ->
                if (guestModeVm != null && guestModeVm?.isUserLoggedIn() == true) {
                    // The user signed in after the bar was built, so the whole bar is rebuilt with
                    // the tapped item selected. Otherwise a login sheet opens whose referral
                    // matches the tab; for example, tapping discover uses the DiscoverButton key.
                    setupBottomNavigationBar(destId)
                } else {
                    showBottomSheetLogin(referral = if (destId == R.id.feed) LoginReferral.FeedButton().key else if (destId == R.id.discover) LoginReferral.DiscoverButton()
                        .key else if (destId == R.id.profile) LoginReferral.ProfileButton().key else emptyString())
                }
            },
            menusUserNeedLogin = navMainPageIDs
        )
        // Whenever the selected controller changes, setup the action bar.
        val destinationListener = NavController.OnDestinationChangedListener { _, destination, _ ->
                when (destination.id) {
                    // Each main tab records its referral key and reports a video widget view. Any
                    // other destination stops the video widget.
                    R.id.navigationHome -> {
                        lastReferralActive = MainReferral.Home().key
                        trackingViewVideoWidget(VideoWidgetReferral.Home().key)
                    }

                    R.id.navigationFeed -> {
                        lastReferralActive = MainReferral.Feed().key
                        trackingViewVideoWidget(VideoWidgetReferral.Feed().key)
                    }

                    R.id.navigationDiscover -> {
                        lastReferralActive = MainReferral.Discover().key
                        trackingViewVideoWidget(VideoWidgetReferral.Discover().key)
                    }

                    else -> {
                        destroyVideoWidget()
                    }
                }

                // The bar is shown only on the five main-menu destinations. Elsewhere mainVm hides
                // it, which also removes the bottom margin in showMainMenu.
                mainVm.bottomBar(navMainMenuPageIDs.contains(destination.id))
                // The FAB and its close button appear only on the home destination and fade out
                // everywhere else.
                if (destination.id != R.id.navigationHome) {
                    fabEventMain.fadeOut()
                    fabClose.fadeOut()
                } else {
                    // show the fab buttons again when one of them is not visible
                    if (isNeedShowFab && ((fabEventMain != null && fabEventMain?.visibility != View.VISIBLE) || (fabClose != null && fabClose?.visibility != View.VISIBLE))) {
                        fabClose.fadeIn()
                        fabEventMain.fadeIn()
                    }
                }
            }
        // The listener is removed before it is added so that a controller emitted again does not
        // get it twice. The top-level destinations in the set show no back icon.
        controller?.observe(this) { navController ->
            navController.removeOnDestinationChangedListener(destinationListener)
            navController.addOnDestinationChangedListener(destinationListener)

            pageAppBarConfiguration(
                noBackIconFragment = setOf(
                    R.id.navigationHome,
                    R.id.navigationFeed,
                    R.id.navigationDiscover,
                    R.id.navigationProfile,
                    R.id.navigationFollow,
                    R.id.navigationIntroVote,
                    R.id.navigationVoting,
                ),
                noHomeIconFragment = setOf(),
                navController = navController
            )
        }
        // Handle reselection of a bottom navigation item.
        navigationBottom?.setOnNavigationItemReselectedListener { item ->
            when (item.itemId) {
                // Reselecting a tab publishes a refresh or reselect event for that tab's screens;
                // reselecting home resets the toolbar title.
                R.id.profile -> RxBus.publish(RefreshProfileUser())
                R.id.home -> titleToolbarLeft()
                R.id.discover -> RxBus.publish(ReselectDiscoverEvent())
                R.id.feed -> RxBus.publish(ReselectFeedEvent())
            }
        }

        // Stored before the optional selection so that any navigation it triggers already sees the
        // new controller.
        currentNavController = controller
        selectedPage?.let {
            navigationBottom?.selectedItemId = it
        }
    }

    /**
     * True only when no back handler is registered. onOptionsItemSelected then falls back to
     * onBackPressed.
     */
    override fun onSupportNavigateUp(): Boolean {
        return back == null
    }

    /**
     * Override Function
     */
    override fun observer() {
        super.observer()

        // On success the profile is cached, stored locally, broadcast and followed by the rating
        // config load. An error with field data also loads the rating and broadcasts null. Without
        // field data, NOT_AUTHORIZED loads the rating while GONE marks the session for one retry,
        // and both broadcast null. Other error codes change nothing. Loading clears the cached
        // profile.
        ssoViewModel.completeProfileFlow.observeIn(this) {
            when (it) {
                is FDSuccess -> {
                    // The payload is read as a shared payload whose data is a CompleteProfile. A
                    // null payload or null data leaves the cache unchanged.
                    val data = (it.payload as PayloadShared?)?.data as CompleteProfile?
                    if (data != null) {
                        completeProfile = data
                        authVm.insertCompleteProfile(data)
                        RxBus.publish(CompleteProfileEvent(data))
                        loadAppRating()
                    }
                }
                is FDError -> {
                    val errorData = it.errorData
                    if (!errorData.isNullOrEmpty()) {
                        val validate: ErrorDataShared? = errorData.firstOrNull()
                        if (validate != null) {
                            loadAppRating()
                            RxBus.publish(CompleteProfileEvent(null))
                        }
                    } else if (it.meta.code == TypeConstant.NetworkType.NOT_AUTHORIZED || it.meta.code == TypeConstant.NetworkType.GONE) {
                        if (it.meta.code != TypeConstant.NetworkType.GONE) {
                            loadAppRating()
                        } else {
                            retrySessionExpired = true
                        }
                        RxBus.publish(CompleteProfileEvent(null))
                    }
                }
                is FDLoading -> {
                    if (it.isLoading) {
                        completeProfile = null
                        RxBus.publish(CompleteProfileEvent(null))
                    }
                }
                else -> Unit
            }
        }

        // Null values from local storage are ignored, so a missing local row does not clear a
        // profile already loaded.
        authVm.getCompleteProfileLocal?.observeFreshly(this, {
            if (it != null) {
                completeProfile = it
                RxBus.publish(CompleteProfileEvent(it))
            }
        })

        // A null selectedItemId becomes 0, which finds no item and leaves isProfileOpen false.
        mainVm.bottomNavigationVisibility.observeFreshly(this, { show ->
            showMainMenu(show)
            val title: CharSequence? = navigationBottom?.menu?.findItem(navigationBottom?.selectedItemId ?: 0)?.title
            isProfileOpen = title == FDString.titleProfile()
        })

        // Only successful profile loads are written to local storage.
        authVm.profile.observeFreshly(this, {
            when (it.status) {
                Status.SUCCESS -> it.payload?.data?.let { user ->
                    authVm.insertUser(user)
                }
                else -> Unit
            }
        })

        // Writing the token here lets storeTokenFcm skip the server call the next time it sees the
        // same token.
        mainVm.saveTokenFCM.observeIn(this) {
            if (it is FDSuccess) {
                Preferences(this@MainActivity, "prefFirebaseToken").apply {
                    setString(mainVm.tokenFcm)
                }
            }
        }

        mainVm.deleteTokenFCM.observeIn(this) {
            if (it is FDError) { FdLogsUtils.e("Error Delete Token FCM : ${it.meta.message}") }
        }

        mainVm.updateReadNotification.observeIn(this) {
            if (it is FDError) { FdLogsUtils.e("Error Update Read Notification: ${it.meta.message}") }
        }

        // The triggers are converted with toInt. The local rating is then requested whatever the
        // status, so a failed config still runs the local check with the previous trigger values,
        // which start at 0.
        appRatingVm?.appRatingConfig?.observeFreshly(this, { result ->
            when (result.status) {
                Status.SUCCESS -> {
                    result.payload?.data?.let { data ->
                        data.config?.let {
                            it.activityTrigger?.let { triggerActivity ->
                                activityTriggerAPI = triggerActivity.toInt()
                            }
                            it.reminderTrigger?.let { triggerReminder ->
                                reminderTriggerAPI = triggerReminder.toInt()
                            }
                        }
                    }
                }
                else -> Unit
            }
            appRatingVm?.getLocalAppRating(userId())
        })

        // With no stored row, a new one is inserted that carries the user's earlier rating flag
        // from preferences. The server triggers are included only when both are nonzero.
        appRatingVm?.appRatingLocal?.observeFreshly(this, { result ->
            if (result == null) {
                val prefUserGaveRating: Boolean = Preferences(this, "prefUserGaveRating").getBoolean()
                if (activityTriggerAPI != 0 && reminderTriggerAPI != 0) {
                    appRatingVm?.insert(
                        AppRating(
                            userid = userId(),
                            gaveRating = prefUserGaveRating,
                            activityTrigger = activityTriggerAPI,
                            reminderTrigger = reminderTriggerAPI
                        )
                    )
                } else {
                    appRatingVm?.insert(AppRating(userid = userId(), gaveRating = prefUserGaveRating))
                }
            } else {
                appRating = result
                val triggerActivityConfig: Int = result.activityTrigger
                val triggerReminderConfig: Int = result.reminderTrigger
                // If either nonzero server trigger differs from the stored one, the stored
                // triggers are updated from the server values. These changes are written
                // only by the update below.
                if (activityTriggerAPI != 0 && activityTriggerAPI != triggerActivityConfig) {
                    result.activityTrigger = activityTriggerAPI
                    if (reminderTriggerAPI != 0) result.reminderTrigger = reminderTriggerAPI
                } else if (reminderTriggerAPI != 0 && reminderTriggerAPI != triggerReminderConfig) {
                    if (activityTriggerAPI != 0) result.activityTrigger = activityTriggerAPI
                    result.reminderTrigger = reminderTriggerAPI
                }

                // The activity rating is checked before the reminder rating. Either dialog is
                // deferred while a status dialog exists and is showing, or has an unknown showing
                // state.
                if (!remindMeLater) {
                    if (result.shouldShowActivityRating()) {
                        runOnUiThread {
                            rateAlready = false
                            if (dialogStatusUser != null && (dialogStatusUser?.isShowing != false)) {
                                showDialogAppRating = true
                            } else {
                                initAppRating(rateAlready, result)
                            }
                        }
                    } else if (result.shouldShowReminderRating()) {
                        runOnUiThread {
                            rateAlready = true
                            if (dialogStatusUser != null && (dialogStatusUser?.isShowing != false)) {
                                showDialogAppRating = true
                            } else {
                                initAppRating(rateAlready, result)
                            }
                        }
                    }

                    // Today's date is appended to the active days. The row, including any trigger
                    // changes made above, is written only when a date was added. For example, days
                    // [d1] on day d2 become [d1, d2] and are saved, while a second launch on d2
                    // saves nothing.
                    val prevActiveDays = result.activeDays ?: emptyList()
                    val currentDate = Calendar.getInstance().time
                    val activeDays = saveActiveDaysRating(prevActiveDays.toMutableList(), TypeConstant.DateType.APPRATING_DATE_FORMAT.format(currentDate))
                    result.activeDays = activeDays
                    if (prevActiveDays.size != activeDays.size) {
                        appRatingVm?.update(result)
                    }
                }
            }
        })

        // The loader shown by openShareUrl or detailShare is hidden for every status. Only success
        // navigates, and other statuses are only logged by name.
        shareVm?.detailShare?.observeFreshly(this, {
            layoutLoader?.gone()
            when (it.status) {
                Status.SUCCESS -> it.payload?.data?.let { shareUrl ->
                    goToSharedPage(shareUrl)
                }
                else -> FdLogsUtils.d(it.status?.name ?: "")
            }
        })

        // Only a successful reminder with data opens the pop-up. Failures are silent.
        awardsVm?.reminder?.observeFreshly(this, {
            when (it.status) {
                Status.SUCCESS -> {
                    it.payload?.data?.let { bobaReminder ->
                        showPopUpBobaReminder(bobaReminder)
                    }
                }
                else -> Unit
            }
        })

        // One LiveData serves both placements requested in initUI. The first banner's placement
        // decides: "floating_button_apps" goes to the FAB, anything else to the pop-up. An empty
        // list does nothing.
        bannerVm?.multipleObserveBanner?.observeFreshly(this, {
            when (it.status) {
                Status.SUCCESS -> {
                    it.payload?.data?.let { banners ->
                        val banner: Banner? = banners.firstOrNull()
                        if (banner != null) {
                            if (banner.placement == "floating_button_apps") {
                                showFAB(banner)
                            } else {
                                showPopUpBanner(banner)
                            }
                        }
                    }
                }
                else -> Unit
            }
        })

        // A usable URL builds a new widget fragment and tries to show it. An empty URL from
        // channel "fdn1ily" falls back once to "fd2kale", and an empty result from any other
        // channel hides the widget container.
        liveStreamViewModel.videoLiveStream.observeFreshly(this, { response ->
            when (response.status) {
                Status.SUCCESS -> {
                    val data: VideoLiveStream? = response.payload?.data
                    val videoUrl: String = data?.urlVideo.toUrl()
                    if (videoUrl.isNotEmpty()) {
                        videoLiveStream = data
                        videoWidgetFragment = VideoWidgetFragment.newInstance(
                            videoUrl,
                            data?.posterVideo,
                            data?.title,
                            data?.urlDestination.toUrl(),
                            data?.isShowTotalViews)
                        showVideoWidget()
                    } else {
                        if (data?.channel == "fdn1ily") {
                            getVideoLiveStream("fd2kale")
                        } else {
                            containerVideoWidget?.gone()
                        }
                    }
                }
                // An error hides the widget. Other statuses leave it unchanged.
                Status.ERROR -> {
                    containerVideoWidget?.gone()
                }
                else -> Unit
            }
        })


        // An id of 0 is taken as no match and shows the no-result message instead of navigating.
        topicVm?.topic?.observeFreshly(this, {
            when (it) {
                is FDLoading -> loader(it.isLoading)
                is FDSuccess -> {
                    val dataTopic: Topic? = it.payload.data
                    if (dataTopic != null) {
                        if (dataTopic.id != 0) {
                            goToTopic(dataTopic.id, dataTopic.group?.title ?: "", dataTopic.slug ?: "")
                        } else {
                            showMessage(FDString.messageNoResultFound())
                        }
                    }
                }
                is FDError -> showMessage(it.meta.message)
                is FDErrorMeta -> showMessage(it.meta.message)
                else -> Unit
            }
        })

        // Any error drops the pending event code and falls back to the event list with a snackbar.
        // Success opens the event detail, and a success without data does nothing.
        mainVm.ticketStatus.observeIn(this) {
            when (it) {
                is FDLoading -> {
                    loader(it.isLoading)
                }
                is FDErrorMeta -> {
                    resetUniqueCode()
                    goToEventList()
                    showSnackBarMessageApp(it.meta.message, ResultType.ERROR)
                }
                is FDError -> {
                    resetUniqueCode()
                    goToEventList()
                    showSnackBarMessageApp(it.meta.message, ResultType.ERROR)
                }
                is FDSuccess -> {
                    val status: TicketStatus? = it.payload.data
                    if (status != null) {
                        goToEventDetail(status)
                    }
                }
                else -> Unit
            }
        }
    }

    /**
     * The FAB is shown at once only when home is the current destination. Otherwise isNeedShowFab
     * lets the destination listener fade it in later. A click sends a detail view event and
     * follows the banner's deep link with the floating-button referral.
     */
    private fun showFAB(banner: Banner) {
        if (imageXb == null || isDestroyed) {
            fabClose.fadeOut()
            fabEventMain.fadeOut()
            return
        }

        AnalyticsModule.sendAnalytics(AnalyticsViewBanner(banner.name.orEmpty(), banner.placement.orEmpty()))
        isNeedShowFab = true
        imageXb?.imageCircle(
            banner.image.orEmpty(),
            applicationContext,
            false,
            com.galtania.components.R.drawable.ic_error_image_circle,
        )
        if (isNeedShowFab && currentNavController?.value?.currentDestination?.id == com.galtania.fdcore.R.id.navigationHome) {
            fabClose.fadeIn()
            fabEventMain.fadeIn()
        }
        fabEventMain?.setOnClickListener {
            AnalyticsModule.sendAnalytics(
                AnalyticsViewBannerDetail(
                    banner.name.orEmpty(),
                    banner.placement.orEmpty()
                )
            )
            navigationDeeplinkBanner(banner, MainReferral.FloatingButton().key)
        }
        isFABFetched = true
    }

    /**
     * The first call stores the banner and builds the dialog once, only if the image is non-empty.
     * Its click handler keeps the banner passed on that first call. Later calls reuse the stored
     * banner and dialog.
     */
    private fun showPopUpBanner(popUpBanner: Banner?) {
        if (banner == null) {
            banner = popUpBanner
            if (!popUpBanner?.image.isNullOrEmpty() && dialogPopUpBanner == null) {
                dialogPopUpBanner =
                    banner?.let {
                        FdDialog.showPopUpBanner(
                            context = this,
                            imageUrl = it.image ?: emptyString(),
                            onClickBanner = {
                                navigationDeeplinkBanner(banner = popUpBanner, IntroVoteReferral.PopUpBanner().key)
                            },
                            closeClick = {
                                val user = userProfile?.user
                                AnalyticsModule.sendAnalytics(
                                    AnalyticsClickClosePopupTryReview(
                                        it.placement ?: emptyString(),
                                        it.name ?: emptyString(),
                                        user?.email ?: emptyString(),
                                    )
                                )
                            }
                        )
                    }
            }
        }

        // A built, hidden dialog is marked pending and shown only if home is current. Otherwise it
        // waits for checkPopUpDialogState.
        if (dialogPopUpBanner?.isShowing == false && !banner?.image.isNullOrEmpty()) {
            dialogPopUpNeedToShow = true
            if (getCurrentNav() == com.galtania.fdcore.R.id.navigationHome) {
                dialogPopUpShow()
            }
        }
    }

    /**
     * Clears the pending flag after showing, so each pending state leads to at most one show and
     * one view event.
     */
    private fun dialogPopUpShow() {
        if (dialogPopUpNeedToShow && banner != null) {
            dialogPopUpBanner?.show()
            val user = userProfile?.user
            AnalyticsModule.sendAnalytics(
                AnalyticsViewPopupTryReview(
                    banner?.placement.orEmpty(),
                    banner?.name.orEmpty(),
                    user?.email.orEmpty(),
                )
            )
            dialogPopUpNeedToShow = false
        }
    }

    /**
     * Only the floating-button placement is requested. The result goes to the shared banner
     * observer.
     */
    private fun getFABBanner() {
        if (!isFABFetched) {
            bannerVm?.getMultiObserveBannerPlacement("floating_button_apps")
        }
    }

    /**
     * The flag is set before the request, so the pop-up banner is requested at most once per
     * activity instance.
     */
    private fun getPopUpBanner() {
        if (!isPopUpBannerFetched) {
            isPopUpBannerFetched = true
            bannerVm?.getMultiObserveBannerPlacement("pop_up_banner")
        }
    }

    /**
     * Public counterpart of detailShare. The loader stays visible until the share observer hides
     * it.
     */
    fun openShareUrl(code: String) {
        shareVm?.detailShare(code)
        layoutLoader?.visible()
    }

    /**
     * Each known link type clears intent.data after navigating, so later reads of the intent find
     * no link to open again. A post link from a guest shows a login sheet and keeps the link.
     * Unknown types reset the share flags at once and load the local profile if one was waiting.
     */
    private fun goToSharedPage(data: ShareUrl) {
        when (data.linkType) {
            "article" -> {
                // A share link opened with the "fromigstory" referral gets the IgStory article
                // referral; every other value gets ShareLink.
                val referral = if (referralShareLink == "fromigstory") {
                    ArticleDetailReferral.IgStory().key
                } else {
                    ArticleDetailReferral.ShareLink().key
                }
                goToModuleArticleDetail(
                    slugOrId = data.objectId.toString(),
                    referral = referral,
                )

                intent?.data = null
            }

            "review" -> {
                val action =
                    HomeFragmentDirections.actionToReview(
                        referral = ReviewDetailReferral.ShareLink().key,
                        userName = emptyString(),
                        reviewId = data.objectId,
                        productId = data.relatedId,
                    )
                currentNavController?.value?.navigate(action)
                intent?.data = null
            }

            "post" -> {
                if (guestModeVm?.isUserLoggedIn() == false) {
                    showBottomSheetLogin(
                        referral = LoginReferral.URL().key,
                    )
                } else {
                    val action = HomeFragmentDirections.actionToPostDetail(
                        data.objectId
                    )
                    currentNavController?.value?.navigate(action)
                    intent?.data = null
                }
            }

            "product" -> {
                val action =
                    HomeFragmentDirections.actionToProductDetail(
                        referral = ProductDetailReferral.ShareLink().key,
                        id = data.objectId,
                        data.objectSlug,
                    )
                currentNavController?.value?.navigate(action)
                intent?.data = null
            }

            "service" -> {
                val action = HomeFragmentDirections.actionToTreatmentDetail(
                    slug = data.objectSlug,
                    referral = TreatmentDetailReferral.URL().key,
                )
                currentNavController?.value?.navigate(action)
                intent?.data = null
            }

            else -> {
                isOpenShareLink = false
                if (isWaitingForOpenShareLink) {
                    isWaitingForOpenShareLink = false
                    loadCompleteProfileLocal()
                }
            }
        }
        // Whatever the link type, both share flags are cleared again 500 ms later on the main
        // dispatcher.
        CoroutineScope(Dispatchers.Main).launch {
            delay(500)
            isOpenShareLink = false
            isWaitingForOpenShareLink = false
        }
    }

    private fun detailShare(code: String) {
        shareVm?.detailShare(code)
        layoutLoader?.visible()
    }

    /**
     * Opens the store app through the market scheme. If no activity handles it,
     * ActivityNotFoundException is caught and the web store page opens instead.
     */
    private fun goToPlayStore() {
        val appPackageName = packageName
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$appPackageName")
                )
            )
        } catch (anfe: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=$appPackageName")
                )
            )
        }
    }

    fun profileOnline() {
        authVm.profileOnline(userId().toString())
    }

    fun updateUserData(user: User) {
        this.user = user
    }

    /**
     * Deletes the app's cache directory and its contents each time the activity stops, marks the
     * profile for a local reload on resume, and pauses the account status handlers.
     */
    override fun onStop() {
        super.onStop()
        cacheDir.deleteRecursively()
        isNeedCheckFromLocal = true
        isActive = false
    }

    override fun onRestart() {
        super.onRestart()
        isActive = true
    }

    /**
     * The toolbar home button follows the same order as onBackPressed for its first cases: without
     * a back handler it delegates to onBackPressed, after a review it pops or finishes, otherwise
     * it runs the back handler. The event is reported as consumed.
     */
    @Suppress("DEPRECATION")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                if (onSupportNavigateUp()) {
                    onBackPressed()
                } else if (isAfterReview) {
                    if (isHasBackStack()) {
                        currentNavController?.value?.navigateUp()
                    } else {
                        isAfterReview = false
                        finish()
                    }
                } else {
                    back?.invoke()
                }
            }
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    /**
     * On a touch down outside the focused EditText, focus is cleared and the keyboard hidden. The
     * bounds come from getGlobalVisibleRect and are compared with raw screen coordinates. The
     * event is still dispatched normally.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (v is EditText) {
                val outRect = Rect()
                v.getGlobalVisibleRect(outRect)

                if (!outRect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                    v.clearFocus()
                    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(v.windowToken, 0)
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * The signed-in state is refreshed first, so a login since the last check is seen. Guests make
     * no network call.
     */
    private fun loadCompleteProfile() {
        guestModeVm?.updateValueIsUserLoggedIn()
        if (guestModeVm?.isUserLoggedIn().orFalse()) {
            ssoViewModel.loadCompleteProfile()
        }
    }

    private fun loadCompleteProfileLocal() {
        authVm.getCompleteProfile(userId())
    }

    /**
     * The flag is cleared after the reload starts, so one expired session leads to one retry.
     */
    private fun retryStatusUserAfterSessionExpired() {
        if (retrySessionExpired) {
            loadCompleteProfile()
            retrySessionExpired = false
        }
    }

    /**
     * A negative page does nothing. Otherwise the beauty module opens at that step with fade and
     * the VERIFY_USER request code, and the cached profile is cleared so it is reloaded
     * afterwards.
     */
    fun actionCompleteBeauty(page: Int = 0, referral: String = "fromverifystep") {
        if (page >= 0) {
            destroyVideoWidget()
            val intent =
                Intent().apply {
                    putExtra("changeData", false)
                    putExtra("pageStep", page)
                    putExtra("referral", referral)
                }
            loadAndLaunchModule(
                name = ConfigureConstant.Feature(this).moduleBeauty,
                data = intent,
                fade = true,
                RequestCodeConstant.VERIFY_USER,
            )
            completeProfile = null
        }
    }

    /**
     * A service review added from the service detail only records typeResult and stays put. Other
     * service and product reviews record their type and switch to the profile tab unless it is
     * already selected. Missing data counts as a product review.
     */
    private fun navigateToProfileFromAddReview(data: Intent?) {
        if (data?.getStringExtra("variant_type") == "service") {
            if (data.getStringExtra("add_type") == "Add Review Service Detail") {
                typeResult = "Add Review Service Detail"
                return
            } else {
                typeResult = "Add Review Service"
                destroyVideoWidget()
            }
        } else {
            typeResult = "Add Review Product"
        }
        if (navigationBottom?.selectedItemId == com.galtania.fdcore.R.id.profile) return
        destroyVideoWidget()
        navigationBottom?.selectedItemId = com.galtania.fdcore.R.id.profile

    }

    /**
     * Every FdFragment among the top-level fragments and their direct children gets the result
     * before the activity handles it.
     */
    override fun onResult(activityResult: ActivityResult, requestCode: Int) {
        super.onResult(activityResult, requestCode)
        val fragments = supportFragmentManager.fragments
        for (fragment in fragments) {
            if (fragment is FdFragment) {
                fragment.onResult(activityResult, requestCode)
            }

            val childFragments = fragment.childFragmentManager.fragments
            for (childFragment in childFragments)
                if (childFragment is FdFragment)
                    childFragment.onResult(activityResult, requestCode)
        }
        if (activityResult.resultCode == Activity.RESULT_OK) {
            val data = activityResult.data
            when (requestCode) {
                // edit post
                RequestCodeConstant.EDIT_POST -> {
                    // The edited feed and typeResult are stored for the screens that read them.
                    // Nothing navigates here.
                    feed = data?.getParcelableData("feed_detail", Feed::class.java)
                    typeResult = "Edit Post"
                }
                // edit product review
                RequestCodeConstant.EDIT_REVIEW -> {
                    showSnackBarMessageApp(
                        FDString.messageReviewEditSuccessfully(),
                        ResultType.SUCCESS
                    )
                    review = data?.getParcelableData("review", Review::class.java)
                    typeResult = "Edit Review Product"
                }
                // add product review
                RequestCodeConstant.ADD_REVIEW -> {
                    navigateToProfileFromAddReview(data)
                }
                // A new post marks the user's post list and the feed for refresh, then switches to
                // the feed tab.
                RequestCodeConstant.ADD_POST -> {
                    isNeedUpdateListPostUser = true
                    isNeedRefreshAfterAddReview = true
                    navigationBottom?.setSelectedItemId(R.id.feed)
                }
                RequestCodeConstant.ADD_POST_FROM_BEAUTYLEVEL -> {
                    isNeedUpdateListPostUser = true
                    isNeedRefreshAfterAddReview = true
                    navigationBottom?.setSelectedItemId(R.id.feed)
                }
                RequestCodeConstant.ADD_POST_PROFILE -> {
                    RxBus.publish(UpdatePostProfile())
                }
                RequestCodeConstant.ADD_REVIEW_FROM_BEAUTYLEVEL -> {
                    RxBus.publish(CloseBeautyLevel())
                    navigateToProfileFromAddReview(data)
                }
                // edit service review
                RequestCodeConstant.EDIT_REVIEW_SERVICE -> {
                    // The returned user picture and beauty profile are copied onto the review's
                    // user before the review is stored.
                    val review = data?.getParcelableData("review", ReviewV2::class.java)
                    val picture = data?.getParcelableData("user_picture", Photo::class.java)
                    review?.user?.pictures = picture
                    val beauty = data?.getParcelableData("beauty_profile", Beauty::class.java)
                    review?.user?.beauty = beauty
                    reviewService = review
                    typeResult = "Edit Review Service"
                }
            }
        } else {
            // The "prefForwardResult" flag is consumed once. A cancelled ADD_POST still refreshes
            // and opens the feed when it is set.
            if (Preferences(this@MainActivity, "prefForwardResult").getBoolean()) {
                Preferences(this@MainActivity, "prefForwardResult").setBoolean(false)
                when (requestCode) {
                    RequestCodeConstant.ADD_POST -> {
                        isNeedRefreshAfterAddReview = true
                        navigationBottom?.setSelectedItemId(R.id.feed)
                    }
                }
            } else {
                when (requestCode) {
                    // Returning from the beauty module without success still loads the BOBA
                    // reminder if it was not fetched yet.
                    RequestCodeConstant.VERIFY_USER -> {
                        if (!isBobaPopUpFetched) getBobaReminder()
                    }
                }
            }
        }
    }

    /**
     * One-shot: the product flag is cleared and the feed is marked for refresh before switching to
     * the feed tab.
     */
    fun navigateToFeedAfterAddReviewProduct() {
        if (isAddReviewFromProduct) {
            isAddReviewFromProduct = false
            isNeedRefreshAfterAddReview = true
            navigationBottom?.setSelectedItemId(R.id.feed)
        }
    }

    fun isAddReviewFromProduct() : Boolean = isAddReviewFromProduct

    /**
     * The config is requested by the RatingConfig class's simple name, and the result arrives in
     * the appRatingConfig observer.
     */
    private fun loadAppRating() {
        appRatingVm?.getRatingConfig(RatingConfig::class.java.simpleName)
    }

    fun isNeedRefreshAfterAddReview(): Boolean = isNeedRefreshAfterAddReview

    fun setRefreshAfterAddReview(isRefresh: Boolean) {
        isNeedRefreshAfterAddReview = isRefresh
    }

    fun setFragmentForResult(isEnable: Boolean) {
        isNeedFragmentForResult = isEnable
    }

    fun setNeedUpdateFromReviewFeed(isNeedUpdateFromReviewFeed: Boolean) {
        this.isNeedUpdateFromReviewFeed = isNeedUpdateFromReviewFeed
    }

    fun setUpdateListPostUser(isUpdate: Boolean) {
        isNeedUpdateListPostUser = isUpdate
    }

    fun isNeedUpdateListPostUser(): Boolean = isNeedUpdateListPostUser

    /**
     * Ignored unless isNeedUpdateFromReviewFeed is set, so the review back branch is reached only
     * when both flags were set in that order.
     */
    fun setFragmentReviewActive(isFragmentReviewActive: Boolean) {
        if (isNeedUpdateFromReviewFeed) this.isFragmentReviewActive = isFragmentReviewActive
    }

    /**
     * The video is stopped and every RxBus subscription that was created is disposed before the
     * base class tears down.
     */
    override fun onDestroy() {
        destroyVideoWidget()
        if (::fcmTokenDisposable.isInitialized) {
            if (!fcmTokenDisposable.isDisposed) fcmTokenDisposable.dispose()
        }
        if (::refreshAccountStatusDisposable.isInitialized) {
            if (!refreshAccountStatusDisposable.isDisposed) refreshAccountStatusDisposable.dispose()
        }
        if (::accountStatusExpiredDisposable.isInitialized) {
            if (!accountStatusExpiredDisposable.isDisposed) accountStatusExpiredDisposable.dispose()
        }
        if (::stateFromCompleteProfileDisposable.isInitialized) {
            if (!stateFromCompleteProfileDisposable.isDisposed) stateFromCompleteProfileDisposable.dispose()
        }
        if (::stateVideoDisposable.isInitialized) {
            if (!stateVideoDisposable.isDisposed) stateVideoDisposable.dispose()
        }
        super.onDestroy()
    }

    /**
     * Checked in this order: a pending fragment result, a review opened from the feed, an open
     * notification list, the after-review flow, a back handler outside the profile, a back handler
     * on the deletion detail, finishing on the home destination, then navigate-up or finish in
     * other-module mode, and finally the default back action.
     */
    override fun onBackPressed() {
        if (isNeedFragmentForResult) {
            back?.invoke()
            isNeedFragmentForResult = false
        } else if (isNeedUpdateFromReviewFeed && isFragmentReviewActive) {
            back?.invoke()
            isNeedUpdateFromReviewFeed = false
            isFragmentReviewActive = false
        } else if (isNotificationListOpen && getCurrentNav() == R.id.navigationNotification) {
            isNotificationListOpen = false
            notificationAction?.invoke()
            mainVm.bottomBar(true)
        } else if (isAfterReview) {
            if (isHasBackStack()) currentNavController?.value?.navigateUp()
            else {
                isAfterReview = false
                finish()
            }
        } else if(back != null && !isProfileOpen) {
            back?.invoke()
        } else if (back != null && isDeletionDetailOpen) {
            back?.invoke()
        } else if (getCurrentNav() == R.id.navigationHome) {
            finish()
        } else {
            if (isOtherModule) {
                if (isHasBackStack()) currentNavController?.value?.navigateUp()
                else {
                    finish()
                }
            } else {
                super.onBackPressed()
            }
        }
    }

    /**
     * Null when no controller is set or no destination is current, so comparisons with a
     * destination id are then false.
     */
    private fun getCurrentNav(): Int? {
        return currentNavController?.value?.currentDestination?.id
    }

    private fun isHasBackStack(): Boolean = currentNavController?.value?.previousBackStackEntry != null

    /**
     * The dialog is built only once, so later calls reuse the first title, text and AppRating
     * captured by its callbacks. Submit marks the rating as given with the current time in the row
     * and in preferences, then opens the store. Skip sets remindMeLater and clears the active days
     * and the last rating time.
     */
    private fun initAppRating(rateAlready: Boolean, appRating: AppRating) {
        val source: String
        val title: String
        val desc: String
        if (rateAlready) {
            source = "updating"
            title = FDString.dialogTitleAlreadyRateApp()
            desc = FDString.dialogDescriptionAlreadyRateApp()
        } else {
            source = "new"
            title = FDString.dialogTitleRateApp()
            desc = FDString.dialogDescriptionRateApp()
        }

        if (dialogAppRating == null) {
            dialogAppRating = FdDialog.showAppRating(this@MainActivity, title, desc, {
                // Mark rating as given, locally and in preferences
                appRating.gaveRating = true
                appRating.lastTimeGiveRating = Calendar.getInstance().time
                Preferences(this@MainActivity, "prefUserGaveRating").setBoolean(true)
                appRatingVm?.update(appRating)

                // Analytics
                AnalyticsModule.sendAnalytics(
                    AnalyticsAppRating(
                    "submit",
                    source))
                goToPlayStore() // Navigate to play store
            },{
                remindMeLater = true
                appRating.activeDays = null
                appRating.lastTimeGiveRating = null
                appRatingVm?.update(appRating)

                AnalyticsModule.sendAnalytics(
                    AnalyticsAppRating(
                    "skip",
                    source))
            })
        }

        // The dialog is not shown again while already showing, or while "prefLeavingHome" is true.
        val isLeaving = Preferences(this@MainActivity, "prefLeavingHome").getBoolean()
        if (dialogAppRating?.isShowing != true && !isLeaving) dialogAppRating?.show()
    }

    /**
     * Changes previousDate in place and returns it. For an empty list today is added, unless a
     * stored "prefLogoutTime" falls on the same formatted day. For a non-empty list today is added
     * unless an entry contains it: [a] on day b becomes [a, b], and [a, b] on day b stays the
     * same.
     */
    private fun saveActiveDaysRating(previousDate: MutableList<String>, newDate: String): MutableList<String> {
        val addHistory : MutableList<String> = mutableListOf()
        if (previousDate.isEmpty()) {
            val userLoginTime = Preferences(this@MainActivity, "prefLogoutTime").getLong()
            if (userLoginTime > 0) {
                val sameDate = newDate.equals(
                    TypeConstant.DateType.APPRATING_DATE_FORMAT.format(userLoginTime),
                    ignoreCase = true
                )
                if (!sameDate) addHistory.add(newDate)
            } else {
                addHistory.add(newDate)
            }
        } else {
            var hasSameDate = false
            previousDate.forEach {
                if (it.contains(newDate)) {
                    hasSameDate = true // if newDate is already exist in the list, forget it
                }
            }
            if (!hasSameDate) addHistory.add(newDate)
        }
        previousDate.addAll(addHistory)
        return previousDate
    }

    /**
     * Runs on each resume: refreshes the signed-in state, reloads profile data and the BOBA
     * reminder when a page asks for it, opens a deep link held back before login, handles
     * notification launches in normal mode, and fetches the FCM token.
     */
    override fun onResume() {
        super.onResume()
        guestModeVm?.updateValueIsUserLoggedIn() // Update value isLoggedIn
        if (guestModeVm?.checkPageNeedRefresh().orFalse()) { // Check any page need update
            // if yes, refresh local profile data, check profile data online, and get boba reminder
            fetchLocalDataUser()
            profileOnline()
            getBobaReminder()
        }
        // Holds a link saved by showBottomSheetLogin before login. It is opened only once the user
        // is signed in.
        val holdLink = guestModeVm?.getDeepLinkAndResetValue()
        if (!holdLink.isNullOrEmpty() && guestModeVm?.isUserLoggedIn() == true) {
            // if (there is deep link) && (isLoggedIn) then receive the deep link
            handleDeepLink(holdLink)
        }
        if (!isOtherModule) {
            if (isNeedCheckFromLocal && getCurrentNav() != R.id.navigationProfile) {
                loadCompleteProfileLocal()
            }
            // get extra notification and redirect to deeplink...
            isFromNotification =
                intent.getStringExtra("notif_id").orEmpty() != emptyString()
            // A launch counts as coming from a notification when the "notif_id" extra is
            // non-empty. redirectDeeplinkNotification blanks that extra, so the next resume does
            // not handle it again.
            if (isFromNotification) {
                markNotificationAsRead() // mark notification as read once open by user
                redirectDeeplinkNotification()
            }
        }

        // fetch the current fcm token and store it
        FirebaseMessaging.getInstance().token.addOnCompleteListener( OnCompleteListener { task ->
            if (!task.isSuccessful) return@OnCompleteListener
            storeTokenFcm(tokenFcm = task.result)
        })
    }

    /**
     * Does nothing when the intent has no "notif_id" extra.
     */
    private fun markNotificationAsRead() {
        intent.getStringExtra("notif_id")?.let { id ->
            mainVm.updateReadNotification(id)
        }
    }

    // Returns to the home tab, then opens the deep link carried by the notification intent.
    private fun redirectDeeplinkNotification() {
        // After 300 ms the current tab is popped back to its root, with the root included, or the
        // home destination is opened. The home item is then selected and the bar shown. After
        // another 500 ms a showing status dialog is dismissed and flagged to show again, and the
        // notification's deep link is opened with the "fromnotification" referral.
        CoroutineScope(Dispatchers.Main).launch {
            delay(300L)
            when (navigationBottom?.selectedItemId) {
                R.id.feed -> currentNavController?.value?.popBackStack(R.id.navigationFeed, true)
                R.id.profile -> currentNavController?.value?.popBackStack(R.id.navigationProfile, true)
                R.id.discover -> currentNavController?.value?.popBackStack(R.id.navigationDiscover, true)
                else -> {
                    getCurrentNav().let { navId ->
                        if (navId != R.id.navigationHome) {
                            currentNavController?.value?.navigate(R.id.navigationHome)
                        }
                    }
                }
            }

            mainVm.bottomBar(true)
            navigationBottom?.selectedItemId = R.id.home

            delay(500L)
            dialogStatusUser?.let { dialog ->
                if (dialog.isShowing) {
                    showDialogStatusUser = true
                    dialogStatusUser?.dismiss()
                }
            }

            isFromNotification = false
            isNotificationListOpen = true
            intent.putExtra("notif_id", emptyString())
            val deeplink = intent.getStringExtra("deeplink")
            val notifType = intent.getStringExtra("type")
            val categoryEvent = intent.getStringExtra("category")
            val childCategoryEvent = intent.getStringExtra("child_category")
            AnalyticsModule.sendAnalytics(
                AnalyticsClickPushNotification(
                    notifType.orEmpty(),
                    categoryEvent.orEmpty(),
                    childCategoryEvent.orEmpty(),
                )
            )
            deeplink?.let {
                handleDeepLink(it, "fromnotification")
            }
        }
    }

    /**
     * Empty URLs and the literal "null" are skipped. navigateDeeplink turns the URL into a
     * NavigationType and calls back with it, and it is given the signed-in state. A showing pop-up
     * banner is then dismissed and marked pending so checkPopUpDialogState can bring it back.
     */
    fun handleDeepLink(url: String, referral: String = MainReferral.URL().key) {
        if (url.isNotEmpty() && url != "null") {
            navigateDeeplink(url, {
                when (it) {
                    is NavProduct -> {
                        goToProductDetail(it.slug, referral)
                    }

                    is NavVariants -> {
                        goToVariantList(it.slug, it.type)
                    }

                    is NavVariant -> {
                        goToVariant(it.slug, it.type)
                    }

                    is NavTryReview -> {
                        currentNavController?.value?.navigate(
                            HomeFragmentDirections.actionTryReviewDetail(
                                TryReview(it.id),
                                TryReviewDetailReferral.URL().key,
                            )
                        )
                    }

                    is NavTryReviewHome -> {
                        currentNavController?.value?.navigate(
                            HomeFragmentDirections.actionTryReview(
                                TryReviewHomeReferral.URL().key
                            )
                        )
                    }

                    is NavShare -> {
                        // The share code is looked up through shareVm, and the share observer
                        // navigates once the response arrives.
                        isOpenShareLink = true
                        referralShareLink = it.referral
                        detailShare(it.code)
                    }

                    is NavArticleVideo -> {
                        goToEditorialVideoList(VideoListReferral.URL().key)
                    }

                    is NavArticleList -> {
                        goToEditorialArticleList(referral, it, FDString.titleArticles())
                    }

                    is NavArticleDetail -> {
                        openDetailArticle(url)
                    }

                    is NavBOBAHome -> {
                        goToBOBA(AwardsHomeReferral.Browser().key)
                    }

                    is NavBOBAWinner -> {
                        goToBOBAWinner()
                    }

                    is NavProfile -> {
                        goToUserProfile(it.userId, it.userName)
                    }

                    is NavWishlist -> {
                        goToWishlist()
                    }

                    is NavBrandDetail -> {
                        goToBrandDetail(it.slug, it.type, referral)
                    }

                    is NavTopic -> {
                        // Only starts the lookup. The topic observer navigates, or shows a
                        // no-result message when the id is 0.
                        getTopicDetail(it.slug)
                    }

                    is NavGroup -> {
                        goToGroupDetail(it.slug, GroupDetailReferral.URL().key)
                    }

                    is NavAddProduct -> {
                        goToAddProduct()
                    }

                    is NavEvent -> {
                        // An empty code is ignored. Otherwise the code is kept for goToEventDetail
                        // and the ticket status is requested.
                        if (it.code.isNotEmpty()) {
                            uniqueCode = it.code
                            mainVm.getTicketStatus(uniqueCode)
                        }
                    }

                    is NavEventList -> {
                        goToEventList()
                    }

                    is NavBrandHome -> {
                        goToBrandList()
                    }

                    is NavEditorialHome -> {
                        goToEditorialHome(EditorialHomeReferral.URL().key)
                    }

                    is NavGroups -> {
                        goToGroupHome()
                    }

                    is NavAddReview -> {
                        goToAddReview(referral = AddReviewReferral.URL().key, addType = it.type)
                    }

                    is NavGuestUser -> {
                        // The full URL is saved so it can be opened in onResume after the user
                        // signs in.
                        showBottomSheetLogin(url, LoginReferral.URL().key, it.sourceUrl)
                    }

                    is NavCategoryFDS -> {
                        goToModuleFDS(
                            GoToCatalog(
                                referral = ProductCatalogFDSReferral.Event().key,
                                slugOrId = it.categorySlugOrId,
                            )
                        )
                    }

                    is NavBrandFDS -> {
                        goToModuleFDS(
                            GoToBrandDetail(
                                referral = BrandDetailFDSReferral.Event().key,
                                slugOrId = it.brandSlugOrId,
                            )
                        )
                    }

                    is NavProductFDS -> {
                        goToModuleFDS(
                            GoToProductDetail(
                                referral = ProductDetailFDSReferral.Event().key,
                                productId = it.slugOrId,
                                sectionProduct = it.type,
                            )
                        )
                    }

                    is NavProductRecommendations -> {
                        // Navigates by the action's id with a bundle of its own, so the queries
                        // object is carried as a Serializable argument.
                        currentNavController?.value?.navigate(
                            HomeFragmentDirections.actionToProductMatches().actionId, Bundle().apply { putSerializable("queries", it.queries) }
                        )
                    }

                    is NavCompleteProfile -> {
                        actionCompleteBeauty(0, CompleteProfileReferral.Deeplink().key)
                    }

                    is NavMission -> {
                        goToModuleLoyalty()
                    }

                    is NavVoucherPosList -> {
                        currentNavController?.value?.navigate(
                            HomeFragmentDirections.actionToVoucherPOS()
                        )
                    }

                    is NavFeedDetail -> {
                        navigateToFeedDetail(it.postId)
                    }
                }
            }, guestModeVm?.isUserLoggedIn().orFalse())
        }

        // Runs even when the URL was skipped above.
        if (!isDestroyed) {
            dialogPopUpBanner?.let { dialog ->
                if (dialog.isShowing) {
                    dialog.dismiss()
                    dialogPopUpNeedToShow = true
                }
            }
        }
    }

    // The post id in the deep link is Base64 encoded.
    private fun navigateToFeedDetail(postId: String) {
        // A value that does not decode to an integer leaves navigation unchanged.
        val decodedPostId = decodeBase64ToString(postId).toIntOrNull()
        decodedPostId?.let {
            currentNavController?.value?.navigate(
                HomeFragmentDirections.actionToPostDetail(it)
            )
        }
    }

    /**
     * The slug goes under "category" or "tag" depending on isCategory. EditorialIntentTypeEnum
     * marks the intent as an article list before the editorial module is launched with fade.
     */
    fun goToEditorialArticleList(referral: String, type: NavArticleList, title: String) {
        val intent = Intent()
        intent.putExtra("referral", referral)
        intent.putExtra("queries", type.queries as Serializable)
        if (type.isCategory) {
            intent.putExtra("category", type.slug)
        } else {
            intent.putExtra("tag", type.slug)
        }
        intent.putExtra("title", title)
        EditorialIntentTypeEnum.toIntent(intent, EditorialIntentTypeEnum.ARTICLE_LIST)
        loadAndLaunchModule(ConfigureConstant.Feature(this).moduleEditorial, intent, true)
    }

    /**
     * The "id_campaign" query parameter is read only when the URL contains "=". Otherwise, or when
     * the parameter is absent, the result is empty.
     */
    private fun urlToIdTryAndReview(url: String?): String {
        var idTryAndReview = emptyString()
        if (url != null && url.contains("=")) {
            val uri: Uri = Uri.parse(url)
            idTryAndReview = uri.getQueryParameter("id_campaign").orEmpty()
        }
        return idTryAndReview
    }

    private fun goToTryNReview(banner: Banner) {
        // A positive campaign id opens that try-and-review detail and sends a detail view event.
        // An empty, non-numeric or non-positive id opens the try-and-review home instead.
        val treatmentId = urlToIdTryAndReview(banner.url).toIntOrNull()
        if (treatmentId != null && treatmentId > 0) {
            val tryReview = TryReview(id = treatmentId)
            val action = HomeFragmentDirections.actionTryReviewDetail(
                tryReview,
                referral = TryReviewDetailReferral.PopUpBanner().key
            )
            currentNavController?.value?.navigate(action)
            val userId = userProfile?.user?.email.orEmpty()
            AnalyticsModule.sendAnalytics(
                AnalyticsViewPopupTryReviewDetail(
                    banner.placement.orEmpty(),
                    banner.name.orEmpty(),
                    userId
                )
            )
        } else {
            val action = HomeFragmentDirections.actionTryReview(
                referral = TryReviewHomeReferral.PopUpBanner().key
            )
            currentNavController?.value?.navigate(action)
        }
    }

    /**
     * While a previous back stack entry exists, onBackPressed is called repeatedly, each call
     * going through its full chain, before the add module opens.
     */
    private fun goToAddReview(
        requestCode: Int = 0,
        referral: String,
        addType: String,
        variantSlug: String = emptyString(),
    ) {
        // clean bacstack
        while (isHasBackStack()) {
            onBackPressed()
        }

        goToModuleAdd(
            requestCode = requestCode,
            type = addType,
            referral = referral,
            variantSlug = variantSlug,
        )
    }

    /**
     * Path segments pick the target. With none, editorial home opens. A numeric last segment is
     * the article id, with the segment before it as the slug: a path ending in my-slug/42 gives
     * slug "my-slug" and id 42. Otherwise the last segment is the slug.
     */
    private fun openDetailArticle(url: String) {
        val uri = Uri.parse(url)
        val pathSegments = uri.pathSegments
        val articleId = pathSegments.lastOrNull()?.toIntOrNull()
        val referral = ArticleDetailReferral.ShareLink().key

        if (pathSegments.isEmpty()) {
            goToEditorialHome(ArticleDetailReferral.Home().key)
            return
        }

        if (articleId == null) {
            val articleSlug = pathSegments.lastOrNull().orEmpty()
            goToModuleArticleDetail(slugOrId = articleSlug, referral = referral)
        } else {
            val articleSlug = pathSegments.getOrNull(pathSegments.size - 2).orEmpty()
            goToModuleArticleDetail(
                slugOrId = articleSlug,
                referral = referral,
                articleId = articleId
            )
        }
    }

    /**
     * The product is looked up by slug, with 0 passed as the id.
     */
    private fun goToProductDetail(slug: String, referral: String = ProductDetailReferral.Browser().key) {
        val action = HomeFragmentDirections.actionToProductDetail(
            referral,
            0,
            slug
        )

        currentNavController?.value?.navigate(action)
    }

    /**
     * The slug and type are wrapped in a CategoryV2 for the variants screen, and the type is also
     * passed on its own.
     */
    private fun goToVariantList(slug: String, type: String) {
        val category = CategoryV2(slug = slug, type = type)
        val action = HomeFragmentDirections.actionToVariants(
            category = category,
            referral = VariantsReferral.Browser().key,
            type = type
        )

        currentNavController?.value?.navigate(action)
    }

    private fun goToVariant(slug: String, type: String) {
        val action = HomeFragmentDirections.actionToTreatmentDetail(
            slug = slug,
            referral = TreatmentDetailReferral.URL().key
        )

        currentNavController?.value?.navigate(action)
    }

    /**
     * A non-zero id stores a User holding only that id locally and opens the profile by id. An id
     * of 0 opens it by user name instead.
     */
    private fun goToUserProfile(userId: Int, userName: String) {
        val action = if (userId != 0) {
            authVm.insertUser(User(id = userId))
            HomeFragmentDirections.actionToProfile(userId = userId)
        } else HomeFragmentDirections.actionToProfile(userName = userName)

        currentNavController?.value?.navigate(action)
    }

    /**
     * The signed-in user's id and name are read from preferences rather than from the loaded
     * profile.
     */
    private fun goToWishlist() {
        val userId = Preferences(this, "constPrefUserId").getInt()
        val userName = Preferences(this, "constPrefUserName").getString()
        val action = HomeFragmentDirections.actionToWishlist(userId = userId, userName = userName)

        currentNavController?.value?.navigate(action)
    }

    private fun goToBrandDetail(slug: String, type: String, referral: String) {
        val action = HomeFragmentDirections.actionToBrandDetail(
            brandSlug = slug,
            type = type,
            referral = referral
        )

        currentNavController?.value?.navigate(action)
    }

    /**
     * Guests get no reminder. The flag is set before the request, so at most one request is sent
     * while it stays set.
     */
    private fun getBobaReminder() {
        if (!isBobaPopUpFetched && guestModeVm?.isUserLoggedIn().orFalse()) {
            isBobaPopUpFetched = true
            awardsVm?.getReminder()
        }
    }

    private fun goToBOBA(referral: String) {
        val action = HomeFragmentDirections.actionAwards(referral = referral)
        currentNavController?.value?.navigate(action)
    }

    /**
     * Opens the award list in winner mode with empty award id and referral.
     */
    private fun goToBOBAWinner() {
        val winner = Bundle().also {
            it.putBoolean("isWinner", true)
            it.putString("awardId", emptyString())
            it.putString("referral", emptyString())
        }
        currentNavController?.value?.navigate(com.galtania.fdcore.R.id.navigationAwardList, winner)
    }

    private fun getTopicDetail(slug: String) {
        topicVm?.topic(slug)
    }

    private fun goToGroupDetail(slug: String, referral: String) {
        val action = HomeFragmentDirections.actionToGroupDetail(
            slug = slug,
            referral = referral
        )

        currentNavController?.value?.navigate(action)
    }

    private fun goToAddProduct() {
        val action = HomeFragmentDirections.actionIntroAddProduct()

        currentNavController?.value?.navigate(action)
    }

    private fun goToBrandList() {
        val action = HomeFragmentDirections.actionToBrand()

        currentNavController?.value?.navigate(action)
    }


    /**
     * Passes the current live stream to the editorial module. It is null after the video widget
     * has been stopped.
     */
    private fun goToEditorialHome(referral: String) {
        val result = Intent().also {
            it.putExtra("video_live_stream", videoLiveStream)
            it.putExtra("referral", referral)
        }

        loadAndLaunchModule(ConfigureConstant.Feature(this).moduleEditorial, result, true)
    }


    private fun goToGroupHome() {
        val home = Bundle().also {
            it.putString("referral", GroupHomeReferral.URL().key)
        }
        currentNavController?.value?.navigate(com.galtania.fdcore.R.id.navigationGroupHome, home)
    }

    /**
     * Also clears referral, which started as the intent's referral extra, so later event links
     * fall back to the DeepLink referral.
     */
    private fun resetUniqueCode() {
        uniqueCode = emptyString()
        referral = emptyString()
    }

    /**
     * A status dialog is dismissed after navigating and flagged to show again.
     */
    private fun goToEventDetail(status: TicketStatus) {
        // Copy both fields before resetUniqueCode clears them, because the action below must carry
        // the values set by the caller.
        val uniqueCode = uniqueCode
        val referral = this.referral.ifEmpty {
            EventListReferral.DeepLink().key
        }
        val eventId = status.eventId
        val action =
            HomeFragmentDirections.actionToEventDetail(
                status = status,
                eventId = eventId,
                referral = referral,
                code = uniqueCode,
            )

        resetUniqueCode()
        currentNavController?.value?.navigate(action)

        dialogStatusUser?.dismiss()
        showDialogStatusUser = true
    }

    /**
     * Uses the Home referral whether the list was reached from a link or from a failed ticket
     * lookup.
     */
    private fun goToEventList() {
        val action =
            HomeFragmentDirections.actionToEventList(
                referral = EventListReferral.Home().key,
            )
        currentNavController?.value?.navigate(action)
        dialogStatusUser?.dismiss()
        showDialogStatusUser = true
    }

    private fun goToTopic(topicId: Int, topicTitle: String, topicSlug: String) {
        val action = HomeFragmentDirections.actionToTopicDetail(
            topicId = topicId,
            groupTitle = topicTitle,
            slug = topicSlug,
            referral = TopicDetailReferral.URL().key,
        )
        currentNavController?.value?.navigate(action)
    }

    /**
     * The dialog is built once, when the image URL is non-null, which includes an empty string. It
     * is shown only if home is current when the reminder arrives; otherwise nothing is kept
     * pending for later.
     */
    private fun showPopUpBobaReminder(dataReminder: BobaReminder) {
        val bannerUrl = dataReminder.imgUrlMobile.orEmpty()
        if (dialogPopUpBobaReminder == null && dataReminder.imgUrlMobile != null) {
            dialogPopUpBobaReminder = FdDialog.showPopUpBanner(
                context = this,
                imageUrl = bannerUrl,
                onClickBanner = {
                    navigationBobaReminder(dataReminder)
                },
                closeClick = {
                    val userId = userProfile?.user?.email.orEmpty()
                    AnalyticsModule.sendAnalytics(AnalyticsClickClosePopupBoba(popupId = dataReminder.reminderId.orEmpty(),email = userId))
                }
            )
        }

        // the reminder is only shown on the home tab
        if (dialogPopUpBobaReminder?.isShowing == false && getCurrentNav() == com.galtania.fdcore.R.id.navigationHome){
            dialogPopUpBobaReminder?.show()
            val userId = userProfile?.user?.email.orEmpty()
            AnalyticsModule.sendAnalytics(
                AnalyticsViewPopupBoba(
                    popupId = dataReminder.reminderId.orEmpty(),
                    email = userId
                )
            )
        }
    }

    /**
     * A null destination becomes 0 and matches no branch, so only the detail event is sent. A
     * missing award id or category id falls back to the awards home, and a null hasVoted counts as
     * not voted.
     */
    private fun navigationBobaReminder(dataReminder: BobaReminder) {
        val destination = dataReminder.destination ?: 0
        val hasVoted = dataReminder.hasVoted ?: false
        val userId = userProfile?.user?.email.orEmpty()
        AnalyticsModule.sendAnalytics(
            AnalyticsViewPopupBobaDetail(
                popupId = dataReminder.reminderId.orEmpty(),
                email = userId
            )
        )
        // 1: awards home, 2: award category, 3: vote intro (awards home once voted)
        when (destination) {
            1 -> {
                goToBOBA(referral = AwardsHomeReferral.PopUpReminder().key)
            }

            2 -> {
                dataReminder.awardId?.let { awardsId ->
                    val actionToVoteCategory =
                        HomeFragmentDirections.actionToCategoryDetail(
                            awardId = awardsId,
                            referral = CategoryBOBAReferral.PopUpReminder().key
                        )
                    currentNavController?.value?.navigate(actionToVoteCategory)
                } ?: goToBOBA(referral = AwardsHomeReferral.PopUpReminder().key)
            }

            3 -> {
                if (hasVoted) {
                    goToBOBA(referral = AwardsHomeReferral.PopUpReminder().key)
                } else {
                    dataReminder.categoryId?.let { categoryId ->
                        val actionToVoteIntroReminder =
                            HomeFragmentDirections.actionToIntroVote(
                                categoryId,
                                emptyString(),
                                IntroVoteReferral.PopUpReminder().key
                            )
                        currentNavController?.value?.navigate(actionToVoteIntroReminder)
                    } ?: goToBOBA(referral = AwardsHomeReferral.PopUpReminder().key)
                }
            }
        }
    }

    /**
     * Same destination as goToAddProduct, used by the plus menu and by banner links.
     */
    private fun navigateToAddProduct() {
        val actionToIntroReminder = HomeFragmentDirections.actionIntroAddProduct()

        currentNavController?.value?.navigate(actionToIntroReminder)
    }

    // Opens the single page requested through the "type_page" extra of the intent
    private fun getIntentDataOtherModule() {
        // The default 100 matches no branch, so a missing or unknown type opens nothing here.
        // Types 13 and 17 share one branch, and handleOpenSinglePage tells them apart by type.
        intent.apply {
            val typePage = getIntExtra("type_page", 100)
            val referral = getStringExtra("referral")
            when (typePage) {
                0 -> {
                    handleOpenSinglePage(
                        type = typePage,
                        product = getParcelableData("products", Product::class.java),
                        referral = referral,
                        isFromFDS = getBooleanExtra(
                            "isFromFemaleDailyStudio",
                            false
                        )
                    )
                }

                1 -> {
                    handleOpenSinglePage(
                        type = typePage,
                        user = getParcelableData("user", User::class.java),
                        referral = referral
                    )
                }

                2 -> {
                    handleOpenSinglePage(
                        type = typePage,
                        referral = referral,
                        topic = getParcelableData("topic", Topic::class.java)
                    )
                }

                4 -> {
                    handleOpenSinglePage(
                        type = typePage,
                        review = getParcelableData("review", Review::class.java),
                        referral = referral
                    )
                }

                5 -> {
                    handleOpenSinglePage(
                        type = typePage,
                        referral = referral,
                        postId = getIntExtra("post_id", 0)
                    )
                }

                6 -> {
                    handleOpenSinglePage(
                        type = typePage,
                        referral = referral,
                        productSlug = getStringExtra("url") ?: ""
                    )
                }

                16 -> {
                    handleOpenSinglePage(
                        type = typePage,
                        referral = referral,
                        serviceSlug = getStringExtra("url") ?: ""
                    )
                }

                11 -> {
                    handleOpenSinglePage(
                        type = typePage,
                        user = getParcelableData("user", User::class.java),
                    )
                }

                12 -> {
                    handleOpenSinglePage(
                        type = typePage,
                        eventCode = getStringExtra("code"),
                    )
                }

                13, 17 -> {
                    handleOpenSinglePage(
                        type = typePage,
                        referral = referral,
                        categorySlug = getStringExtra("url") ?: ""
                    )
                }

                //navigate to notification
                15 -> {
                    handleOpenSinglePage(type = typePage)
                }

                //Review in page Product Review
                14 -> {
                    isAfterReview = true
                    handleOpenSinglePage(
                        type = typePage,
                        referral = referral,
                        userName = getStringExtra("userName"),
                        productId = getIntExtra("productId", 0),
                        reviewId = getIntExtra("reviewId", 0)
                    )
                }
            }
        }
    }

    /**
     * The bottom bar is looked up again if it was not found yet. The layout margin changes only
     * when visibility differs from the last applied margin state.
     */
    private fun showMainMenu(isVisble: Boolean) {
        navigationBottom?.visibility = if (isVisble) View.VISIBLE else View.GONE
        butttonnMainPlus?.visibility = if (isVisble) View.VISIBLE else View.GONE
        bottomBar?.let {
            it.visibility = if (isVisble) View.VISIBLE else View.GONE
        } ?: run {
            bottomBar = findViewById(R.id.bottomBar)
            bottomBar?.visibility = if (isVisble) View.VISIBLE else View.GONE
        }
        if (isVisble != isShowMarginMenu) {
            updateMarginBottom(isVisble)
        }
    }

    /**
     * The nav host gets a 56 dp bottom margin, converted by dpToPx, while the menu is shown and 0
     * otherwise. The state flag is updated only when the layout params are CoordinatorLayout
     * params.
     */
    private fun updateMarginBottom(isShowMenuMargin: Boolean) {
        navHostFragments?.let {
            (it.layoutParams as CoordinatorLayout.LayoutParams?)?.let { param ->
                param.setMargins(
                    0,
                    0,
                    0,
                    if (isShowMenuMargin) 56.dpToPx() else 0
                )
                it.layoutParams = param
                isShowMarginMenu = isShowMenuMargin
            }
        } ?: run {
            navHostFragments = findViewById(R.id.navHostFragments)
            (navHostFragments?.layoutParams as CoordinatorLayout.LayoutParams?)?.let { param ->
                param.setMargins(
                    0,
                    0,
                    0,
                    if (isShowMenuMargin) 56.dpToPx() else 0
                )
                navHostFragments?.layoutParams = param
                isShowMarginMenu = isShowMenuMargin
            }
        }
    }

    /**
     * Replaces the nav host's graph with home_navigation, starting at the destination for the
     * type, with matching arguments. It then sets up the toolbar and back handling, publishes this
     * controller as currentNavController so deep link code reuses it, and hides the bottom bar.
     */
    private fun handleOpenSinglePage(
        type: Int,
        user: User? = null,
        product: Product? = null,
        review: Review? = null,
        referral: String? = emptyString(),
        talk: Talk? = null,
        topic: Topic? = null,
        postId: Int? = null,
        eventCode: String? = null,
        userName: String? = null,
        productId: Int? = null,
        reviewId: Int? = null,
        categorySlug: String? = null,
        productSlug: String? = null,
        serviceSlug: String? = null,
        isFromFDS: Boolean? = null,
    ) {
        // The non-null cast requires a NavHostFragment in navHostFragments and throws if none is
        // found.
        val navHost =
            supportFragmentManager.findFragmentById(R.id.navHostFragments) as NavHostFragment
        val navController = navHost.navController
        val navGraph =
            navController.navInflater.inflate(com.galtania.fdcore.R.navigation.home_navigation)
        val args = Bundle()
        when (type) {
            0 -> {
                navGraph.setStartDestination(com.galtania.fdcore.R.id.navigationProductDetail)
                // The product is opened by id with a missing product giving 0. The FDS flag extra
                // is added only when it was provided.
                args.putInt("id", product?.id ?: 0)
                isFromFDS?.let {
                    args.putBoolean("isFromFemaleDailyStudio", isFromFDS)
                }
                args.putString("referral", referral)
            }

            1 -> {
                navGraph.setStartDestination(com.galtania.fdcore.R.id.navigationProfile)
                args.putInt("userId", user?.id ?: 0)
                args.putString("userName", user?.username ?: "")
            }

            2 -> {
                navGraph.setStartDestination(com.galtania.fdcore.R.id.navigationTopicDetail)
                args.putInt("topicId", topic?.id ?: 0)
                args.putString("groupTitle", topic?.title)
                args.putString("slug", topic?.slug)
                args.putString("referral", referral)
            }

            4 -> {
                navGraph.setStartDestination(com.galtania.fdcore.R.id.navigationReviewProfile)
                args.putString("userName", review?.user?.username)
                args.putInt("reviewId", review?.id ?: 0)
                args.putInt("productId", review?.productId ?: 0)
                args.putString("referral", referral)
                // Review pages opened by type 4 always pass true for the FDS flag argument.
                args.putBoolean("isFromFemaleDailyStudio", true)
            }

            5 -> {
                navGraph.setStartDestination(com.galtania.fdcore.R.id.navigationPostDetail)
                args.putInt("postId", postId ?: 0)
            }

            6 -> {
                navGraph.setStartDestination(com.galtania.fdcore.R.id.navigationProductDetail)
                args.putInt("id", 0)
                args.putString("referral", ProductDetailReferral.Browser().key)
                args.putString("slug", productSlug)
                // Types 6, 16, 13 and 17 come from browser links, so intent.data is cleared to
                // keep the link from being handled again.
                intent?.data = null
            }

            16 -> {
                navGraph.setStartDestination(com.galtania.fdcore.R.id.navigationTreatmentDetail)
                args.putString("referral", TreatmentDetailReferral.Browser().key)
                args.putString("slug", serviceSlug)
                intent?.data = null
            }

            11 -> {
                navGraph.setStartDestination(com.galtania.fdcore.R.id.navigationWishlist)
                args.putInt("userId", user?.id ?: 0)
                args.putString("userName", user?.username ?: "")
            }

            12 -> {
                navGraph.setStartDestination(com.galtania.fdcore.R.id.navigationEventDetail)
                args.putString("referral", referral)
                args.putString("code", eventCode)
            }

            13 -> {
                navGraph.setStartDestination(com.galtania.fdcore.R.id.navigationVariants)
                args.putString("referral", VariantsReferral.Browser().key)
                // Types 13 and 17 open the same variants screen and differ only in the "type"
                // argument, product or service.
                args.putString("type", "product")
                args.putParcelable(
                    "category",
                    CategoryV2(
                        slug = (categorySlug ?: "")
                    )
                )
                intent?.data = null
            }

            17 -> {
                navGraph.setStartDestination(com.galtania.fdcore.R.id.navigationVariants)
                args.putString("referral", VariantsReferral.Browser().key)
                args.putString("type", "service")
                args.putParcelable(
                    "category",
                    CategoryV2(
                        slug = (categorySlug ?: "")
                    )
                )
                intent?.data = null
            }

            14 -> {
                //Review in page Product Review
                navGraph.setStartDestination(com.galtania.fdcore.R.id.navigationReviewProfile)
                args.putString("referral", referral)
                args.putString("userName", userName)
                args.putInt("productId", productId ?: 0)
                args.putInt("reviewId", reviewId ?: 0)
            }

            15 -> {
                navGraph.setStartDestination(com.galtania.fdcore.R.id.navigationNotification)
            }

            else -> {
                // Shows a generic error and finishes the activity. The graph is still set below.
                handleErrorOpenPage()
            }
        }
        navController.setGraph(navGraph, args)
        pageAppBarConfiguration(
            null,
            noHomeIconFragment = setOf(),
            navController = navController
        )
        pageBack(state = true)
        // Wrapped in a new MutableLiveData so that the code reading currentNavController?.value
        // works the same as with tab controllers.
        val data = MutableLiveData<NavController>()
        data.value = navController
        currentNavController = data
        mainVm.bottomBar(false)
    }

    private fun handleErrorOpenPage() {
        showMessage(FDString.generalSomethingWentWrong())
        finish()
    }

    /**
     * The result arrives in the videoLiveStream observer, which may request the fallback channel.
     */
    private fun getVideoLiveStream(channelName: String) {
        liveStreamViewModel.videoLiveStream(channel = channelName)
    }

    /**
     * The widget counts as shown while a fragment tagged "video_widget" is added.
     */
    private fun isVideoWidgetShowed(): Boolean {
        return supportFragmentManager.findFragmentByTag("video_widget")?.isAdded ?: false
    }

    private fun showVideoWidget() {
        // The widget is attached only if not already added and the current destination is home,
        // feed or discover. commitAllowingStateLoss lets a late network result attach it even
        // after state has been saved.
        if (!isVideoWidgetShowed() && (listOf(
                com.galtania.fdcore.R.id.navigationHome,
                com.galtania.fdcore.R.id.navigationFeed,
                com.galtania.fdcore.R.id.navigationDiscover
            ).contains(getCurrentNav()))
        ) {
            videoWidgetFragment?.let {
                supportFragmentManager.beginTransaction().replace(
                    R.id.containerVideoWidget,
                    it,
                    "video_widget"
                ).commitAllowingStateLoss()
            }
        }
    }

    private fun trackingViewVideoWidget(referralLocation: String) {
        videoWidgetFragment?.trackingViewVideoWidget(referralLocation)
    }

    /**
     * Acts only while the widget fragment is added: clears the stream passed to editorial home,
     * hides the container and stops the video.
     */
    private fun destroyVideoWidget() {
        if (isVideoWidgetShowed()) {
            videoLiveStream = null
            containerVideoWidget?.gone()
            videoWidgetFragment?.destroyVideo()
        }
    }

    private fun playVideoWidget() {
        videoWidgetFragment?.playVideo()
    }

    private fun pauseVideoWidget() {
        videoWidgetFragment?.pauseVideo()
    }

    /**
     * An empty string outside the main tabs, where the bottom bar is hidden.
     */
    fun getReferralMain(): String? {
        if (bottomBar?.visibility == View.VISIBLE) return lastReferralActive
        return emptyString()
    }

    /**
     * Does nothing when guestModeVm is null or the user is signed in. Choosing login sends the
     * user to authentication and saves a non-empty deep link for onResume.
     */
    private fun showBottomSheetLogin(
        saveDeepLink: String = emptyString(),
        referral: String,
        sourceUrl: String = emptyString()
    ) {
        guestModeVm?.let {
            if (!it.isUserLoggedIn()) {
                val dialog = BottomGuestLoginFragment.newInstance(moveToAuth = {
                    guestModeVm?.navigateToAuth(this, referral, sourceUrl)
                    // Keep the deeplink so it can be opened after login
                    if (saveDeepLink.isNotEmpty()) {
                        guestModeVm?.updateValueDeepLink(saveDeepLink)
                    }
                })
                dialog.show(supportFragmentManager, BottomGuestLoginFragment::class.java.simpleName)
            }
        }
    }

    /**
     * Routes a banner URL the same way as handleDeepLink, but most targets carry the caller's
     * referral and several use fixed banner or pop-up keys. Some link types handled by
     * handleDeepLink, such as NavEvent, have no branch here.
     */
    fun navigationDeeplinkBanner(banner: Banner, referral: String) {
        this.navigateDeeplink(
            url = banner.url.orEmpty(),
            navigateToApp = { navigation: NavigationType ->
                when (navigation) {
                    is NavVariants -> goToVariantList(navigation.slug, navigation.type)
                    is NavVariant -> goToVariant(navigation.slug, navigation.type)
                    is NavEditorialHome -> goToEditorialHome(EditorialHomeReferral.Home().key)
                    is NavGroups -> {
                        val bundle = Bundle()
                        bundle.putString("referral", GroupHomeReferral.Banner().key)
                        currentNavController?.value?.navigate(R.id.navigationGroupHome, bundle)
                    }

                    is NavGroup -> {
                        // The caller's referral is passed positionally, before the slug.
                        val directions =
                            HomeFragmentDirections.actionToGroupDetail(referral, slug = navigation.slug)
                        currentNavController?.value?.navigate(directions)
                    }

                    is NavProductRecommendations -> {
                        val bundle = Bundle()
                        bundle.putSerializable("queries", navigation.queries as Serializable)
                        currentNavController?.value?.navigate(
                            resId = R.id.navigationProductMatches,
                            args = bundle
                        )
                    }

                    is NavEventList -> {
                        val directions = HomeFragmentDirections.actionToEventList(referral = EventListReferral.Banner().key)
                        currentNavController?.value?.navigate(directions)
                    }

                    is NavFDSHome -> {
                        goToModuleFDS(
                            dataIntent = GoToHomePage(referralToFDS = referral)
                        )
                    }

                    is NavBOBAHome -> {
                        val deeplink = HomeFragmentDirections.actionAwards(referral = AwardsHomeReferral.PopUpReminder().key)
                        currentNavController?.value?.navigate(deeplink)
                    }

                    is NavTryReviewHome -> {
                        // The floating-button referral is kept, and any other referral becomes the
                        // Banner key.
                        val directions = HomeFragmentDirections.actionTryReview(
                            referral = if (referral == TryReviewHomeReferral.FloatingButton().key) referral else TryReviewHomeReferral.Banner().key
                        )
                        currentNavController?.value?.navigate(directions)
                    }

                    is NavTalkHome -> {
                        currentNavController?.value?.navigate(R.id.navigationTalkHome)
                    }

                    is NavCategoryFDS -> goToModuleFDS(
                        dataIntent = GoToCatalog(
                            referral = referral, slugOrId = navigation.categorySlugOrId,
                            referralToFDS = referral
                        )
                    )

                    is NavFlashSaleFDS -> {
                        goToModuleFDS(
                            dataIntent = GoToCatalogFlashSale
                        )
                    }

                    is NavBrandFDS -> {
                        goToModuleFDS(
                            dataIntent = GoToBrandDetail(
                                referral = referral,
                                slugOrId = navigation.brandSlugOrId,
                                referralToFDS = referral
                            )
                        )
                    }

                    is NavProductFDS -> {
                        goToModuleFDS(
                            dataIntent = GoToProductDetail(
                                referral = referral,
                                productId = navigation.slugOrId,
                                sectionProduct = navigation.type,
                                referralToFDS = ProductDetailFDSReferral.Banner().key
                            )
                        )
                    }

                    is NavArticleVideo -> {
                        goToEditorialVideoList(referral = referral)
                    }

                    is NavArticleDetail -> {
                        goToModuleArticleDetail(slugOrId = navigation.path, referral = referral)
                    }

                    is NavShare -> {
                        openShareUrl(navigation.code)
                    }

                    is NavTryReview -> {
                        goToTryNReview(banner = banner)
                    }

                    is NavTopic -> {
                        this.topicVm?.topic(navigation.slug)
                    }

                    is NavAddProduct -> {
                        navigateToAddProduct()
                    }

                    is NavBrandDetail -> {
                        val directions = HomeFragmentDirections.actionToBrandDetail(
                            brandSlug = navigation.slug, type = navigation.type,
                            referral = referral
                        )
                        currentNavController?.value?.navigate(directions)
                    }

                    is NavProduct -> {
                        this.goToProductDetail(navigation.slug)
                    }

                    is NavAddReview -> {
                        goToAddReview(
                            requestCode = RequestCodeConstant.ADD_REVIEW,
                            referral = AddReviewReferral.URL().key,
                            addType = navigation.type
                        )
                    }

                    is NavGuestUser -> {
                        this.showBottomSheetLogin(
                            saveDeepLink = banner.url.orEmpty(),
                            referral = LoginReferral.URL().key,
                            sourceUrl = navigation.sourceUrl
                        )
                    }

                    is NavCompleteProfile -> {
                        actionCompleteBeauty(0)
                    }

                    is NavArticleList -> {
                        goToEditorialArticleList(ArticleListReferral.Url().key, navigation, FDString.titleArticles())
                    }

                    is NavProfile -> {
                        goToUserProfile(navigation.userId, navigation.userName)
                    }
                    is NavMission -> {
                        goToModuleLoyalty()
                    }

                    is NavVoucherPosList -> {
                        val deeplink  = HomeFragmentDirections.actionToVoucherPOS()
                        currentNavController?.value?.navigate(deeplink)
                    }

                    is NavFeedDetail -> {
                        navigateToFeedDetail(navigation.postId)
                    }
                }
            },
            isUserLoggedIn = guestModeVm?.isUserLoggedIn().orFalse()
        )
    }


    /**
     * The referral is passed unchanged to the editorial module, marked as a video list.
     */
    fun goToEditorialVideoList(referral: String) {
        val intent = Intent()
        intent.putExtra("referral", referral)
        EditorialIntentTypeEnum.toIntent(
            intent,
            EditorialIntentTypeEnum.VIDEO_LIST
        )
        val moduleEditorial = ConfigureConstant.Feature(this).moduleEditorial
        this.loadAndLaunchModule(
            name = moduleEditorial,
            data = intent,
            true
        )
    }

    /**
     * Returns unless no status dialog or pop-up is showing, a pop-up is pending and home is
     * current. A stored floating-button banner is not turned into a pop-up.
     */
    fun checkPopUpDialogState() {
        if (dialogStatusUser?.isShowing == true
            || dialogPopUpBanner?.isShowing == true
            || !dialogPopUpNeedToShow
            || getCurrentNav() != R.id.navigationHome
        ) return

        // Floating button banners are not shown as a pop-up
        banner?.let {
            if (it.placement != "floating_button_apps") {
                showPopUpBanner(it)
            }
        }
    }
}
