/*
 * Hosts a multi-step flow for completing or editing a user's beauty profile, including
 * verification screens, with each step shown as a fragment in one navigation host. The intent
 * extras read in handleIntent choose the start page, the mode (edit referral, data change, terms)
 * and verification inputs, and initUI relies on them to pick the start destination and which
 * bottom controls show. Fragments report their step through setPositionPage, and the buttons
 * either advance or publish a submit event on RxBus. A successful profile update from
 * AuthViewModel then marks the step done locally, mirrors the returned data into local records and
 * advances or finishes. The position, referral and cached CompleteProfile fields are shared by the
 * dialog, navigation and result logic throughout.
 */
package com.galtania.profile

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.MenuItem
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.activity.result.ActivityResult
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation

import com.galtania.analytics.referral.fdbr.completeprofile.BeautyConcernReferral
import com.galtania.analytics.referral.fdbr.completeprofile.HairProfileReferral
import com.galtania.analytics.referral.fdbr.completeprofile.LandingPageCompleteReferral
import com.galtania.analytics.referral.fdbr.completeprofile.PersonalInfoReferral
import com.galtania.analytics.referral.fdbr.completeprofile.SkinProfileReferral
import com.galtania.analytics.referral.fdbr.completeprofile.VerifyEmailReferral
import com.galtania.commons.eventbus.RxBus
import com.galtania.commons.eventbus.event.CancelLocation
import com.galtania.commons.eventbus.event.CompleteProfileEvent
import com.galtania.commons.eventbus.event.CompleteProfileSubmit
import com.galtania.commons.eventbus.event.GetUserData
import com.galtania.commons.eventbus.event.RefreshAccountStatus
import com.galtania.commons.eventbus.event.UpdateStateFromCompleteProfileEvent
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.fromHtml
import com.galtania.commons.ext.observeFreshly
import com.galtania.commons.ext.observeIn
import com.galtania.commons.ext.orZero
import com.galtania.commons.helper.SSOHelper
import com.galtania.commons.helper.SentryHelper
import com.galtania.commons.network.base.state.Status
import com.galtania.commons.preference.Preferences
import com.galtania.components.message.FdMessageFactory
import com.galtania.components.message.ResultType
import com.galtania.components.view.FdButton
import com.galtania.components.view.FdTextView
import com.galtania.data.fdauth.network.response.login.ProfileRes
import com.galtania.domain.fdauth.request.ProfileReq
import com.galtania.domain.fdprofile.model.CompleteProfile
import com.galtania.domain.fdprofile.model.user.User
import com.galtania.domain.utils.FDError
import com.galtania.domain.utils.FDErrorMeta
import com.galtania.domain.utils.FDLoading
import com.galtania.domain.utils.FDSuccess
import com.galtania.domain.utils.isLoading
import com.galtania.commons.ext.isLoading
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.ctaCompleteMyProfile
import com.galtania.domainkmp.stringres.data.ctaContinue
import com.galtania.domainkmp.stringres.data.ctaIWillDoItLater
import com.galtania.domainkmp.stringres.data.ctaNo
import com.galtania.domainkmp.stringres.data.ctaSave
import com.galtania.domainkmp.stringres.data.ctaYes
import com.galtania.domainkmp.stringres.data.dialogDescriptionCancelUpdateBeautyConcern
import com.galtania.domainkmp.stringres.data.dialogDescriptionCancelUpdateBeautyProfile
import com.galtania.domainkmp.stringres.data.dialogDescriptionCheckLeaveCompleteProfile
import com.galtania.domainkmp.stringres.data.dialogDescriptionWantLeaveCompleteProfile
import com.galtania.domainkmp.stringres.data.dialogTitleLeaveCompleteProfile
import com.galtania.domainkmp.stringres.data.dialogTitleLeaveEditProfile
import com.galtania.domainkmp.stringres.data.generalOf
import com.galtania.domainkmp.stringres.data.titleEditBeautyConcern
import com.galtania.domainkmp.stringres.data.titleEditBeautyProfile
import com.galtania.domainkmp.stringres.data.titleEmailVerification
import com.galtania.domainkmp.stringres.data.titleVerifyYourAccount
import com.galtania.domainkmp.stringres.data.userContinue
import com.galtania.domainkmp.stringres.data.userMaxCompleteStep
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.application.base.FdSplash
import com.galtania.fdcore.business.viewmodel.AuthViewModel
import com.galtania.fdcore.business.viewmodel.auth.SsoViewModel
import com.galtania.fdcore.util.dialog.FdDialog
import com.galtania.fdcore.util.helper.PercentageStatusHelper
import com.galtania.fdcore.util.view.gone
import com.galtania.fdcore.util.view.visible
import com.galtania.profile.helper.VerifyNavigationHelper
import com.galtania.profile.ui.beauty.LandingPageCompleteFragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

