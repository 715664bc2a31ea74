package com.galtania.main.ui.main

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import com.galtania.commons.ext.emptyString
import com.galtania.commons.helper.SentryHelper
import com.galtania.commons.preference.Preferences
import com.galtania.components.view.FdGroupBalloon
import com.galtania.data.fdbr.local.entity.setting.AppRating
import com.galtania.domain.fdboba.model.CategoryAward
import com.galtania.domain.fdbr.model.banner.Banner
import com.galtania.domain.fdbr.model.livestream.VideoLiveStream
import com.galtania.domain.fdbr.model.post.Post
import com.galtania.domain.fdbr.model.variant.Product
import com.galtania.domain.fdprofile.model.CompleteProfile
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdSplash
import com.galtania.fdcore.business.viewmodel.AppRatingViewModel
import com.galtania.fdcore.business.viewmodel.AuthViewModel
import com.galtania.fdcore.business.viewmodel.AwardsViewModel
import com.galtania.fdcore.business.viewmodel.BannerViewModel
import com.galtania.fdcore.business.viewmodel.FeedViewModel
import com.galtania.fdcore.business.viewmodel.GuestModeViewModel
import com.galtania.fdcore.business.viewmodel.LiveStreamViewModel
import com.galtania.fdcore.business.viewmodel.PredefineViewModel
import com.galtania.fdcore.business.viewmodel.ShareViewModel
import com.galtania.fdcore.business.viewmodel.TopicViewModel
import com.galtania.fdcore.business.viewmodel.auth.SsoViewModel
import com.galtania.fdcore.util.videowidget.VideoWidgetFragment
import com.galtania.fdcore.util.view.gone
import com.galtania.fdcore.util.view.visible
import com.galtania.main.R
import com.galtania.main.di.viewmodel.FDBRVmInjector
import com.google.android.material.bottomappbar.BottomAppBar
import com.google.android.material.bottomnavigation.BottomNavigationView
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class MainActivity : FdActivity(R.layout.view_main) {

    private var shareVm: ShareViewModel? = null

    val authVm : AuthViewModel by lazy {
        ViewModelProvider(this)[AuthViewModel::class.java]
    }

    private val ssoViewModel: SsoViewModel by viewModel()

    var topicVm: TopicViewModel? = null
    private var appRatingVm: AppRatingViewModel? = null
    private var awardsVm: AwardsViewModel? = null
    private var predefineVM: PredefineViewModel? = null
    private var bannerVm: BannerViewModel? = null
    private var guestModeVm: GuestModeViewModel? = null
    private var fcmTokenDisposable: Disposable? = null
    private var stateFromCompleteProfileDisposable: Disposable? = null
    private var stateVideoDisposable: Disposable? = null
    private var accountStatusExpiredDisposable: Disposable? = null
    private var refreshAccountStatusDisposable: Disposable? = null

    private val feedVm: FeedViewModel by lazy{
        ViewModelProvider(this)[FeedViewModel::class.java]
    }
    private val liveStreamViewModel: LiveStreamViewModel by lazy {
        ViewModelProvider(this)[LiveStreamViewModel::class.java]
    }

    private var currentNavController: LiveData<NavController>? = null
    private val mainFactory by lazy { FDBRVmInjector.mainFactory }
    val mainVm : MainViewModel by viewModels { mainFactory }

    private var layoutLoader: ConstraintLayout? = null
    private var componentToolbar: ConstraintLayout? = null
    private var imageXb: ImageView? = null
    private var butttonnMainPlus: ImageView? = null

    private var navHostFragments: FragmentContainerView? = null
    private var navigationBottom: BottomNavigationView? = null
    private var fabEventMain: FdGroupBalloon? = null

    private var isProfileOpen: Boolean = false
    private var isNotificationListOpen: Boolean = false
    private var rateAlready: Boolean = false
    private var remindMeLater: Boolean = false
    private var showDialogAppRating: Boolean = false
    private var isNeedShowFab : Boolean = false
    private var isFromNotification = false

    private var isNeedUpdateFromReviewFeed : Boolean = false

    private var userId: Int = 0
    private var retrySessionExpired = false

    private var containerVideoWidget : FrameLayout? = null
    private var videoWidgetFragment : VideoWidgetFragment? = null

    private var bottomBar: BottomAppBar? = null

    var dialogStatusUser: Dialog? = null
    private var showDialogStatusUser: Boolean = true
    var isDeletionDetailOpen: Boolean = false

    private var lastReferralActive : String = emptyString()

    var discoverData = mutableListOf<Post>()
    var discoverHashtagData = mutableListOf<Post>()
    var wishlistData = mutableListOf<Product>()
    private var isCheckDataPredefine: Boolean = true

    private var fabClose : AppCompatImageView? = null

    private var videoLiveStream: VideoLiveStream? = null

    private var categoryAward: CategoryAward? = null

    var actionWishlist : Boolean = false
    private var isBobaPopUpFetched : Boolean = false
    private var isFABFetched : Boolean = false
    private var isPopUpBannerFetched : Boolean = false
    private var dialogPopUpBobaReminder: Dialog? = null
    private var dialogPopUpBanner: Dialog? = null
    private var dialogPopUpNeedToShow = false

    private var isFirstOnCreate = true

    private lateinit var appRating: AppRating
    private var dialogAppRating: Dialog? = null
    private var isOtherModule = false
    private var isNeedCheckFromLocal = false
    private var isNeedRefreshAfterAddReview = false
    private var isNeedUpdateListPostUser = false

    private var isShowMarginMenu: Boolean = true

    private var uniqueCode : String = emptyString()
    private var referral : String = emptyString()

    private var isNeedFragmentForResult: Boolean = false

    private var banner: Banner? = null
    private var completeProfile: CompleteProfile? = null
    private var isFragmentReviewActive = false
    private var isAddReviewFromProduct = false

    private var isReadyOpen = false
    private var isOpenShareLink = false
    private var isWaitingForOpenShareLink = false

    var reminderTriggerAPI: Int = 0
    var activityTriggerAPI: Int = 0

    private var isAfterReview = false

    private var isActive = true

    private var referralShareLink : String = emptyString()

    fun getCompleteProfileEntity() = completeProfile

    /**
     * A fresh instance always starts with isFirstOnCreate true, so any creation that comes with
     * saved state goes back to the splash screen instead of rebuilding this screen from that
     * state.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        if (isFirstOnCreate && savedInstanceState != null) {
            restartApp()
        }
        isFirstOnCreate = false
        Preferences(this, "prefLeavingHome").setBoolean(false)
        // Reads isOtherModule before super.onCreate, so the flag comes from the launching intent
        // before initialize() and initUI() use it.
        handleOpenProductFromWebView()
        super.onCreate(savedInstanceState)
    }

    override fun initialize(savedInstanceState: Bundle?) {
        // The cached user and feed are cleared and the navigation is built only on a fresh start.
        // A restored instance keeps its existing state.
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

        // Runs on fresh and restored starts alike, but only when userId() is above zero and the
        // activity was not opened from another module.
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

    override fun initUI() {
        super.initUI()

        // When the activity is opened from another module, the banner, FAB and reminder fetches
        // are skipped, and only that module's intent data is read.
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

    private fun handleOpenProductFromWebView() {
        isOtherModule = intent.getBooleanExtra("isOtherModule", false)
    }

    /**
     * Starts the splash screen, then finishAffinity closes every activity in this task, so the app
     * starts over from the splash.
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
                // The link is handled on the main thread 500 ms after this method returns, not
                // right away.
                CoroutineScope(Dispatchers.Main).launch {
                    delay(500)
                    handleDeepLink(deeplink)
                }
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        // Replaces the stored intent so that later calls to intent see this one instead of the
        // intent that first created the activity.
        setIntent(intent)

        // Unlike handleIntent, this path does not check the launch flags or strip moe_app_id
        // parameters. The link is passed on exactly as received.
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

}
