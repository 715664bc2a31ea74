package com.galtania.main.ui.main

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.annotation.IdRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import com.galtania.analytics.referral.fdbr.AddPostReferral
import com.galtania.analytics.referral.fdbr.AddReviewReferral
import com.galtania.analytics.referral.fdbr.MainReferral
import com.galtania.analytics.referral.fdbr.VideoWidgetReferral
import com.galtania.analytics.referral.fduser.LoginReferral
import com.galtania.commons.enums.VideoStateEnum
import com.galtania.commons.eventbus.RxBus
import com.galtania.commons.eventbus.event.AccountStatusExpiredEvent
import com.galtania.commons.eventbus.event.FCMUserEvent
import com.galtania.commons.eventbus.event.RefreshAccountStatus
import com.galtania.commons.eventbus.event.RefreshProfileUser
import com.galtania.commons.eventbus.event.ReselectDiscoverEvent
import com.galtania.commons.eventbus.event.ReselectFeedEvent
import com.galtania.commons.eventbus.event.StateVideoEvent
import com.galtania.commons.eventbus.event.UpdateStateFromCompleteProfileEvent
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.getDeviceId
import com.galtania.commons.ext.observeFreshly
import com.galtania.commons.ext.orFalse
import com.galtania.commons.ext.setupWithNavController
import com.galtania.commons.preference.Preferences
import com.galtania.components.view.FdGroupBalloon
import com.galtania.domain.fdauth.request.SaveFCMRequest
import com.galtania.domain.fdbr.model.livestream.VideoLiveStream
import com.galtania.fdcore.R
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.business.viewmodel.AppRatingViewModel
import com.galtania.fdcore.business.viewmodel.AwardsViewModel
import com.galtania.fdcore.business.viewmodel.BannerViewModel
import com.galtania.fdcore.business.viewmodel.GuestModeViewModel
import com.galtania.fdcore.business.viewmodel.PredefineViewModel
import com.galtania.fdcore.business.viewmodel.ShareViewModel
import com.galtania.fdcore.business.viewmodel.TopicViewModel
import com.galtania.fdcore.util.view.fadeIn
import com.galtania.fdcore.util.view.fadeOut
import com.galtania.fdcore.util.view.gone
import com.galtania.main.ui.bottom.menu.BottomMenuFragment
import com.google.android.material.bottomappbar.BottomAppBar
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.moengage.firebase.MoEFireBaseHelper
import io.reactivex.disposables.Disposable

class MainActivity : FdActivity() {

    //region properties
    private var appRatingVm: AppRatingViewModel? = null
    private var shareVm: ShareViewModel? = null
    private var awardsVm: AwardsViewModel? = null
    private var bannerVm: BannerViewModel? = null
    private var topicVm: TopicViewModel? = null
    private var guestModeVm: GuestModeViewModel? = null
    private var predefineVM: PredefineViewModel? = null

    private lateinit var navHostFragments: FragmentContainerView
    private var currentNavController: LiveData<NavController>? = null
    private var navigationBottom: BottomNavigationView? = null
    private lateinit var bottomBar: BottomAppBar
    private var lastReferralActive: String? = null
    private var referral: String? = null
    private var isActive = false

    var videoLiveStream: VideoLiveStream? = null

    // flag to check and forced for predefined
    private var isCheckDataPredefine = false

    // flag for the get the profile from local or not
    private var isNeedCheckFromLocal = false

    // if other module is shown then some logic functionality won't be shown
    private var isOtherModule = false
    private var isReadyOpen = false

    // region for fab button
    private var fabEventMain: FdGroupBalloon? = null
    private var fabClose: AppCompatImageView? = null
    private var isNeedShowFab = false

    private var fcmTokenDisposable: Disposable? = null
    private var refreshAccountStatusDisposable: Disposable? = null
    private var stateFromCompleteProfileDisposable: Disposable? = null
    private var accountStatusExpiredDisposable: Disposable? = null
    private var stateVideoDisposable: Disposable? = null
    private var butttonnMainPlus: ImageView? = null