class BeautyProfileActivity : FdActivity(R.layout.activity_beauty_profile) {

    private var componentToolbar: ConstraintLayout? = null
    private var buttonComplete: FdButton? = null
    private var textDoLatter: FdTextView? = null
    private var textOfCompleteStep: FdTextView? = null
    private var layoutButtonComplete: ConstraintLayout? = null
    private var layoutButtonContinueSave: ConstraintLayout? = null
    private var textMaxStep: FdTextView? = null
    private var stepView: ConstraintLayout? = null
    private var textStep: FdTextView? = null
    private var textContinue: FdTextView? = null
    private var buttonContinue: RelativeLayout? = null
    private var buttonLater: RelativeLayout? = null
    private var layoutLoader: ConstraintLayout? = null
    private var buttonContinueSave: FdButton? = null
    private var layoutBottom: LinearLayout? = null

    /**
     * Created in initialize, so every later `authVm?.` call is skipped silently if it runs before
     * that.
     */
    private var authVm: AuthViewModel? = null
    /**
     * True when the "changeData" extra is set; this changes the leave dialog text, makes back
     * presses always prompt and can hide the bottom bar.
     */
    private var isChangeData: Boolean = false
    /**
     * Set by fragments through setSelectLocation; while true and no other back rule applies, a
     * back press publishes CancelLocation instead of leaving.
     */
    private var isSelectLocation: Boolean = false
    /**
     * Raw "pageStep" extra; 0 to 5 and 10 to 12 pick a start destination in initUI, and any other
     * value keeps the graph's default start.
     */
    private var pageStart: Int = 0
    /**
     * Only consulted when position is 11, where it decides whether back pops the nav stack or
     * finishes.
     */
    private var isVerifyPage: Boolean = false
    private var verifyType: Int = 0
    private var isTnR: Boolean = false
    private var userId = 0
    /**
     * Current step as reported by fragments; most logic reads position - 1, so position 3 means
     * the skin-profile branch in updateStepLocal and updateUserData.
     */
    private var position: Int = 0
    /**
     * Milliseconds, defaulting to 60000; overwritten from the intent only when pageStart is 10.
     */
    private var countDownTime: Long = 60000L

    /**
     * Latest completion record, filled from the remote flow or the local lookup; passed to the
     * navigation helper and checked for completeness after each save.
     */
    private var completeProfile: CompleteProfile? = null

    private val ssoViewModel by viewModel<SsoViewModel>()

    var userData: User? = null

    /**
     * Tells apart edit entry points ("fromeditprofile", "fromedittnr") and the homepage referral
     * that handleReferral maps per step.
     */
    private var referral: String? = emptyString()

    private var authName: String = emptyString()

    override fun initialize(savedInstanceState: Bundle?) {
        authVm = ViewModelProvider(this)[AuthViewModel::class.java]
        // Reads the stored user id once; every local update and online profile load uses this
        // value.
        userId = Preferences(this, "constPrefUserId").getInt()
    }

    override fun initiateUiComponent() {
        super.initiateUiComponent()

        componentToolbar = findViewById(R.id.componentToolbar)
        layoutLoader = findViewById(R.id.layoutLoader)

        buttonComplete = findViewById(R.id.buttonComplete)
        textDoLatter = findViewById(R.id.textDoLatter)
        textOfCompleteStep = findViewById(R.id.textOfCompleteStep)
        layoutButtonComplete = findViewById(R.id.layoutButtonComplete)

        textMaxStep = findViewById(R.id.textMaxStep)
        stepView = findViewById(R.id.stepView)
        textStep = findViewById(R.id.textStep)
        textContinue = findViewById(R.id.textContinue)
        buttonContinue = findViewById(R.id.buttonContinue)
        buttonLater = findViewById(R.id.buttonLater)

        layoutButtonContinueSave = findViewById(R.id.layoutButtonContinueSave)
        buttonContinueSave = findViewById(R.id.buttonContinueSave)
        layoutBottom = findViewById(R.id.layoutBottom)
    }

