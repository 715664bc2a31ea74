/*
 * Base activity that screens extend for a shared startup sequence, toolbar control, module
 * navigation and session handling. onCreate inflates the constructor's layout and then calls
 * overridable hooks in a fixed order; the views looked up in initiateUiComponent are what the
 * toolbar methods later change, and each such call does nothing when a view id is absent. signIn
 * and signOut write and remove session keys in Preferences, and signOut relaunches the main
 * module. Module launches resolve a class name and start it directly or through resultContract,
 * whose results reach onResult with the stored requestCode. RxBus events and remote config checks
 * on resume open dialogs or start background work.
 */
package com.galtania.fdcore.application.base

import android.Manifest
import android.app.Dialog
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.MenuItem
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.work.OneTimeWorkRequest
import com.bumptech.glide.Glide
import com.galtania.analytics.event.fduser.AnalyticsClickLogOut
import com.galtania.analytics.event.fduser.AnalyticsClickLogin
import com.galtania.analytics.event.fduser.AnalyticsPeople
import com.galtania.analytics.event.fduser.AnalyticsSetUser
import com.galtania.analytics.model.PeopleUser
import com.galtania.analytics.module.AnalyticsModule
import com.galtania.analytics.module.CrashlyticsModule
import com.galtania.analytics.referral.fdbr.AddReviewReferral
import com.galtania.commons.constants.ConfigureConstant
import com.galtania.commons.enums.EditorialIntentTypeEnum
import com.galtania.commons.enums.ParamsModuleFDS
import com.galtania.commons.enums.SSOEnum
import com.galtania.commons.enums.VariantEnum
import com.galtania.commons.eventbus.RxBus
import com.galtania.commons.eventbus.event.AccountTakeoverEvent
import com.galtania.commons.eventbus.event.PredefineErrorEvent
import com.galtania.commons.eventbus.event.UpdateAppEvent
import com.galtania.commons.ext.getDeviceId
import com.galtania.commons.ext.isValidInt
import com.galtania.commons.ext.isValidMail
import com.galtania.commons.ext.getGreetings
import com.galtania.commons.ext.toCapitalizeWord
import com.galtania.commons.ext.openBrowserBlockBackToApp
import com.galtania.commons.ext.playStoreUrl
import com.galtania.commons.ext.observeIn
import com.galtania.commons.ext.observeFreshly
import com.galtania.commons.ext.orZero
import com.galtania.commons.ext.emptyString
import com.galtania.commons.helper.SensorEventHelper
import com.galtania.commons.helper.SentryHelper
import com.galtania.commons.network.FdConnectionInterface
import com.galtania.commons.preference.Preferences
import com.galtania.commons.utils.ApplicationProviderUtils
import com.galtania.commons.utils.BuildConfigUtils
import com.galtania.commons.utils.FdLogsUtils
import com.galtania.commons.utils.RemoteConfigUtils
import com.galtania.components.ext.dpToPx
import com.galtania.components.ext.setStyleText
import com.galtania.components.inputfilter.EmojiInputFilter
import com.galtania.components.message.toast.FdToast
import com.galtania.components.view.FdButton
import com.galtania.components.view.FdEditText
import com.galtania.components.view.FdNotificationBadge
import com.galtania.components.view.FdTextView
import com.galtania.data.fdauth.local.relation.Profile
import com.galtania.domain.fdauth.model.auth.LoginDomainModel
import com.galtania.domain.fdauth.model.auth.RowsDomainModel
import com.galtania.domain.fdbr.model.feed.Feed
import com.galtania.domain.fdbr.model.post.Post
import com.galtania.domain.fdbr.model.review.Review
import com.galtania.domain.fdbr.model.review.ReviewV2
import com.galtania.domain.fdbr.model.temporary.FeedDetailResponse
import com.galtania.domain.fdbr.model.variant.Product
import com.galtania.domain.fdprofile.model.user.User
import com.galtania.domain.fdprofile.model.user.VerifyUser
import com.galtania.domain.fdtalk.model.Talk
import com.galtania.domain.fdtalk.model.Topic
import com.galtania.domain.utils.FDLoading
import com.galtania.domain.utils.FDSuccess
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.generalUhOh
import com.galtania.domainkmp.stringres.data.generalSomethingWentWrongTryAgain
import com.galtania.domainkmp.stringres.data.ctaRetry
import com.galtania.domainkmp.stringres.data.ctaUpdate
import com.galtania.domainkmp.stringres.data.ctaYes
import com.galtania.domainkmp.stringres.data.ctaNo
import com.galtania.domainkmp.stringres.data.generalNoInternetConnection
import com.galtania.domainkmp.stringres.data.userPlaceholderSearch
import com.galtania.domainkmp.stringres.data.generalHelloUser
import com.galtania.domainkmp.stringres.data.generalBeautiful
import com.galtania.fdcore.R
import com.galtania.fdcore.business.viewmodel.AuthViewModel
import com.galtania.fdcore.business.viewmodel.auth.SsoViewModel
import com.galtania.fdcore.network.interceptor.MaintenanceInterceptor
import com.galtania.fdcore.service.PredefineBinder
import com.galtania.fdcore.util.bottom.configure.BottomConfigureDeveloperFragment
import com.galtania.fdcore.util.dialog.FdDialog
import com.galtania.fdcore.util.extension.showMessage
import com.galtania.fdcore.util.extension.createInputDataWorker
import com.galtania.fdcore.util.extension.createOneTimeWorkRequestBuilder
import com.galtania.fdcore.util.extension.enqueueOneTimeWorkRequest
import com.galtania.fdcore.util.phoenix.PhoenixActivator
import com.galtania.fdcore.util.view.imageCircle
import com.galtania.fdcore.util.view.gone
import com.galtania.fdcore.util.view.visible
import com.galtania.fdcore.util.view.showSoftKeyboard
import com.galtania.fdcore.util.view.onRightClicked
import com.galtania.fdcore.workmanager.DownloadWorker
import com.galtania.media.ui.FdMediaActivity
import com.google.android.material.appbar.AppBarLayout
import com.google.firebase.messaging.FirebaseMessaging
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.Calendar
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * layout is the resource id passed to setContentView in onCreate; only its value at that moment is
 * used here. Implementing FdConnectionInterface routes connection messages to onConnectionChange.
 */
abstract class FdActivity(var layout: Int) : AppCompatActivity(), FdConnectionInterface {

    /**
     * Returned by user(); this class never assigns it, so it stays null unless a subclass sets it,
     * and titleToolbarLeft's name lookup then falls back to userFullName.
     */
    protected var user: User? = null

    /**
     * Called right after setContentView and before initiateUiComponent, so a subclass can read the
     * bundle and its own views here, but the base toolbar fields are still null.
     */
    protected abstract fun initialize(savedInstanceState: Bundle?)

    /**
     * Blocking loader dialog created in onCreate; dialogLoader(state) shows and dismisses it, and
     * the SSO sign-out flow drives it while loading.
     */
    private var dialogLoader: Dialog? = null
    /**
     * Whether the home-as-up arrow is enabled; pageBack recomputes it and forces it false while
     * the right cancel button is on screen.
     */
    var isBack: Boolean = true
    var back: (() -> Unit)? = null
    var feedId: Int? = null
    var followStatus: Boolean? = null
    var review: Review? = null
    var feedPosition: Int? = null
    var feed: Feed? = null
    var reviewService : ReviewV2? = null
    var typeResult: String = emptyString()
    var dialogMenu : Dialog? = null
    var dialogDelete : Dialog? = null
    var dialogReport : Dialog? = null
    var dialogBlock : Dialog? = null
    /**
     * Each dialog is kept so its show method can skip building a second one while the first is
     * still showing; the three disposables are released in onDestroy.
     */
    private var updateAppDialog : Dialog? = null
    private var updateAppDisposable : Disposable? = null
    private var predefineErrorDialog : Dialog? = null
    private var predefineErrorDisposable : Disposable? = null
    /**
     * Replaced whole by setVerifyUser and returned unchanged by getVerifyType; starts as a default
     * VerifyUser.
     */
    private var verifyUser = VerifyUser()
    /**
     * Stays null when onCreate returned early, in which case onResume and onDestroy leave the
     * maintenance interceptor untouched.
     */
    private var maintenanceNavigation: (() -> Unit)? = null