    //endregion

    override fun listener() {
        super.listener()
        // Each option in the plus menu checks guest mode first. A logged-out user is sent to auth
        // with that option's referral key, and the add flow does not open.
        butttonnMainPlus?.setOnClickListener {
            BottomMenuFragment(
                openPost = {
                    if (guestModeVm != null && guestModeVm?.isUserLoggedIn() == false) {
                        guestModeVm?.navigateToAuth(fragmentActivity =  this@MainActivity, key = AddPostReferral.PlusButton().key)
                        return@BottomMenuFragment
                    }
                    goToModuleAdd(2002,
                        "Post",
                        referral = AddPostReferral.PlusButton().key
                    )
                },
                openReview = {
                    if (guestModeVm != null && guestModeVm?.isUserLoggedIn() == false) {
                        guestModeVm?.navigateToAuth(fragmentActivity =  this@MainActivity, key = AddReviewReferral.PlusButton().key)
                        return@BottomMenuFragment
                    }
                    goToAddReview(
                        2000,
                        AddReviewReferral.PlusButton().key,
                        "Add Review Product"
                    )
                },
                openProduct = {
                    if (guestModeVm != null && guestModeVm?.isUserLoggedIn() == false) {
                        guestModeVm?.navigateToAuth(fragmentActivity =  this@MainActivity, key = LoginReferral.PlusButton().key)
                        return@BottomMenuFragment
                    }
                    navigateToAddProduct()
                }
            ).apply {
                show(supportFragmentManager, "BottomMenuDialog")
            }
            // The live video widget is torn down whenever the plus menu is opened.
            destroyVideoWidget()
        }

        fcmTokenDisposable = RxBus.listen(FCMUserEvent::class.java).subscribe {
            storeTokenFcm(tokenFcm = it.token)
        }

        refreshAccountStatusDisposable =
            RxBus.listen(RefreshAccountStatus::class.java).subscribe {
                // Events that arrive while isActive is false are dropped, not queued, so a missed
                // refresh is not replayed later.
                if (isActive) {
                    // Cleared before the reload so loadCompleteProfile sees it as false and does
                    // not use the local profile.
                    isNeedCheckFromLocal = false
                    loadCompleteProfile()
                }
            }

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

        // The video state listener is only attached in the main module. In another module the
        // widget is destroyed in initProcess instead.
        if (!isOtherModule) {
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

        fabClose?.setOnClickListener {
            // Clearing the flag keeps the FAB hidden when the user comes back to home later.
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
        // A null token does nothing at all.
        tokenFcm?.let { token ->
            mainVm.setTokenFcm(token)
            MoEFireBaseHelper.getInstance().passPushToken(applicationContext, token)
            // The token is always handed to the view model and MoEngage. It is sent to the server
            // only when it differs from the stored token and the user is logged in. A null
            // guestModeVm counts as logged out.
            if (token != Preferences(this, "prefFirebaseToken").getString()) {
                if (guestModeVm?.isUserLoggedIn().orFalse()) {
                    mainVm.saveTokenFCM(
                        SaveFCMRequest(
                            deviceId = getDeviceId(),
                            firebaseId = token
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
        super.initProcess()
        if (!isOtherModule) {
            checkNotificationPermission()
            subscribeTopic()
            // The live stream and the notification and topic setup run only when this is not
            // another module.
            getVideoLiveStream(channel = "fdn1ily")
        } else {
            destroyVideoWidget()
            showMainMenu(false)
        }
        // The user-level check only runs when this flag is set.
        if (isCheckDataPredefine) {
            checkUserLevel()
        }
    }

    private fun checkUserLevel() {
        predefineVM?.userLevel?.observeFreshly(this) {
            // The flag is cleared on every emission.
            isCheckDataPredefine = false
            val currentUserLevel = Preferences(this, "constPrefUserPredefined").getInt()
            // A stored level of zero or below counts as unset, so the predefine service starts
            // even when it equals the observed level.
            if (currentUserLevel != it || currentUserLevel <= 0) {
                startPredefineService()
            }
        }
    }

    /**
     * [on restore instance state, the bottom navigation bar is attached again]
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        if (!isOtherModule) {
            // Restoring state rebuilds the bottom navigation so its controllers are attached
            // again. This is skipped in another module.
            setupBottomNavigationBar()
        }
    }

    /**
     * [select to profile]
     */
    fun selectProfile() {
        navigationBottom?.selectedItemId = R.id.profile
    }

    /**
     * simplify function on oncreate
     */
    private fun initiateMainPage() {
        //initiate viewmodel
        appRatingVm = ViewModelProvider(this).get(AppRatingViewModel::class.java)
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
        val navGraphIds = listOf(
            R.navigation.home_navigation,
            R.navigation.feed_navigation,
            R.navigation.discover_navigation,
            R.navigation.profile_navigation,
        )
        // Destinations where the bottom bar is shown. dialogMenu is included so the bar stays
        // visible behind the plus dialog.
        val navMainMenuPageIDs = listOf(
            R.id.navigationHome,
            R.id.navigationFeed,
            R.id.dialogMenu,
            R.id.navigationDiscover,
            R.id.navigationProfile
        )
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
            globalIsGuestMode = !(guestModeVm?.isUserLoggedIn().orFalse()),
            navAction = { destId ->
                if (guestModeVm != null && guestModeVm?.isUserLoggedIn() == true) {
                    // Logged-in users get the whole bar rebuilt, and destId is then selected at
                    // the end of that call.
                    setupBottomNavigationBar(destId)
                } else {
                    // Guests get the login sheet instead. The referral depends on the tapped item,
                    // and any other id gets an empty referral.
                    showBottomSheetLogin(referral = if (destId == R.id.feed) LoginReferral.FeedButton().key else if (destId == R.id.discover) LoginReferral.DiscoverButton()
                        .key else if (destId == R.id.profile) LoginReferral.ProfileButton().key else emptyString())
                }
            },
            navCurrentId = navMainPageIDs
        )
        // Whenever the selected controller changes, setup the action bar.
        controller?.observe(this) { navController ->
            navController.addOnDestinationChangedListener { _, destination, _ ->
                when (destination.id) {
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

                // Tells the view model whether the bottom bar belongs on this destination.
                mainVm.bottomBar(navMainMenuPageIDs.contains(destination.id))
                // The FABs only show on home. Coming back to home fades them in only if they are
                // still wanted and at least one is not visible. Null views are ignored.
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

            // Besides the tab roots, follow, intro vote and voting are passed as top-level
            // destinations.
            pageAppBarConfiguration(
                topLevelDestinationIds = setOf(
                    R.id.navigationHome,
                    R.id.navigationFeed,
                    R.id.navigationDiscover,
                    R.id.navigationProfile,
                    R.id.navigationFollow,
                    R.id.navigationIntroVote,
                    R.id.navigationVoting,
                ),
                isMainPage = true,
                navController = navController,
                isShowToolbar = true
            )
        }
        // Handle reselection of a bottom navigation item.
        navigationBottom?.setOnNavigationItemReselectedListener { item ->
            when (item.itemId) {
                // Reselecting a tab publishes an event for that tab's screen to handle. Home calls
                // titleToolbarLeft directly instead.
                R.id.profile -> RxBus.publish(RefreshProfileUser())
                R.id.home -> titleToolbarLeft()
                R.id.discover -> RxBus.publish(ReselectDiscoverEvent())
                R.id.feed -> RxBus.publish(ReselectFeedEvent())
            }
        }

        currentNavController = controller
        // The requested page is selected only after the controllers and listeners are set up.
        selectedPage?.let {
            navigationBottom?.selectedItemId = it
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Returns true only when getBack() returns null.
        return getBack() == null
    }

    // endregion

}