    override fun handleIntent() {
        super.handleIntent()
        // Missing extras fall back to defaults: false, 0, null referral and an empty auth name.
        intent.let { nonNullIntent ->
            isChangeData = nonNullIntent.getBooleanExtra("changeData", false)
            pageStart = nonNullIntent.getIntExtra("pageStep", 0)
            referral = nonNullIntent.getStringExtra("referral")
            isTnR = nonNullIntent.getBooleanExtra("is_tnr", false)
            authName = nonNullIntent.getStringExtra("authName") ?: emptyString()
            // Countdown and verify type are only meaningful for the verification page 10, so other
            // starts keep 60000 and 0.
            if (pageStart == 10) {
                countDownTime = nonNullIntent.getLongExtra("countDownTime", 60000)
                verifyType = nonNullIntent.getIntExtra("verify", 0)
            }
        }
        // The activity begins at the requested start page; fragments move it later through
        // setPositionPage.
        position = pageStart
    }

    /**
     * Triggers a remote fetch; the result arrives through completeProfileFlow in observer.
     */
    fun loadCompleteProfile() {
        ssoViewModel.loadCompleteProfile()
    }

    /**
     * Result is delivered through getCompleteProfileLocal, whose observer either shows the
     * completion dialog or returns the record to the caller.
     */
    private fun loadCompleteProfileLocal() {
        authVm?.getCompleteProfile(userId())
    }

    override fun listener() {
        super.listener()
        // Leaving the landing page swaps the Complete button area for the step indicator before
        // moving on.
        buttonComplete?.setOnClickListener {
            showHideStepView(true)
            showHideLayoutButtonComplete(false)
            showHideLayoutButtonContinueSave(false)

            nextPage()
        }

        buttonContinue?.setOnClickListener {
            // Position 1 has nothing to save and advances directly; every other step publishes a
            // submit event on RxBus for whichever listener is active to send its data.
            if (position != 1) RxBus.publish(CompleteProfileSubmit()) else nextPage()
        }
        buttonContinueSave?.setOnClickListener {
            RxBus.publish(CompleteProfileSubmit())
        }
        buttonLater?.setOnClickListener {
            initDialogLeaveCompleteProfile(
                Pair(
                    FDString.dialogTitleLeaveCompleteProfile(),
                    FDString.dialogDescriptionCheckLeaveCompleteProfile()
                )

            )
        }
    }