    /**
     * Request code of the latest launch through resultContract. The launch helpers set it just
     * before launching and the contract callback passes it to onResult; only one code is held, so
     * a second launch before the first result replaces it.
     */
    var requestCode: Int = 0
    private var accountTakeoverDisposable : Disposable? = null
    var referralHashtag: String = emptyString()
    var hashtagLatest: String = emptyString()
    var hashtagDifferent: Boolean = true
    /**
     * Guards the developer sheet so only one is open at a time; each of the sheet's three
     * callbacks resets it.
     */
    private var isBottomConfigAppear: Boolean = false

    /**
     * Koin-provided; its signOut and signOutFlow are used only by the developer SSO switch in
     * initSensorListener.
     */
    private val ssoViewModel by viewModel<SsoViewModel>()

    /**
     * Defaults to true; calling setShouldFetchRemoteConfig(false) before onResume skips the remote
     * config fetch that every resume would otherwise start.
     */
    private var isNeedFetchRemoteConfig : Boolean = true
    fun setShouldFetchRemoteConfig(isNeedFetch : Boolean) {
        isNeedFetchRemoteConfig = isNeedFetch
    }

    /**
     * Last screen hook before the local profile load, run after observer so work started here
     * already has its observers in place.
     */
    protected open fun initProcess() {}

    private var layoutLoader: ConstraintLayout? = null
    private var toolbar: Toolbar? = null
    private var toolbarTitle : FdTextView? = null
    private var toolbarSubTitle : TextView? = null
    private var appBar: AppBarLayout? = null
    private var toolbarLineDivider: View? = null
    private var totalNotificationCount: View? = null
    private var buttonRightCancel: FdButton? = null
    private var layoutTitle : LinearLayout? = null
    private var parentToolbar: ConstraintLayout? = null
    private var layoutSearchBottom : LinearLayout? = null

    private var toolbarBottomSearch : FdEditText? = null

    private var textSearchFds: TextView? = null
    private var toolbarSearch: FdEditText? = null
    private var toolbarTitles: FdTextView? = null
    private var iconCustomBack: AppCompatImageView? = null
    /**
     * Readable by subclasses but assigned only in initiateUiComponent, and only when a toolbar
     * exists.
     */
    var textKeyword: FdTextView? = null
        private set
    /**
     * These accessors hand out toolbar views and return null until initiateUiComponent has run or
     * when the layout lacks the view.
     */
    val searchBar: FdEditText? get() = toolbarSearch
    fun getHomeSearchBar(): FdTextView? = newToolbarSearch
    fun getHomeSearchBarFds(): TextView?= textSearchFds
    fun getSearchBottom(): FdEditText? = toolbarBottomSearch

    /**
     * Shows a toast through FdToast with the application context rather than the activity.
     */
    protected fun message(message: String) {
        FdToast(applicationContext, message).show()
    }

    private var buttonSearch: ImageButton? = null

    private var buttonBurgerMenu: ImageButton? = null
    private var containerActionSearchBS: ConstraintLayout? = null
    private var buttonCart: ImageButton? = null
    private var containerNotificationCart: FdNotificationBadge? = null
    private var buttonNotification: ImageButton? = null

    /**
     * Click callbacks for subclasses; listener wires each toolbar button to invoke the matching
     * one, and a click does nothing while its callback is null.
     */
    var actionBurgerMenu : (() -> Unit)? = null
    var actionSearchBS: (() -> Unit)? = null
    var actionCart : (() -> Unit)? = null
    var actionNotification : (() -> Unit)? = null

    private var containerMenu : LinearLayout? = null
    private var newToolbarSearch : FdTextView? = null
    var actionSearchFDBR : (() -> Unit)? = null

    private var toolbarProfilePicture : AppCompatImageView? = null
    /**
     * Filled by fetchLocalDataUser once the stored profile for the current user id arrives;
     * getUserPhoto reads through it and returns null before then.
     */
    var userProfile : Profile? = null
    var actionToProfile : (() -> Unit)? = null
    private var buttonLogin : FdButton? = null
    var actionToLogin : (() -> Unit)? = null
    var actionDataProfile : (() -> Unit)? = null
    var notificationAction : (() -> Boolean)? = null
    var latestPost : Post? = null
    private var toolbarLogo : RelativeLayout? = null
    var isBeautyLevelFlow = false

    fun user(): User? = user

    fun getUserPhoto(): String? = userProfile?.user?.userPhoto

    /**
     * Forwards the count to the cart badge; no effect when the layout has no
     * containerNotificationCart.
     */
    fun setCartCount(count: Int) {
        containerNotificationCart?.setTotalNotification(count)
    }

    /**
     * Set when the account-takeover dialog is first built and never cleared here, so each activity
     * shows that dialog at most once.
     */
    var dialogAccountTakeover : Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Tags the screen with the stored username, or an empty string when none is stored.
        CrashlyticsModule.logScreen(javaClass.simpleName, username().orEmpty())

        // Built before the resource check, so dialogLoader(state) has a dialog even when onCreate
        // returns early.
        dialogLoader = FdDialog.loader(this)
        // When startIfResourceNotFound returns true, onCreate stops here: no layout, hooks,
        // listeners, RxBus subscriptions or maintenance callback are set up, and later lifecycle
        // calls see null views and disposables.
        if (FdResourceNotFoundActivity.startIfResourceNotFound(this)) return

        // Runs before setContentView and the hooks, so the interceptor already points at this
        // activity when any hook starts a request.
        initMaintenance()