    override fun observer() {
        super.observer()
        // Remote completion data: on success it is written locally, cached and broadcast; on a 401
        // or 410 error the fetch is issued again.
        ssoViewModel.completeProfileFlow?.observeIn(this) {
            when (it) {
                is FDLoading -> {
                    buttonComplete?.isEnabled = !it.isLoading
                }

                is FDSuccess -> {
                    it.payload?.data?.let { profile ->
                        CoroutineScope(Dispatchers.Main).launch {
                            authVm?.insertCompleteProfile(profile)
                            this@BeautyProfileActivity.completeProfile = profile

                            RxBus.publish(CompleteProfileEvent(profile))
                        }
                    }
                }

                is FDError -> {
                    if (it.meta.code == 401 || it.meta.code == 410) {
                        ssoViewModel.loadCompleteProfile()
                    }
                }

                else -> {}
            }
        }

        // Result of updateProfile; success chains a fresh online profile load, the local step flag
        // and the local mirror of the returned data, in that order.
        authVm?.updateProfile?.observeFreshly(this) {
            when (it) {
                is FDLoading -> {
                    setButtonLoader(it.isLoading)
                }

                is FDError -> {
                    FdMessageFactory.showMessageApp(
                        this,
                        it.meta.message,
                        {},
                        ResultType.ERROR
                    )
                }

                is FDSuccess -> {
                    loadDataUser()
                    updateStepLocal()
                    updateUserData(it.payload.data)
                }

                is FDErrorMeta -> {
                    // Only the first error entry is shown, and the loader is turned off only when
                    // such an entry exists.
                    it.errorData?.getOrNull(0)?.let { error ->
                        setButtonLoader(false)
                        FdMessageFactory.showMessageApp(
                            this,
                            error.message ?: "",
                            {},
                            ResultType.ERROR
                        )
                    }
                }

                else -> {}
            }
        }

        // While the landing fragment is active only the Complete button reflects loading; on other
        // steps the full loader overlay and Continue button do.
        authVm?.profile?.observeFreshly(this) {
            if (activeFragment is LandingPageCompleteFragment) {
                buttonComplete?.isEnabled = !it.status.isLoading()
            } else {
                layoutLoader?.isVisible = it.status.isLoading()
                buttonContinue?.isEnabled = !it.status.isLoading()
            }

            if (it.status == Status.SUCCESS) {
                userData = it.payload?.data
                RxBus.publish(GetUserData(it.payload?.data))
            }
        }

        // Republishes the cached user on the same GetUserData event so listeners receive both
        // local and online user data.
        authVm?.user?.observeFreshly(this) {
            RxBus.publish(GetUserData(it?.user))
        }

        // Answer to loadCompleteProfileLocal; a null record is ignored.
        authVm?.getCompleteProfileLocal?.observeFreshly(this) {
            it?.let {
                this.completeProfile = it

                val completeProfileStatus = PercentageStatusHelper(it)
                // The third value of getInfoCompleteProfile selects the outcome: true shows the
                // completion dialog, false returns the record under "user_status" with RESULT_OK
                // and closes.
                when (completeProfileStatus.getInfoCompleteProfile().third) {
                    true -> {
                        initDialogCompleteProfile()
                    }
                    false -> {
                        val intent = Intent()
                        intent.putExtra("user_status", it)
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }
                }
            }
        }
    }

    private fun setButtonLoader(isLoading: Boolean) {
        layoutLoader?.isVisible = isLoading
        buttonContinue?.isEnabled = !isLoading
    }

    /**
     * Hides the bottom layout only when the flow did not start on pages 0 to 4 and the data-change
     * flag is set; every other case leaves it as is.
     */
    private fun checkBottomPhoneNumber() {
        when (pageStart) {
            0, 1, 2, 3, 4 -> {
                return
            }
        }

        if (isChangeData == false) return

        layoutBottom?.gone()
    }

    override fun initUI() {
        super.initUI()


        textOfCompleteStep?.text = FDString.generalOf()
        buttonContinueSave?.text = FDString.ctaCompleteMyProfile()
        textDoLatter?.text = FDString.ctaIWillDoItLater()
        buttonComplete?.text = FDString.ctaCompleteMyProfile()
        textMaxStep?.text = FDString.userMaxCompleteStep()
        textContinue?.text = FDString.ctaContinue()

        checkBottomPhoneNumber()

        // The graph is inflated here rather than set in the layout so the start destination and
        // arguments can depend on pageStart.
        val navController = Navigation.findNavController(this, R.id.navHostBeautyFragments)
        val navGraph =
            navController.navInflater.inflate(R.navigation.beauty_navigation)
        val bundle = Bundle()

        when (pageStart) {
            // Pages 0 and 5 have an alternative destination chosen when SSOHelper.isAllo is true.
            0 -> {
                if (SSOHelper.isAllo(this))
                    navGraph.setStartDestination(R.id.navigationLandingPageAllo)
                else
                    navGraph.setStartDestination(R.id.navigationLandingPage)
            }

            1 -> {
                navGraph.setStartDestination(R.id.navigationCompletePersonalInfo)
            }

            2 -> {
                navGraph.setStartDestination(R.id.navigationCompleteSkinProfile)
            }

            3 -> {
                navGraph.setStartDestination(R.id.navigationCompleteHairProfile)
            }

            4 -> {
                navGraph.setStartDestination(R.id.navigationCompleteBeautyConcern)
            }

            5 -> {
                if (SSOHelper.isAllo(this))
                    navGraph.setStartDestination(R.id.navigationCompleteEmailAllo)
                else
                    navGraph.setStartDestination(R.id.navigationCompleteEmail)
            }

            // Page 10 sets no start destination and keeps the graph's default, receiving its
            // verification inputs through the bundle instead.
            10 -> {
                bundle.putBoolean("isChangeData", true)
                bundle.putBoolean("isFromSetting", true)
                bundle.putString("inputPhoneOrEmail", authName)
                bundle.putInt("verifyType", verifyType)
                bundle.putLong("countDownTime", countDownTime)
                bundle.putBoolean("isJustNeedVerify", true)
            }

            11 -> {
                bundle.putBoolean("isFromSetting", true)
                navGraph.setStartDestination(R.id.navigationVerifyPhone)
            }

            12 ->{
                bundle.putBoolean("isFromSetting", true)
                bundle.putString("inputPhoneOrEmail", authName)
                navGraph.setStartDestination(R.id.navigationEditEmail)
            }
        }
        // The same bundle becomes the start destination's arguments; it stays empty for pages 0 to
        // 5.
        navController.setGraph(navGraph, bundle)
        pageAppBarConfiguration(
            R.id.navHostBeautyFragments,
            navController = navController
        )
        pageToolbarBackground(com.galtania.fdcore.R.color.colorWhite)
        pageLogo(false, back = true)

        // Edit entry points show only the Continue/Save area; otherwise page 0 shows the Complete
        // button and any later page shows the step indicator.
        if (referral == "fromeditprofile" || referral == "fromedittnr") {
            showHideLayoutButtonComplete(false)
            showHideStepView(false)
            showHideLayoutButtonContinueSave(true)
        } else {
            when (position) {
                0 -> {
                    showHideLayoutButtonComplete(true)
                    showHideStepView(false)
                    showHideLayoutButtonContinueSave(false)
                }

                else -> {
                    showHideLayoutButtonComplete(false)
                    showHideStepView(true)
                    showHideLayoutButtonContinueSave(false)
                    setPositionPage(position)
                }
            }
        }
    }

    private fun setToolbarEdit(position: Int) {
        // Titles follow position - 1: 2 or 3 give the beauty-profile title, 4 the beauty-concern
        // title, 5 the email-verification title; other positions leave the title unchanged.
        when (position - 1) {
            2, 3 -> {
                setUpTitlePage(FDString.titleEditBeautyProfile())
            }

            4 -> {
                setUpTitlePage(FDString.titleEditBeautyConcern())
            }

            5 -> {
                setUpTitlePage(FDString.titleEmailVerification())
            }
        }
    }

    /**
     * Caches the user before sending the request so userData reflects the submitted state while
     * the update is in flight.
     */
    fun updateProfile(request: ProfileReq, user: User) {
        userData = user
        authVm?.updateProfile(request)
    }

    /**
     * Marks the current step done in local storage, keyed by position - 1; for example position 4
     * gives 3, which sets both the hair-profile and the beauty-id flags.
     */
    private fun updateStepLocal() {
        when (position - 1) {
            1 -> {
                authVm?.updateCompletePersonalInfo(userId, true)
            }

            2 -> {
                authVm?.updateCompleteSkinProfile(userId, true)
            }

            3 -> {
                authVm?.updateCompleteHairProfile(userId, true)
                authVm?.updateCompleteBeautyId(userId, true)
            }

            4 -> {
                authVm?.updateCompleteBeautyConcern(userId, true)
            }
        }
    }

    /**
     * Copies the server's profile response into the local record for the current step and then
     * shows the loader until actionAfterHit runs.
     */
    private fun updateUserData(user: ProfileRes?) {
        user?.let { user ->
            var response: Boolean? = false
            layoutLoader?.let { it.visible() }
            buttonContinue?.isEnabled = false
            when (position - 1) {
                1 -> {
                    // Null response fields are written as empty strings, and a null location id as
                    // zero.
                    response = authVm?.updatePersonalInfo(
                        userId,
                        user.phoneNo ?: "",
                        user.gender ?: "",
                        user.location?.id.orZero(),
                        user.location?.name ?: "",
                        user.picture?.medium ?: "",
                        user.fullname ?: "",
                        user.birthday ?: "",
                        user.bio ?: ""
                    )
                }

                // Steps 2 and 3 share one beauty-profile record; a null beautyProfile leaves
                // response at false.
                2, 3 -> {
                    user.beautyProfile?.let { it ->
                        response = authVm?.updateBeautyProfile(userId = userId, beautyProfile = it)
                    }
                }

                4 -> {
                    user.beautyConcern?.let { it ->
                        response = authVm?.updateBeautyConcern(userId = userId, concerns = it)
                    }
                }
            }

            CoroutineScope(Dispatchers.Main).launch {
                if (response != Job().isCompleted) return@launch
                // Short pause before the loader is hidden and the button re-enabled
                delay(800)

                layoutLoader?.gone()

                buttonContinue?.isEnabled = true

                actionAfterHit()
            }
        }
    }