        // The hook order is fixed: views exist after setContentView, initiateUiComponent looks
        // them up, listener wires clicks and RxBus, handleIntent and initUI can rely on both, and
        // observer precedes initProcess.
        setContentView(layout)
        initialize(savedInstanceState)
        initiateUiComponent()
        listener()
        handleIntent()
        initUI()
        observer()
        initProcess()
        fetchLocalDataUser()
        // The sensor listener is created only on non-release variants, so sensorListener stays
        // null in release and onPause and onResume skip it.
        if (!BuildConfigUtils.isVariant(VariantEnum.RELEASE)) initSensorListener()
    }

    private fun initMaintenance() {
        // Any non-maintenance screen clears the flag on creation. The interceptor callback
        // captures this activity and is set again in `onResume`, so the activity in front is the
        // one that opens the maintenance page.
        if (this !is FdMaintenanceActivity) FdMaintenanceActivity.isMaintenance = false
        MaintenanceInterceptor.navigateToMaintenancePage = { FdMaintenanceActivity.startActivity(this) }
        // Keeping this exact lambda lets onDestroy compare by identity and reset the interceptor
        // only when no later activity has installed its own.
        maintenanceNavigation = MaintenanceInterceptor.navigateToMaintenancePage
    }

    /**
     * Returns early below Android 13, where POST_NOTIFICATIONS is not a runtime permission, and
     * when notifications are already enabled; otherwise it requests the permission and ignores the
     * answer.
     */
    protected fun checkNotificationPermission() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) return
        if (NotificationManagerCompat.from(this).areNotificationsEnabled()) return
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { }
            .launch(Manifest.permission.POST_NOTIFICATIONS)
    }

    /**
     * Loads the stored profile for the id in Preferences and listens through observeFreshly. On a
     * match it saves the email, sends an analytics people update, runs actionDataProfile and draws
     * the photo as a circle in the toolbar, passing a placeholder drawable for imageCircle to use.
     */
    protected open fun fetchLocalDataUser() {
        // ViewModelProvider scopes AuthViewModel to this activity, so initSensorListener receives
        // the same instance and its deleteAllData acts on the same model.
        val data = ViewModelProvider(this)[AuthViewModel::class.java]
        data.profile(userId())
        data.user?.observeFreshly(this, { result: Profile? ->
            result?.let { user ->
                if (userId() != user.user.id) return@observeFreshly

                userProfile = user
                // Stored under constPrefEmail, which signOut removes; a null email is written as
                // an empty string.
                Preferences(this, "constPrefEmail").setString(user.user.email.orEmpty())
                AnalyticsModule.sendAnalytics(AnalyticsPeople(mapToPeople(result)))
                actionDataProfile?.invoke()
                toolbarProfilePicture?.let { picture ->
                    (Glide.with(this)).imageCircle(picture, userProfile?.user?.photo.orEmpty(), this, placeHolderImage = com.galtania.components.R.drawable.ic_new_image_profile
                    )
                }
            }
        })
    }

    /**
     * Builds the analytics people map only from non-null fields, so an absent field leaves its key
     * out rather than sending a null. For dob and hijab the check is on birthday and hijab while
     * the value comes from dob and hijabString(). Example: a profile with only username and skin
     * type yields two entries, username and Skin Type.
     */
    private fun mapToPeople(user: Profile) : PeopleUser  {
        val data : HashMap<String, String> = hashMapOf()
        user.let {
            it.user.username?.let { data.put("username", it) }
            it.user.email?.let { data.put("email", it) }
            it.user.birthday?.let { data.put("dob", user.user.dob) }
            it.user.name?.let { data.put("name", it) }
            it.user.phone?.let { data.put("Phone Number", it) }
            it.skinTypeName?.let { data.put("Skin Type", it) }
            it.skinToneName?.let { data.put("Skin Tone", it) }
            it.skinUnderToneName?.let { data.put("Skin Undertone", it) }
            it.hairTypeName?.let { data.put("Hair Type", it) }
            it.user.hijab?.let { data.put("hijab".toCapitalizeWord(), user.user.hijabString()) }
            it.hairColorName?.let { data.put("Hair Is Colored", it) }
            it.user.skinConcerns?.let { data.put("Skin Concern", it) }
            it.user.bodyConcerns?.let { data.put("Body Concern", it) }
            it.user.hairConcerns?.let { data.put("Hair Concern", it) }
        }
        return PeopleUser(data)
    }

    private var sensorListener : SensorEventHelper? = null
    /**
     * On non-release builds SensorEventHelper's callback opens a developer sheet with two
     * switches. Choosing a variant stores its key under configUrl, signs out and calls
     * PhoenixActivator.triggerRebirth. Choosing an SSO mode stores whether it is ALLO and resets
     * two first-run flags; a signed-in user is then signed out through ssoViewModel, whose success
     * branch below finishes the work.
     */
    private fun initSensorListener() {
        val data = ViewModelProvider(this)[AuthViewModel::class.java]

        sensorListener = SensorEventHelper(this) {
            // Repeats the release check from onCreate, and the flag stops a second sheet while one
            // is showing.
            if (!BuildConfigUtils.isVariant(VariantEnum.RELEASE) && !isBottomConfigAppear) {
                isBottomConfigAppear = true
                BottomConfigureDeveloperFragment(
                    {
                        isBottomConfigAppear = false
                        FdDialog.list(
                            this,
                            VariantEnum.values().map { it.key },
                            "Choose Variant"
                        ) {
                            // Written before signOut clears the session keys; configUrl is not
                            // among the keys signOut removes, so the choice survives it.
                            Preferences(ApplicationProviderUtils.get(), "configUrl").setString(it)
                            signOut()
                            PhoenixActivator.triggerRebirth(this)
                            emptyString()
                        }.show()
                    },
                    {
                        isBottomConfigAppear = false
                        FdDialog.list(
                            this,
                            SSOEnum.values().map { it.name },
                            "Choose SSO"
                        ) {
                            // Stores true only when the chosen name is exactly ALLO; every other
                            // SSOEnum name stores false.
                            Preferences(ApplicationProviderUtils.get(), "constPrefIsAllo").setBoolean(it == "ALLO")
                            Preferences(ApplicationProviderUtils.get(), "prefFirstRun").setBoolean(false)
                            Preferences(ApplicationProviderUtils.get(), "showTooltipAllo").setBoolean(false)
                            // A logged-in user is signed out through SSO first; `signOutFlow` then
                            // clears local data and calls `signOut`. Otherwise only the local
                            // sign-out runs. The restart follows the sign-out in both cases.
                            if (Preferences(ApplicationProviderUtils.get(), "prefLogin").getBoolean()) ssoViewModel.signOut(
                                getDeviceId(this)
                            )
                            else {
                                signOut()
                                PhoenixActivator.triggerRebirth(this)
                            }
                            ""
                        }.show()
                    },
                    { isBottomConfigAppear = false }
                )
                    .show(supportFragmentManager, "bottom configure")
            }
        }

        // Collected for this activity's lifetime. Loading states toggle the blocking loader; on
        // success the local session is torn down in order: logout analytics, topic unsubscribe,
        // notifications cleared, stored data deleted through the shared AuthViewModel, then
        // signOut and triggerRebirth.
        ssoViewModel.signOutFlow.observeIn(
            owner = this
        ) {
            if (it is FDLoading) {
                dialogLoader(it.isLoading)
            }else if (it is FDSuccess) {
                analyticLogOut()
                unsubscribeTopic()
                clearAllNotificationBar()
                data.deleteAllData()
                signOut()
                PhoenixActivator.triggerRebirth(this)
            }
        }
    }

    /**
     * Disposes each RxBus subscription not yet disposed; a null one is skipped by the safe call.
     * The maintenance callback becomes a no-op only when it is still this activity's lambda, so a
     * newer activity's callback is kept.
     */
    override fun onDestroy() {
        if (accountTakeoverDisposable?.isDisposed != true) accountTakeoverDisposable?.dispose()
        if (updateAppDisposable?.isDisposed != true) updateAppDisposable?.dispose()
        if (predefineErrorDisposable?.isDisposed != true) predefineErrorDisposable?.dispose()
        if (maintenanceNavigation != null && MaintenanceInterceptor.navigateToMaintenancePage === maintenanceNavigation) {
            MaintenanceInterceptor.navigateToMaintenancePage = { }
        }
        super.onDestroy()
    }

    /**
     * Sensor events stop while the screen is paused; onResume starts them again.
     */
    override fun onPause() {
        super.onPause()
        sensorListener?.run { onClose() }
    }

    /**
     * Reinstalls this activity's maintenance callback, since a screen created or resumed in
     * between may have replaced it, then resumes sensors and, unless disabled, refetches remote
     * config.
     */
    override fun onResume() {
        super.onResume()
        maintenanceNavigation?.let { MaintenanceInterceptor.navigateToMaintenancePage = it }
        sensorListener?.run { onStart() }
        if (this.isNeedFetchRemoteConfig) fetchingRemoteConfig()
    }

    /**
     * Registers the observer on the shared fetchingStatus only when it has no active observer, so
     * repeated resumes do not stack observers; the fetch itself starts on every call. On success
     * both the splash video and predefine versions are compared; other states are only logged.
     */
    private fun fetchingRemoteConfig() {
        if (!RemoteConfigUtils.fetchingStatus.hasActiveObservers()) {
            RemoteConfigUtils.fetchingStatus.observe(this) { remote ->
                if (remote is RemoteConfigUtils.RemoteSuccess) {
                    checkSplashVersion(remote)
                    checkPredefineVersion(remote)
                } else FdLogsUtils.d(remote.toString())
            }
        }
        RemoteConfigUtils.fetching()
    }

    /**
     * A remote value that isValidInt rejects counts as 1. Example: stored 2 and remote "3"
     * restarts the predefine service; stored 2 and remote "abc" becomes 1 and does nothing.
     */
    private fun checkPredefineVersion(remoteData: RemoteConfigUtils.RemoteSuccess) {
        val currentVersion = Preferences(this, "constPrefVersionPredefine").getInt()
        val remoteVersion = remoteData.config.getString(RemoteConfigUtils.predefineVersion)
        val remoteIntVersion = if (remoteVersion.isValidInt()) remoteVersion.toInt() else 1

        if (remoteIntVersion > currentVersion) startPredefineService()
    }

    /**
     * Same comparison for the splash video: only when the remote version is above
     * constPrefSplashVersion is the remote URL handed to the download worker.
     */
    private fun checkSplashVersion(remoteData: RemoteConfigUtils.RemoteSuccess) {
        val currentVersion = Preferences(this, "constPrefSplashVersion").getInt()
        val remoteVersion = remoteData.config.getString(RemoteConfigUtils.splashVersion)
        val remoteIntVersion = if (remoteVersion.isValidInt()) remoteVersion.toInt() else 1

        if (remoteIntVersion > currentVersion) {
            val videoUrl = remoteData.config.getString(RemoteConfigUtils.splashVideoUrl)
            startSplashWorker(videoUrl)
        }
    }

    /**
     * Enqueues DownloadWorker with the URL and the target file name splash_video.mp4, using
     * splash_video_worker both as the request's tag argument and as its unique work name.
     */
    private fun startSplashWorker(videoUrl: String) {
        val fileName = "splash_video.mp4"
        val data = createInputDataWorker(videoUrl, fileName)
        val request = OneTimeWorkRequest.Builder(DownloadWorker::class.java).createOneTimeWorkRequestBuilder(
            data,
            "splash_video_worker"
        )
        enqueueOneTimeWorkRequest(
            context = this,
            uniqueWorkName = "splash_video_worker",
            workRequest = request
        )
    }

    /**
     * Runs after handleIntent, when views, listeners and intent data are all in place.
     */
    protected open fun initUI() {}
    /**
     * Looks up the shared toolbar views by id; an id the layout lacks leaves its field null, and
     * every later toolbar method uses safe calls, so it skips that view. An override that omits
     * super leaves the base toolbar methods with no views.
     */
    protected open fun initiateUiComponent() {
        buttonRightCancel = findViewById(R.id.buttonRightCancel)
        toolbar = findViewById(R.id.toolbar)

        toolbarLineDivider = findViewById(R.id.toolbarLineDivider)
        toolbarSubTitle = findViewById(R.id.toolbarSubTitle)
        toolbarTitle = findViewById(R.id.toolbarTitle)
        appBar = findViewById(R.id.appBar)
        layoutTitle = findViewById(R.id.layoutTitle)
        parentToolbar = findViewById(R.id.parentToolbar)
        layoutSearchBottom = findViewById(R.id.layoutSearchBottom)

        toolbarBottomSearch = findViewById(R.id.toolbarBottomSearch)

        // These five are looked up inside the toolbar rather than the whole layout, so they stay
        // null when there is no toolbar.
        toolbar?.apply {
            textSearchFds = findViewById(R.id.textSearchFds)
            toolbarSearch = findViewById(R.id.toolbarSearch)
            toolbarTitles = findViewById(R.id.toolbarTitles)
            iconCustomBack = findViewById(R.id.iconCustomBack)
            textKeyword = findViewById(R.id.textKeyword)
        }

        buttonSearch = findViewById(R.id.buttonSearch)
        totalNotificationCount = findViewById(R.id.totalNotificationCount)

        layoutLoader = findViewById(R.id.layoutLoader)

        buttonBurgerMenu = findViewById(R.id.buttonBurgerMenu)
        containerActionSearchBS = findViewById(R.id.containerActionSearchBS)
        buttonCart = findViewById(R.id.buttonCart)
        buttonNotification = findViewById(R.id.buttonNotification)
        containerNotificationCart = findViewById(R.id.containerNotificationCart)

        containerMenu = findViewById(R.id.containerMenu)
        newToolbarSearch = findViewById(R.id.inputSearch)
        toolbarProfilePicture = findViewById(R.id.imageProfilePicture)
        buttonLogin = findViewById(R.id.buttonLogin)

        toolbarLogo = findViewById(R.id.toolbarLogo)
    }

    /**
     * Wires toolbar clicks to the action callbacks and subscribes to three RxBus events. An
     * override that omits super loses the action-bar setup and the update, predefine-error and
     * account-takeover dialogs.
     */
    protected open fun listener() {
        buttonRightCancel?.setOnClickListener {
            onBackPressed()
        }

        // Makes the toolbar the support action bar with its own title hidden, so pageTitle's view
        // is the only title and pageBack can switch the up arrow.
        toolbar?.apply {
            setSupportActionBar(this)
            supportActionBar?.setDisplayShowTitleEnabled(false)
        }

        buttonCart?.setOnClickListener {
            actionCart?.invoke()
        }

        // Hides the badge before the callback runs, so the count disappears even when
        // actionNotification is null.
        buttonNotification?.setOnClickListener {
            totalNotificationCount?.gone()
            actionNotification?.invoke()
        }

        buttonSearch?.setOnClickListener {
            actionSearchBS?.invoke()
        }

        containerActionSearchBS?.setOnClickListener {
            actionSearchBS?.invoke()
        }

        buttonBurgerMenu?.setOnClickListener {
            actionBurgerMenu?.invoke()
        }

        newToolbarSearch?.setOnClickListener {
            actionSearchFDBR?.invoke()
        }

        toolbarProfilePicture?.setOnClickListener {
            actionToProfile?.invoke()
        }

        buttonLogin?.setOnClickListener {
            actionToLogin?.invoke()
        }

        // Handled on the main thread; showUpdateAppDialog ignores an event while its dialog is
        // still showing.
        updateAppDisposable = RxBus.listen(UpdateAppEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { event ->
                showUpdateAppDialog(event.title, event.message, event.laterText)
            }

        predefineErrorDisposable = RxBus.listen(PredefineErrorEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { showPredefineErrorDialog() }

        // This subscription has no observeOn, so runOnUiThread moves the work to the main thread.
        // The dialog is built once per activity, never on FdSplash, and its callback signs out.
        accountTakeoverDisposable =  RxBus.listen(AccountTakeoverEvent::class.java).subscribe {
            runOnUiThread {
                if (dialogAccountTakeover == null && this !is FdSplash) {
                    dialogAccountTakeover = FdDialog.showDialogAccountTakeover(this, {
                        signOut()
                    }, false)
                    dialogAccountTakeover?.show()
                }
            }
        }

        toolbarSearch?.filters = arrayOf(EmojiInputFilter())
    }

    /**
     * Only the exact no-connection text is shown; other connection messages are ignored.
     */
    override fun onConnectionChange(message: String) {
        if (message == FDString.generalNoInternetConnection()) showMessage(message)
    }

    protected open fun handleIntent() {}

    /**
     * Receives every result from resultContract with the requestCode stored at launch; the default
     * does nothing.
     */
    protected open fun onResult(activityResult: ActivityResult, requestCode: Int) {}
    protected open fun observer() {}

    /**
     * Registered while the activity is constructed, since result registration must happen before
     * the activity is started. requestCode is read when the result arrives, so it is the code of
     * the most recent launch.
     */
    var resultContract = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        this.onResult(it, requestCode)
    }

    /**
     * The action bar's home arrow behaves like system back; other items get the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    fun pageBottomLine(state: Boolean) {
        toolbarLineDivider?.visibility = if (state) View.VISIBLE else View.GONE
    }

    fun newSearchToolbar(isVisible: Boolean) {
        newToolbarSearch?.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun toolbarPhotoProfile(isVisible: Boolean) {
        toolbarProfilePicture?.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun toolbarButtonLogin(isVisible: Boolean) {
        buttonLogin?.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Sets and styles the toolbar title and subtitle and repositions the title block. state false
     * hides both; the subtitle also needs non-empty text. The first true flag among bold,
     * isGreetingText, poppinsBold and popinsSemiBold picks font and size, otherwise Roboto normal;
     * only isGreetingText uses 20sp, the rest 16sp. A null title keeps the current text.
     */
    fun pageTitle(
        title: String? = null, state: Boolean = true, left: Boolean = false,
        bold: Boolean = false, subTitle : String? = null, isGreetingText: Boolean = false,
        poppinsBold: Boolean = false, popinsSemiBold: Boolean = false, isTitleFDS: Boolean = false
    ) {
        toolbarSubTitle?.apply {
            this.visibility = if (state && !subTitle.isNullOrEmpty()) View.VISIBLE else View.GONE
            subTitle?.let {
                setText(it)
            }
        }
        toolbarTitle?.apply {
            title?.let { setText(it) }
            this.visibility = if (state) View.VISIBLE else View.GONE
            if (bold) {
                setToolbarRobotoBold()
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            } else if (isGreetingText) {
                setFontFamilyPoppins(6)
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
            } else if (poppinsBold) {
                setFontFamilyPoppins(3)
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            } else if (popinsSemiBold) {
                setFontFamilyPoppins(6)
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            }
            else {
                setToolbarRobotoNormal()
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            }

            // The style depends only on whether a subtitle was given, not on state or the font
            // flags.
            setStyleText(
                if (subTitle.isNullOrEmpty()) {
                    com.galtania.components.R.style.FDFont_Body_Large_Regular
                } else com.galtania.components.R.style.FDSFont_Body_Mid_Regular
            )

            // Replaces the title block's params on every call: vertically centred on the app bar
            // with 18dp side margins, pinned left when left is true and centred horizontally
            // otherwise.
            layoutTitle?.layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                appBar?.let { topToTop = it.id }
                appBar?.let { bottomToBottom = it.id }
                marginStart = 18.dpToPx()
                marginEnd = 18.dpToPx()
                if (left) {
                    leftToLeft = ConstraintSet.PARENT_ID
                    rightToRight = ConstraintSet.UNSET
                } else {
                    leftToLeft = ConstraintSet.PARENT_ID
                    rightToRight = ConstraintSet.PARENT_ID
                }
            }

            // Leaves room for the menu container on both sides. Example: app bar 360px and menu
            // 60px gives a 240px limit. When the subtraction leaves the width unchanged, as with a
            // zero-width or missing menu, 80dp is taken off instead; with no app bar the limit is
            // 250dp.
            if (isTitleFDS) {
                val totalWidth = appBar?.width?.minus(
                    containerMenu?.width?.times(2) ?: 0
                )
                if (totalWidth != appBar?.width) {
                    setMaxWidth(totalWidth ?: 250.dpToPx())
                } else setMaxWidth(appBar?.width?.minus(80.dpToPx()) ?: 250.dpToPx())
            }
        }
    }

    /**
     * Uses navController when given, else finds one from navHost; with neither only the bottom
     * line is set. With title true, each destination's label becomes the title unless the current
     * title contains the feeds text, and the home label calls titleToolbarLeft instead. When
     * noHomeIconFragment is given and an action bar exists, listed destinations hide the toolbar
     * and title and get pageBack(false); others show both and get pageBack(true); ids in
     * noBackIconFragment skip the pageBack call.
     */
    fun pageAppBarConfiguration(
        navHost: Int? = null, noHomeIconFragment: Set<Int>? = null,
        noBackIconFragment: Set<Int> = setOf(),
        title: Boolean = false, navController: NavController? = null,
        bottomLine: Boolean = false
    ) {
        val controller = navController ?: navHost?.let { findNavController(it) }
        pageBottomLine(bottomLine)
        controller?.addOnDestinationChangedListener { _, destination, _ ->
            if (title) {
                val toolbarTitle = toolbarTitle?.text?.toString() ?: emptyString()
                // Formats text_feeds with an empty argument and leaves the title alone when the
                // current title contains the result.
                if (!toolbarTitle.contains(getString(com.galtania.components.R.string.text_feeds, ""))
                ) {
                    destination.label?.let { label ->
                        label.toString().trim().let { label ->
                            if (label.isNotEmpty() && label != getString(com.galtania.components.R.string.title_home)) {
                                pageTitle(destination.label.toString())
                            } else if (label == getString(com.galtania.components.R.string.title_home)) {
                                // With its default argument titleToolbarLeft only hides the title,
                                // so the home destination shows no title text.
                                titleToolbarLeft()
                            }
                        }
                    }
                }
            }
            if (supportActionBar != null) {
                noHomeIconFragment?.let {
                    toolbar?.visibility =
                        if (!it.contains(destination.id)) View.VISIBLE else View.GONE
                    layoutTitle?.visibility =
                        if (!it.contains(destination.id)) View.VISIBLE else View.GONE
                    if (!noBackIconFragment.contains(destination.id)) {
                        pageBack(!it.contains(destination.id))
                    }
                }
            }
        }
    }

    /**
     * Each set lists destination ids needing one toolbar element, and every destination change
     * recomputes all of them, so an id absent from a set hides that element. Ids in
     * pageNeedContainerActionSearch hide the title block and skip the label; ids in pageTitleLeft
     * get a left title and, like those in pageNoHomeUpBack, no up arrow. The bottom line shows
     * unless the id is in noNeedPageBottomLine.
     */
    fun pageAppBarConfigurationBeautyStudio(navController: NavController? = null,
                                            pageNeedIconNotification: Set<Int>  = setOf(),
                                            pageNeedIconBurgerMenu: Set<Int> = setOf(),
                                            pageNeedActionSearch: Set<Int> = setOf(),
                                            pageNeedContainerActionSearch: Set<Int> = setOf(),
                                            pageNeedIconSearch: Set<Int> = setOf(),
                                            pageTitleLeft: Set<Int> = setOf(),
                                            pageNoHomeUpBack: Set<Int> = setOf(),
                                            pageCart: Set<Int> = setOf(),
                                            noNeedPageBottomLine: Set<Int> = setOf(),
    ) {
        navController?.let { navController ->
            navController.addOnDestinationChangedListener { _, destination, _ ->
                val needIconNotificationHome = pageNeedIconNotification.contains(destination.id)
                val needIconBurgerMenu = pageNeedIconBurgerMenu.contains(destination.id)
                val needIconContainerSearchIcon = !pageNeedContainerActionSearch.contains(destination.id)
                val needLeftTitle = pageTitleLeft.contains(destination.id)
                val noActionHomeUpAsBack = needLeftTitle || pageNoHomeUpBack.contains(destination.id)

                layoutTitle?.visibility = if (!needIconContainerSearchIcon) View.GONE else View.VISIBLE

                if (needIconContainerSearchIcon) {
                    destination.label?.let { label ->
                        if (label.isNotEmpty()) this.pageTitle(
                            label.toString(),
                            left = pageTitleLeft.contains(destination.id),
                            popinsSemiBold = true
                        )
                    }
                }

                pageBack(!noActionHomeUpAsBack)
                showBurgerMenu(needIconBurgerMenu)
                showNotification(needIconNotificationHome)
                showActionSearch(pageNeedActionSearch.contains(destination.id))
                showContainerActionSearch(pageNeedContainerActionSearch.contains(destination.id))
                showIconSearch(pageNeedIconSearch.contains(destination.id))
                showActionCart(pageCart.contains(destination.id))
                pageBottomLine(!noNeedPageBottomLine.contains(destination.id))
            }
        }
    }

    /**
     * Logo and title swap with INVISIBLE, so the hidden one keeps its space, while the divider is
     * GONE whenever the logo shows. The back arrow defaults to off.
     */
    fun pageLogo(state: Boolean, back : Boolean = false) {
        toolbarLogo?.visibility = if (state) View.VISIBLE else View.INVISIBLE
        toolbarTitle?.visibility = if (!state) View.VISIBLE else View.INVISIBLE
        toolbarLineDivider?.visibility = if (state) View.GONE else View.VISIBLE
        pageBack(back)
    }

    private fun showActionCart(isShow: Boolean) {
        buttonCart?.visibility = if (isShow) View.VISIBLE else View.GONE
        containerNotificationCart?.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    private fun showActionSearch(isShow: Boolean) {
        toolbarSearch?.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    private fun showContainerActionSearch(isShow: Boolean) {
        containerActionSearchBS?.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    private fun showIconSearch(isShow: Boolean) {
        buttonSearch?.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    private fun showBurgerMenu(isShow: Boolean) {
        buttonBurgerMenu?.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    private fun showNotification(isShow: Boolean) {
        buttonNotification?.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    /**
     * i is a color resource id, resolved through ContextCompat and applied to both toolbar and
     * parent so they match.
     */
    fun pageToolbarBackground(i: Int) {
        toolbar?.setBackgroundColor(ContextCompat.getColor(this, i))
        parentToolbar?.setBackgroundColor(ContextCompat.getColor(this, i))
    }

    fun pageHideToolbar(isGone: Boolean) {
        toolbar?.visibility = if (isGone) View.GONE else View.VISIBLE
        parentToolbar?.visibility = if (isGone) View.GONE else View.VISIBLE
        layoutTitle?.visibility = if (isGone) View.GONE else View.VISIBLE
    }

    /**
     * The up arrow is enabled only when state is true and the right cancel button is not shown;
     * isShown also requires the button and its ancestors to be visible and attached. When enabled,
     * the arrow uses the black back icon. The custom back icon is hidden whenever state is true.
     * Example: pageSearch with buttonCancel true calls pageBack(false), so the cancel button
     * replaces the arrow.
     */
    fun pageBack(state: Boolean) {
        this.isBack = state && buttonRightCancel?.isShown != true
        supportActionBar?.setDisplayHomeAsUpEnabled(this.isBack)
        if (this.isBack) iconCustomBack?.gone()

        if (state && buttonRightCancel?.isShown != true) supportActionBar?.setHomeAsUpIndicator(
            ContextCompat.getDrawable(
                this,
                com.galtania.components.R.drawable.ic_back_black
            )
        )
        if (state) iconCustomBack?.gone()
    }

    /**
     * Configures the search field under the toolbar. searchText defaults to empty, so each call
     * clears the text unless null is passed. Hints apply in order resource id, plain text, then
     * HTML, so the last non-null one wins. The field is focusable only when action is true, and
     * the bar shows only when state is true and isHome is false.
     */
    fun pageSearchBottom(state: Boolean, hint: Int? = null, hintText: String? = null, hintTextHtml: CharSequence? = null, action:Boolean = false, searchText: String?= emptyString(), isHome: Boolean = false, isFds: Boolean = false) {
        layoutSearchBottom?.apply {
            searchText?.let {
                toolbarBottomSearch?.setText(searchText)
            }
            hint?.let {
                toolbarBottomSearch?.setHint(it)
            }
            hintText?.let {
                toolbarBottomSearch?.hint = hintText
            }
            hintTextHtml?.apply {
                toolbarBottomSearch?.hint = this
            }

            toolbarBottomSearch?.isFocusable= action
            toolbarBottomSearch?.isFocusableInTouchMode= action

            visibility = if (!isHome && state) View.VISIBLE else View.GONE

            if (isFds) {
                toolbarBottomSearch?.apply {
                    setTextAppearance(com.galtania.retinol.R.style.FDSFont_Body_Mid_Regular)
                    this.setHintTextColor(ContextCompat.getColor(this.context, com.galtania.retinol.R.color.color_text_sub))
                }
            }
        }
    }

    /**
     * Swaps the toolbar titles for the search box when state is true; all of this, title
     * visibility included, is skipped when toolbarSearch is null. The hint is reset to the default
     * placeholder on each call, then overridden by hint, hintText and hintTextHtml in that order.
     * buttonCancel adds a 16dp start margin and shows the cancel button, and with
     * isNeedDefaultBack the up arrow follows its opposite.
     */
    fun pageSearch(state: Boolean, requestFocus: Boolean = false, buttonCancel: Boolean = false, hint: Int? = null, hintText: String? = null, hintTextHtml: CharSequence? = null, isNeedDefaultBack: Boolean = true, isFds: Boolean = false) {
        toolbarSearch?.apply {
            visibility = if (state) View.VISIBLE else View.GONE
            toolbarTitles?.visibility = if (!state) View.VISIBLE else View.GONE

            toolbarTitle?.visibility = if (!state) View.VISIBLE else View.GONE
            setHint(FDString.userPlaceholderSearch())
            hint?.let {
                setHint(it)
            }
            hintText?.let {
                setHint(hintText)
            }

            hintTextHtml?.apply {
                setHint(this)
            }

            if (requestFocus) {
                requestFocus()
                showSoftKeyboard(this)
            }

            // Requires the search box's parent to be a ConstraintLayout, since its params are cast
            // to ConstraintLayout.LayoutParams.
            layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                marginStart = if (buttonCancel) 16.dpToPx() else 0
            }

            buttonRightCancel?.visibility = if (buttonCancel) View.VISIBLE else View.GONE
            if (isNeedDefaultBack) pageBack(!buttonCancel)

            if (isFds) {
                setTextAppearance(com.galtania.retinol.R.style.FDSFont_Body_Mid_Regular)
                this.setHintTextColor(ContextCompat.getColor(this.context, com.galtania.retinol.R.color.color_text_sub))
            }
        }
    }

    fun updateHintSearch(hintText: String) {
        toolbarSearch?.hint = hintText
    }

    /**
     * Shows the custom back icon with the given action and turns the standard arrow off, or hides
     * it and asks pageBack for the arrow. A null action leaves the icon clickable with no effect.
     */
    fun pageCustomBackEnable(isEnable: Boolean, actionCustom: (() -> Unit)? = null) {
        iconCustomBack?.apply {
            visibility = if (isEnable) View.VISIBLE else View.GONE
            setOnClickListener { actionCustom?.invoke() }
        }
        pageBack(!isEnable)
    }

    /**
     * Shows the keyword view with the given text, or hides it and clears the text. Tapping it runs
     * actionClick; onRightClicked clears the text and then runs actionRight.
     */
    fun pageSearchKeyword(
        isEnable: Boolean,
        keyword: String,
        actionClick: () -> Unit,
        actionRight: (() -> Unit)? = null
    ) {
        textKeyword?.apply {
            visibility = if (isEnable) View.VISIBLE else View.GONE
            text = if (isEnable) keyword else emptyString()
            setOnClickListener { actionClick() }
            onRightClicked {
                it.setText(emptyString())
                actionRight?.invoke()
            }
        }
    }

    /**
     * The badge shows only when the button shows and the count is above zero. Example: state true
     * with 0 keeps the button and hides the badge.
     */
    fun pageNotif(state: Boolean, notifCountTotal: Int) {
        buttonNotification?.visibility = if (state) View.VISIBLE else View.GONE
        totalNotificationCount?.visibility =
            if (state && notifCountTotal > 0) View.VISIBLE else View.GONE
    }

    /**
     * Touches only the badge, leaving the button's visibility alone; any count below 1, negatives
     * included, hides it.
     */
    fun setViewNotifBadge(notifCountTotal: Int) {
        if (notifCountTotal < 1) {
            totalNotificationCount?.gone()
        } else {
            totalNotificationCount?.visible()
        }
    }

    /**
     * Open so subclasses can replace the blocking loader; it is set non-cancellable before each
     * show. Calls are not counted, so one false call dismisses it whatever the number of earlier
     * true calls.
     */
    open fun dialogLoader(state: Boolean) {
        if (state) {
            dialogLoader?.setCancelable(false)
            dialogLoader?.show()
        } else {
            dialogLoader?.dismiss()
        }
    }

    /**
     * Inline loader view in the layout, separate from the blocking dialog above.
     */
    fun loader(state: Boolean) {
        layoutLoader?.visibility = if (state) View.VISIBLE else View.GONE
    }

    /**
     * Maps a module name from ConfigureConstant.Feature to the activity class to start. Auth,
     * main, beauty studio and loyalty start without a result; the beauty module always goes
     * through resultContract, even with requestCode 0; add and editorial use it only for a
     * non-zero requestCode. Only the add module honours isForwardResult. An unknown name, or
     * launch false, starts nothing.
     */
    private fun onSuccessfulLoad(
        moduleName: String,
        launch: Boolean,
        data: Intent? = null,
        fade: Boolean = false,
        requestCode: Int = 0,
        isForwardResult : Boolean = false
    ) {
        if (launch) {
            val feature = ConfigureConstant.Feature(this)
            if (moduleName == feature.moduleAuth) launchModuleActivity(
                feature.moduleAuthBase,
                data,
                fade
            )
            else if (moduleName == feature.moduleMain) launchModuleActivity(
                feature.moduleMainBase,
                data,
                fade
            )
            else if (moduleName == feature.moduleBeauty) launchModuleActivityWithResult(
                feature.moduleVerifyBeauty,
                data,
                fade,
                requestCode
            )
            else if (moduleName == feature.moduleAdd) {
                if (requestCode != 0) launchModuleActivityWithResult(
                    feature.moduleAddBase,
                    data,
                    fade,
                    requestCode
                )
                else launchModuleActivity(feature.moduleAddBase, data, fade,isForwardResult)
            }
            else if (moduleName == feature.moduleBeautyStudio) launchModuleActivity(
                feature.moduleBeautyStudioBase,
                data,
                fade
            )
            else if (moduleName == feature.moduleLoyalty) launchModuleActivity(
                feature.moduleLoyaltyBase,
                data,
                fade
            )
            else if (moduleName == feature.moduleEditorial) {
                if (requestCode != 0) launchModuleActivityWithResult(
                    feature.moduleEditorial,
                    data,
                    fade,
                    requestCode
                )
                else launchModuleActivity(feature.moduleEditorial, data, fade)
            }
        }
    }

    /**
     * Starts a class of this application by name. Extras, data URI and flags are copied from data;
     * isForwardResult then replaces all flags with FLAG_ACTIVITY_FORWARD_RESULT, so copied flags
     * are dropped. The fade is applied right after startActivity, where overridePendingTransition
     * takes effect.
     */
    private fun launchModuleActivity(
        className: String,
        data: Intent? = null,
        fade: Boolean = false,
        isForwardResult: Boolean = false
    ) {
        Intent().let {
            it.setClassName(BuildConfigUtils.applicationId, className)
            data?.let { data ->
                it.putExtras(data).setData(data.data).setFlags(data.flags)
            }
            if (isForwardResult) it.flags = Intent.FLAG_ACTIVITY_FORWARD_RESULT
            startActivity(it)

            if (fade) overridePendingTransition(R.anim.fade_in, R.anim.fade_out)

        }
    }

    /**
     * Copies only the extras, not the data URI or flags, stores requestCode for the result
     * callback and launches through resultContract.
     */
    private fun launchModuleActivityWithResult(
        className: String,
        data: Intent? = null,
        fade: Boolean = false,
        requestCode: Int
    ) {
        Intent().let {
            it.setClassName(BuildConfigUtils.applicationId, className)
            data?.let { data -> it.putExtras(data) }
            this@FdActivity.requestCode = requestCode
            resultContract.launch(it)

            if (fade) overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        }
    }

    /**
     * Same result route for an explicit class: the request code is stored before launch so
     * onResult receives it.
     */
    fun <A> startActivityWithResult(destination : Class<A>, data: Intent?, requestCode: Int) {
        Intent(this, destination).let {
            data?.let { data -> it.putExtras(data) }
            this@FdActivity.requestCode = requestCode
            resultContract.launch(it)
        }
    }

    /**
     * Public entry for module launches; it always launches, since onSuccessfulLoad receives launch
     * true.
     */
    fun loadAndLaunchModule(
        name: String,
        data: Intent? = null,
        fade: Boolean = false,
        requestCode: Int = 0,
        isForwardResult: Boolean = false
    ) {
        onSuccessfulLoad(name, true, data, fade, requestCode, isForwardResult)
    }

    /**
     * Writes the session to Preferences, marks prefLogin true, sends login analytics and finishes
     * this activity. The full name goes under prefUsName, which signOut does not remove.
     */
    fun signIn(
        userId: Int,
        userToken: String,
        userName: String,
        fullName: String,
        isFromSignUp: Boolean,
        loginDomainModel: LoginDomainModel?,
        referral: String,
        sourceUrl: String,
        emailPhone: String
    ) {
        Preferences(this, "constPrefUserToken").setString(userToken)
        Preferences(this, "constPrefUserId").setInt(userId)
        Preferences(this, "constPrefUserName").setString(userName)
        Preferences(this, "prefUsName").setString(fullName)
        Preferences(this, "constPrefUserFromSignUp").setBoolean(isFromSignUp)
        Preferences(this, "prefLogin").setBoolean(true)
        sendAnalyticForLogin(acUrl = sourceUrl, acReferral = referral, acPhoneOrEmail = emailPhone, acLoginDomainModel = loginDomainModel)
        finish()
    }

    private fun sendAnalyticForLogin(
        acLoginDomainModel: LoginDomainModel?,
        acUrl: String,
        acReferral: String,
        acPhoneOrEmail: String
    ) {
        // A valid email gives byemail, an all-digit value byphonenumber, anything else byusername.
        // Example: 08123 gives byphonenumber. TextUtils.isDigitsOnly returns true for an empty
        // string, so empty input counts as a phone number.
        val type = if (acPhoneOrEmail.isValidMail()) "byemail" else if (TextUtils.isDigitsOnly(acPhoneOrEmail)) "byphonenumber" else "byusername"
        AnalyticsModule.sendAnalytics(
            AnalyticsClickLogin(
                acLoginDomainModel?.rows?.id.orZero(),
                acLoginDomainModel?.rows?.username.orEmpty(),
                type,
                acUrl,
                acReferral
            )
        )
        // People and set-user events are sent only when the response has rows, and set-user also
        // needs an id; the Sentry login always runs, and a missing id becomes the string "null".
        acLoginDomainModel?.rows?.let { row -> mappingAnalyticsPeople(row) }
        acLoginDomainModel?.rows?.id?.let { id -> AnalyticsModule.sendAnalytics(AnalyticsSetUser(id)) }
        SentryHelper.login(acLoginDomainModel?.rows?.id.toString(), acLoginDomainModel?.rows?.email.orEmpty(), acLoginDomainModel?.rows?.username.orEmpty())
    }

    /**
     * Login-response counterpart of mapToPeople: username, email, dob and name, each only when
     * present; dob comes from getDob() once birthday is non-null.
     */
    private fun mappingAnalyticsPeople(user : RowsDomainModel) {
        val data : HashMap<String, String> = hashMapOf()
        user.let {
            it.username?.let { data.put("username", it) }
            it.email?.let { data.put("email", it) }
            it.birthday?.let { data.put("dob", user.getDob()) }
            it.fullname?.let { data.put("name", it) }
        }
        AnalyticsModule.sendAnalytics(AnalyticsPeople(PeopleUser(data)))
    }

    /**
     * Stored only when non-empty, so a null or empty code keeps any code already stored; signOut
     * removes it.
     */
    fun signCampaign(shareCode : String?) {
        if (shareCode.isNullOrEmpty()) return
        Preferences(this, "constPrefUserShare").setString(shareCode)
    }

    /**
     * Removes the session keys, sends logout analytics, records the logout time in milliseconds,
     * finishes the task's activities and starts the main module with a fade.
     */
    fun signOut() {
        Preferences(this, "constPrefUserToken").remove()
        Preferences(this, "constPrefUserId").remove()
        Preferences(this, "constPrefUserName").remove()
        Preferences(this, "constPrefEmail").remove()
        Preferences(this, "constPrefUserShare").remove()
        Preferences(this, "constPrefUserFromSignUp").remove()
        Preferences(this, "prefLogin").remove()
        Preferences(this, "prefFirebaseToken").remove()
        Preferences(this, "showDialogAllo").remove()

        analyticLogOut()

        val calendar = Calendar.getInstance()
        Preferences(this, "prefLogoutTime").setLong(calendar.timeInMillis)

        // Finishes this activity and those below it in the task sharing its affinity before the
        // main module is launched.
        finishAffinity()
        Intent().let {
            loadAndLaunchModule(ConfigureConstant.Feature(this).moduleMain, it, true)
        }
    }

    private fun analyticLogOut() {
        AnalyticsModule.sendAnalytics(AnalyticsClickLogOut())
        SentryHelper.logout()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * These read Preferences on each call, so they reflect signIn and signOut immediately.
     */
    fun username(): String? =
        Preferences(this, "constPrefUserName").getString()

    fun userId(): Int = Preferences(this, "constPrefUserId").getInt()
    fun userFullName(): String? =
        Preferences(this, "prefUsName").getString()

    /**
     * With isProfile false this only hides the title. With isProfile true the stored username
     * becomes a left-aligned title in the regular font and the title is shown; a null username
     * reaches pageTitle, which then keeps the previous text.
     */
    fun titleToolbarLeft(isProfile: Boolean = false) {
        if (!isProfile) toolbarTitle?.gone() else {
            val titleToolbar =
                if (isProfile) username() else (if (user()?.name.isNullOrEmpty()) userFullName() else user()?.name)?.getGreetings()?.let {
                    FDString.replace(
                        FDString.generalHelloUser(),
                        it
                    )
                } ?: FDString.generalBeautiful()
            pageTitle(titleToolbar, left = true, isGreetingText = !isProfile)
            toolbarTitle?.visible()
        }
    }

    fun getVerifyType() = verifyUser

    /**
     * Labels default to the Yes and No texts; a null action leaves that button's callback empty.
     */
    fun showDialogPrompt(info : String?, message: String, labelPossitive : String? = FDString.ctaYes(), labelNegative : String? = FDString.ctaNo(), actionPossitve: (()->Unit)? = null, actionNegative : (()->Unit)? = null) {
        FdDialog.prompt(
            this, info, message,
            positive = labelPossitive,
            negative = labelNegative,
            positiveCallBack = {
                actionPossitve?.invoke()
            },
            negativeCallback = {
                actionNegative?.invoke()
            }
        ).show()
    }

    fun setVerifyUser(verifyType: Int, isVerify: Boolean, auth: String, message: String) {
        verifyUser = VerifyUser(verifyType, isVerify, auth, message)
    }

    /**
     * Opens the media picker for a result that reaches onResult; is_crop_square defaults to true.
     */
    fun goToModuleMedia(requestCode: Int, isCropSquare: Boolean = true) {
        Intent().apply {
            putExtra("is_crop_square", isCropSquare)
            startActivityWithResult(FdMediaActivity::class.java, this, requestCode)
        }
    }

    /**
     * Null arguments are still put, so their keys exist with null values. The intent is marked as
     * video detail, and requestCode decides the route: non-zero returns a result to onResult, 0
     * starts without one.
     */
    fun goToModuleVideo(
        requestCode: Int, referral: String? = null,
        link: String? = null, slugOrId: String? = null, profile: Profile?
    ) {
        Intent().apply {
            putExtra("referral", referral)
            putExtra("slugOrID", slugOrId)
            putExtra("link", link)
            putExtra("profile", profile)

            EditorialIntentTypeEnum.toIntent(this, EditorialIntentTypeEnum.VIDEO_DETAIL)
            loadAndLaunchModule(ConfigureConstant.Feature(this@FdActivity).moduleEditorial, this, true, requestCode)
        }
    }

    /**
     * Always launches without a result, since no request code is passed.
     */
    fun goToModuleArticleDetail(slugOrId: String, referral: String, pageNumber: Int = 0, articleId: Int = 0) {
        Intent().apply {
            putExtra("slugOrID", slugOrId)
            putExtra("referral", referral)
            putExtra("pageNumber", pageNumber)
            putExtra("articleID", articleId)

            EditorialIntentTypeEnum.toIntent(this, EditorialIntentTypeEnum.ARTICLE_DETAIL)
            loadAndLaunchModule(ConfigureConstant.Feature(this@FdActivity).moduleEditorial, this, true)
        }
    }

    /**
     * type selects the page inside the main module; each optional argument is added only when
     * non-null, and isOtherModule is always true. referral defaults to empty, so it is sent unless
     * null is passed.
     */
    fun goToModuleMainForSinglePage(type: Int, product: Product? = null, user: User? = null, review: Review? = null, referral: String? = emptyString(), talk: Talk? = null, topic: Topic? = null,
                                    postId : Int? = null, eventCode : String? = null, userName: String? = null,
                                    productId : Int? = null,
                                    reviewId : Int? = null,
                                    url: String? = null,
                                    isFromFDS : Boolean? = null
        ) {
        Intent().apply {
            putExtra("type_page", type)
            product?.let {
                putExtra("products", it)
            }
            user?.let {
                putExtra("user", it)
            }
            review?.let {
                putExtra("review", it)
            }

            referral?.let {
                putExtra("referral", it)
            }

            talk?.let {
                putExtra("talk", it)
            }

            topic?.let {
                putExtra("topic", it)
            }

            postId?.let {
                putExtra( "post_id", it)
            }

            eventCode?.let {
                putExtra( "code", it)
            }

            userName?.let {
                putExtra( "userName", it)
            }
            productId?.let {
                putExtra( "productId", it)
            }

            reviewId?.let {
                putExtra( "reviewId", it)
            }

            url?.let {
                putExtra( "url", it)
            }
            isFromFDS?.let {
                putExtra( "isFromFemaleDailyStudio", it)
            }
            putExtra("isOtherModule", true)
            loadAndLaunchModule(ConfigureConstant.Feature(this@FdActivity).moduleMain, this, true)
        }
    }

    fun goToModuleFDS(dataIntent: ParamsModuleFDS) {
        Intent().apply {
            putExtra("navigationFDS", dataIntent)
            loadAndLaunchModule(ConfigureConstant.Feature(this@FdActivity).moduleBeautyStudio, this, true)
        }
    }

    /**
     * A Review becomes a minimal Product carrying its product id, name, brand, review count,
     * rating and shade, with productPhoto preferred over the product image. review_id is added
     * except for the Add Review Product Detail type. In onSuccessfulLoad a non-zero requestCode
     * returns a result, and isForwardResult applies only with code 0.
     */
    fun goToModuleAdd(requestCode: Int, type: String, review: Review? = null, reviewV2: ReviewV2? = null, variantSlug: String? = null, feed : FeedDetailResponse? = null, isForwardResult: Boolean = false, uriPhoto: String? = null, referral: String = AddReviewReferral.PlusButton().key, isMultipleForwardResult: Boolean = false) {
        Intent().apply {
            putExtra("add_type", type)
            putExtra("referral", referral)
            putExtra("is_multiple_forward", isMultipleForwardResult)

            if (review != null) {
                val product = Product(
                    review.productId, null, null,
                    review.product?.name, null,
                    if (!review.productPhoto.isNullOrEmpty()) review.productPhoto else review.product?.image.orEmpty(),
                    null, null, review.product?.brandName,
                    review.product?.totalReview, review.product?.rating.orZero(), null, null, review.product?.shadeName,
                )

                putExtra("products", product)
                if (type != "Add Review Product Detail") {
                    putExtra("review_id", review.id)
                }
            }

            if (reviewV2 != null) {
                putExtra( "review", reviewV2)
                putExtra( "user_picture", reviewV2.user.pictures)
                putExtra( "beauty_profile", reviewV2.user.beauty)
            }

            variantSlug?.let {
                putExtra("variantSlug", it)
            }

            feed?.let {
                putExtra("feed_detail", it)
            }

            if (!uriPhoto.isNullOrEmpty()) {
                putExtra("photoUriIntent", uriPhoto)
            }

            loadAndLaunchModule(ConfigureConstant.Feature(this@FdActivity).moduleAdd, this, true, requestCode, isForwardResult)
        }
    }

    fun goToModuleLoyalty() {
        loadAndLaunchModule(ConfigureConstant.Feature(this).moduleLoyalty, fade = true)
    }

    /**
     * Subscribes to the topic named by BuildConfigUtils.pushNotif and only logs the outcome.
     */
    fun subscribeTopic() {
        FirebaseMessaging.getInstance().subscribeToTopic(BuildConfigUtils.pushNotif).addOnCompleteListener { task ->
            FdLogsUtils.i(if (!task.isSuccessful) "Failed to subcribed" else "Subcribed")
        }
    }

    fun unsubscribeTopic() {
        FirebaseMessaging.getInstance().unsubscribeFromTopic(BuildConfigUtils.pushNotif).addOnCompleteListener { task ->
            FdLogsUtils.i(if (!task.isSuccessful) "Failed to subcribed" else "Subcribed")
        }
    }

    /**
     * Cancels every notification this app has posted.
     */
    fun clearAllNotificationBar() {
        val notificationManager = this.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancelAll()
    }

    /**
     * The temporary token is read before removeTemporaryToken deletes it, then written as the
     * session token.
     */
    fun switchToken() {
        val tempToken = Preferences(this, "constPrefTemporaryUserToken").getString()
        val userPref = Preferences(this, "constPrefUserToken")
        userPref.setString(tempToken)
        removeTemporaryToken()
    }

    fun removeTemporaryToken() {
        val token = Preferences(this, "constPrefTemporaryUserToken")
        token.remove()
    }


    /**
     * Returns early while the dialog is already showing, so repeated error events show one prompt;
     * its negative callback restarts the predefine service.
     */
    private fun showPredefineErrorDialog() {
        if (predefineErrorDialog?.isShowing == true) return
        predefineErrorDialog = FdDialog.prompt(
            this,
            FDString.generalUhOh(),
            FDString.generalSomethingWentWrongTryAgain(),
            null,
            FDString.ctaRetry(),
            false,
            negativeCallback = { startPredefineService() }
        )
        predefineErrorDialog?.show()
    }

    /**
     * A second event while the dialog shows is ignored; the update action opens the store URL from
     * playStoreUrl for this package.
     */
    private fun showUpdateAppDialog(title: String, message: String, laterText: String?) {
        if (updateAppDialog?.isShowing == true) return
        updateAppDialog = FdDialog.prompt(
            this,
            title,
            message,
            laterText,
            FDString.ctaUpdate(),
            false,
            false,
            null,
            { openBrowserBlockBackToApp(playStoreUrl(packageName), this) },
            false
        )
        updateAppDialog?.show()
    }

    /**
     * Stops PredefineBinder before starting it, so a call while it runs restarts it; used for
     * newer remote predefine versions and by the error dialog.
     */
    fun startPredefineService() {
        val intent = Intent(this, PredefineBinder::class.java)
        stopService(intent)
        startService(intent)
    }

    /**
     * Returns true after showing the banned dialog only when the status is exactly banned, so
     * callers can stop their action; any other status returns false and shows nothing.
     */
    fun bannedActionInterceptor(reportStatus: String): Boolean {
        return if(reportStatus == "banned"){
            FdDialog.showDialogBannedActionTalk(this, false).show()
            true
        }else{
            false
        }
    }
}