    /**
     * Decides what follows a completed save: edit referrals finish on steps 3 and 4, step 5 always
     * finishes, and anything else moves to the next page.
     */
    private fun actionAfterHit() {
        when (position - 1) {
            4, 3 -> {
                if (referral == "fromeditprofile" || referral == "fromedittnr") {
                    setResult(Activity.RESULT_OK)
                    finish()
                } else {
                    nextPage()
                }
            }

            5 -> {
                setResult(Activity.RESULT_OK)
                finish()
            }

            else -> nextPage()
        }

        // Runs after the branch above, so a complete profile can still show the completion dialog,
        // or finish again for edit referrals, even after nextPage was called.
        completeProfile?.let { it ->
            val completeProfileStatus = PercentageStatusHelper(it)
            if (completeProfileStatus.getInfoCompleteProfile().third) {
                if (referral == "fromeditprofile" || referral == "fromedittnr") {
                    setResult(Activity.RESULT_OK)
                    finish()
                } else {
                    initDialogCompleteProfile()
                }
            }
        }
    }

    /**
     * Loads the profile online; the result arrives through the profile observer, which stores
     * userData and publishes GetUserData.
     */
    fun loadDataUser() {
        authVm?.profileOnline(userId.toString())
    }

    /**
     * Tapping outside the focused text field clears its focus and hides the keyboard; the event is
     * always passed on so the tap still reaches its target.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            currentFocus?.let {
                if (it is EditText) {
                    val outRect = Rect()
                    it.getGlobalVisibleRect(outRect)
                    // Raw coordinates are used because getGlobalVisibleRect fills the rectangle in
                    // screen space.
                    if (!outRect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                        it.clearFocus()
                        val inputMethodManager =
                            getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                        inputMethodManager.hideSoftInputFromWindow(
                            it.windowToken,
                            0
                        )
                    }
                }
            }
        }

        return super.dispatchTouchEvent(ev)
    }

    /**
     * Defaults to the verify-account title and always enables the back arrow.
     */
    fun setUpTitlePage(title: String = FDString.titleVerifyYourAccount()) {
        pageTitle(title)
        pageBack(true)
    }

    fun showHideStepView(show: Boolean = false) {
        if (show) {
            stepView?.apply { visible() }
        } else {
            stepView?.apply { gone() }
        }
    }

    /** Hides the step view while a verify screen opens a page of its own (the location picker). */
    fun hideVerifyStep() = showHideStepView(false)

    /**
     * Counterpart of hideVerifyStep for when the verify screen returns to the step flow.
     */
    fun showVerifyStep() = showHideStepView(true)

    private fun showHideLayoutButtonComplete(show: Boolean = false) {
        if (show) {
            layoutButtonComplete?.apply { visible() }
        } else {
            layoutButtonComplete?.apply { gone() }
        }
    }

    private fun showHideLayoutButtonContinueSave(show: Boolean = false) {
        if (show) {
            layoutButtonContinueSave?.apply { visible() }
        } else {
            layoutButtonContinueSave?.apply { gone() }
        }
    }

    fun showToolbar(show: Boolean) {
        if (show) {
            componentToolbar?.apply { visible() }
        } else {
            componentToolbar?.apply { gone() }
        }
    }

    /**
     * Called by fragments when they show a step, to set position and update the toolbar or step
     * labels.
     */
    fun setPositionPage(selectPosition: Int) {

        if (referral == "fromeditprofile" || referral == "fromedittnr") {
           this.position = selectPosition
           setToolbarEdit(selectPosition)

           // In edit mode positions 4 and 5 (position - 1 of 3 or 4) are final and read Save;
           // others read Continue.
           when (position - 1) {
               3, 4 -> {
                   buttonContinueSave?.text = FDString.ctaSave()
               }
               else -> {
                   buttonContinueSave?.text = FDString.ctaContinue()
               }
           }
       } else {
           this.position = selectPosition
           // Shown step is one less than position, so position 3 displays "2".
           textStep?.text = (selectPosition - 1).toString()
           // Position 6 clears the continue hint text.
           if (position == 6) {
               textContinue?.text = emptyString()
           } else {
               textContinue?.text = FDString.userContinue()
           }
       }
    }

    /**
     * Starts as an unattached instance, so nextPage's navigation callback does nothing until a
     * fragment registers itself through setActiveFragment.
     */
    private var activeFragment: FdFragment = LandingPageCompleteFragment()

    fun setActiveFragment(fragment: FdFragment) {
        activeFragment = fragment
    }

    fun setSelectLocation(isSelect: Boolean) {
        isSelectLocation = isSelect
    }

    /**
     * Maps the homepage referral to the referral key of the step being entered, by position - 1
     * from 1 to 5; any other referral or position returns the stored referral, or an empty string
     * when it is null.
     */
    fun handleReferral(): String {

        if (referral == LandingPageCompleteReferral.Homepage().key) {
            when (position - 1) {
                1 -> {
                    return PersonalInfoReferral.LandingPageComplete().key
                }

                2 -> {
                    return SkinProfileReferral.PersonalInfo().key
                }

                3 -> {
                    return HairProfileReferral.SkinProfile().key
                }

                4 -> {
                    return BeautyConcernReferral.HairProfile().key
                }

                5 -> {
                    return VerifyEmailReferral.VerifyEmail().key
                }

            }
        }
        return referral?:""
    }

    /**
     * Hands the current position, user id and cached completion record to VerifyNavigationHelper,
     * with one callback that navigates through the active fragment and one that triggers the local
     * completion lookup.
     */
    private fun nextPage() {
        VerifyNavigationHelper(this,
            this,
            this,
            userId,
            position,
            completeProfile,
            {
                // Navigation is skipped when the active fragment is not visible, for example
                // before a fragment registers itself.
                if(activeFragment.isVisible){
                    activeFragment.navigate(it)
                }
            },
            {
                loadCompleteProfileLocal()
            })
    }

    /**
     * Position 11 has its own back handling: pop the inner verify page if one is open, otherwise
     * close.
     */
    override fun onBackPressed() {
        if (position == 11) {
            if (isVerifyPage) {
                Navigation.findNavController(this, R.id.navHostBeautyFragments).popBackStack()
                setVerifyPage(false)
            } else {
                finish()
            }
            return
        }

        // Back is checked in order: leave dialog, terms dialog, then cancelling location
        // selection; when none applies, the press is consumed and nothing happens.
        if (isBack || isChangeData) {
            showLeaveDialog()
        } else if (isTnR) {
            showDialogVerificationTnR()
        } else if (isSelectLocation) {
            RxBus.publish(CancelLocation())
        }

    }

    /**
     * The data-change flag takes priority over the position 1 text because it is checked last and
     * overwrites the pair.
     */
    private fun showLeaveDialog(){
        var dialogTitleAndDescription = Pair<String,String>(FDString.dialogTitleLeaveCompleteProfile(),FDString.dialogDescriptionWantLeaveCompleteProfile())
        if(position-1==0){
            dialogTitleAndDescription = Pair<String,String>(FDString.dialogTitleLeaveCompleteProfile(),FDString.dialogDescriptionCheckLeaveCompleteProfile())
        }
        if(isChangeData){
            dialogTitleAndDescription = Pair<String,String>(FDString.dialogTitleLeaveEditProfile(),FDString.dialogDescriptionWantLeaveCompleteProfile())
        }
        initDialogLeaveCompleteProfile(dialogTitleAndDescription)
    }

    private fun showDialogVerificationTnR() {
        // A start page of 3 uses the beauty-profile cancel text; every other start page uses the
        // beauty-concern text.
        val description = if (pageStart == 3) FDString.dialogDescriptionCancelUpdateBeautyProfile() else FDString.dialogDescriptionCancelUpdateBeautyConcern()

        showDialogPrompt(
            null,
            description,
            FDString.ctaYes(),
            FDString.ctaNo(),
            { finish() }
        )
    }

    /**
     * The dialog is built once and reused; confirming returns RESULT_OK, closes the activity and
     * publishes RefreshAccountStatus.
     */
    fun initDialogCompleteProfile() {
        if (dialogCompleteProfile == null) {
            dialogCompleteProfile = FdDialog.showDialogCompleteProfile(this) {
                setResult(Activity.RESULT_OK)
                finish()
                RxBus.publish(RefreshAccountStatus())
            }
        }
        dialogCompleteProfile?.show()
    }

    private var dialogCompleteProfile: Dialog? = null
    private var dialogLeaveCompleteProfile: Dialog? = null
    private fun initDialogLeaveCompleteProfile(
        info: Pair<String,String>
    ) {
        // A new dialog is built on each call, and confirming calls the base class back handling so
        // it skips the checks in this class's onBackPressed.
        dialogLeaveCompleteProfile =
            FdDialog.showDialogLeaveCompleteProfile(this, title = info.first, desc = info.second) {
                super.onBackPressed()
                RxBus.publish(RefreshAccountStatus())
            }
        dialogLeaveCompleteProfile?.show()
    }

    private var dialogBeautyInfo: Dialog? = null
    fun initDialogBeautyInfo(
        context: Context,
        title: String,
        desc: String,
        urlImage: String
    ) {
        dialogBeautyInfo =
            FdDialog.showDialogHelpBeauty(context, title, desc.fromHtml(), urlImage)
        dialogBeautyInfo?.show()
    }

    /**
     * Forwards activity results to every FdFragment in the support fragment manager and to their
     * direct children, then to the base class.
     */
    override fun onResult(result: ActivityResult, requestCode: Int) {
        supportFragmentManager.fragments.forEach {
            if (it is FdFragment) it.onResult(result, requestCode)
            it.childFragmentManager.fragments.forEach { childFragment ->
                if (childFragment is FdFragment) childFragment.onResult(result, requestCode)
            }
        }
        super.onResult(result, requestCode)
    }

    fun isNeedChangeData(): Boolean {
        return isChangeData
    }

    fun pageStart(): Int{
        return pageStart
    }

    fun verifyType(): Int {
        return verifyType
    }

    fun authName(): String {
        return authName
    }

    fun getCountDownTime(): Long {
        return countDownTime
    }

    fun setVerifyPage(isShow: Boolean) {
        this.isVerifyPage = isShow
    }

    fun isTnR(): Boolean{
        return isTnR
    }

    fun getReferral(): String {
        return referral ?: ""
    }

    /**
     * Publishes the state event before the base teardown so listeners are informed on every exit
     * path.
     */
    override fun onDestroy() {
        RxBus.publish(UpdateStateFromCompleteProfileEvent())
        super.onDestroy()
    }

    private var isFirstOnCreate = true
    /**
     * A non-null saved state on the first onCreate means the activity is being recreated, so the
     * app is restarted from the splash screen instead of restoring the flow.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        if(isFirstOnCreate && savedInstanceState!=null){
            restartApp()
        }
        // Cleared before super.onCreate, so the check only ever applies to the first onCreate of
        // this instance.
        isFirstOnCreate = false
        super.onCreate(savedInstanceState)
    }

    private fun restartApp(){
        // Reports the restart to Sentry, then launches the splash and finishes every activity in
        // this task.
        SentryHelper.captureAppRestarted()
        startActivity(Intent(this, FdSplash::class.java))
        ActivityCompat.finishAffinity(this)
    }

    private var menuItemClose: MenuItem? = null

    fun setVisibleItemClose(isVisible: Boolean) {
        menuItemClose?.isVisible = isVisible
    }

    fun getCompleteProfileEntity(): CompleteProfile? {
        return completeProfile
    }

    /**
     * Returning false means this activity does not handle up navigation itself.
     */
    override fun onSupportNavigateUp(): Boolean {
        return false
    }
}
