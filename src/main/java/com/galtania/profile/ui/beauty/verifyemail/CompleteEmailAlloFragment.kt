/*
 * Drives the profile-completion step where the user verifies their email, switching between a
 * "verify now" state and an "email sent" state. Clicks on the main button or the resend link call
 * verifyEmail on a fragment-scoped AuthViewModel, and observer routes its results. A success flips
 * isEmailSent, swaps the texts and starts a 60-second countdown that ends by showing the resend
 * link. Once the email is sent, the button asks the host activity to reload the profile, and a
 * CompleteProfileEvent on RxBus then opens the completion dialog or reports that the email is
 * still unverified. The view fields stay null until initiateUiComponent binds them, so every use
 * goes through safe calls.
 */
package com.galtania.profile.ui.beauty.verifyemail

import android.content.Context
import android.os.Bundle
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galtania.commons.eventbus.RxBus
import com.galtania.commons.eventbus.event.CompleteProfileEvent
import com.galtania.commons.ext.observeFreshly
import android.os.CountDownTimer
import com.galtania.components.message.ResultType
import com.galtania.components.view.FdButton
import com.galtania.components.view.FdTextView
import com.galtania.domain.fdprofile.model.CompleteProfile
import com.galtania.domain.fdprofile.model.user.InfoEmail
import com.galtania.domain.utils.FDError
import com.galtania.domain.utils.FDErrorMeta
import com.galtania.domain.utils.FDLoading
import com.galtania.domain.utils.FDSuccess
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.alloDescriptionEmailSent
import com.galtania.domainkmp.stringres.data.alloDescriptionVerifyEmail
import com.galtania.domainkmp.stringres.data.alloEmailSent
import com.galtania.domainkmp.stringres.data.alloHowVerifyYourEmail
import com.galtania.domainkmp.stringres.data.alloInfoCompleteEmail1
import com.galtania.domainkmp.stringres.data.alloInfoCompleteEmail2
import com.galtania.domainkmp.stringres.data.alloInfoCompleteEmail3
import com.galtania.domainkmp.stringres.data.alloInfoCompleteEmail4
import com.galtania.domainkmp.stringres.data.alloQuestionHaveNotReceivedEmail
import com.galtania.domainkmp.stringres.data.alloVerifyEmail
import com.galtania.domainkmp.stringres.data.ctaCheckVerificationStatus
import com.galtania.domainkmp.stringres.data.ctaResend
import com.galtania.domainkmp.stringres.data.ctaVerifyNow
import com.galtania.domainkmp.stringres.data.generalConnectInternet
import com.galtania.domainkmp.stringres.data.generalNumber1
import com.galtania.domainkmp.stringres.data.generalNumber2
import com.galtania.domainkmp.stringres.data.generalNumber3
import com.galtania.domainkmp.stringres.data.generalNumber4
import com.galtania.domainkmp.stringres.data.messageEmailNotVerified
import com.galtania.domainkmp.stringres.data.titleCompleteEmailAllo
import com.galtania.fdcore.application.base.BackNavigationListener
import com.galtania.fdcore.application.base.BackNavigationResult
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.business.viewmodel.AuthViewModel
import com.galtania.fdcore.util.extension.showSnackBarMessageApp
import com.galtania.fdcore.util.view.gone
import com.galtania.fdcore.util.view.visible
import com.galtania.profile.BeautyProfileActivity
import com.galtania.profile.R
import com.galtania.profile.adapter.address.InfoEmailAdapter
import io.reactivex.disposables.Disposable
import java.util.ArrayList
import java.util.Locale

/**
 * Implements BackNavigationListener but leaves its handler empty, so back results do not change
 * this screen.
 */
class CompleteEmailAlloFragment : FdFragment(R.layout.view_complete_email_allo),
    BackNavigationListener {

    private var labelResend: FdTextView? = null
    private var layoutResend: LinearLayout? = null
    private var layoutTimer: LinearLayout? = null
    private var textTimer: FdTextView? = null
    private var layoutStatus: LinearLayout? = null
    private var titleHowVerifyEmail: FdTextView? = null
    private var layoutInfo: LinearLayout? = null
    private var listInfo: RecyclerView? = null
    private var textNoHaveResendEmail: FdTextView? = null
    private var buttonEmail: FdButton? = null
    private var textEmailTitle: FdTextView? = null
    private var textEmailDesc: FdTextView? = null

    /**
     * Stays false until an FDSuccess arrives from verifyEmail. It decides both what the main
     * button does and which text set stateEmailSent shows. It is not restored from
     * savedInstanceState here, so a recreated fragment starts in the unsent state.
     */
    private var isEmailSent: Boolean = false
    private var authVm: AuthViewModel? = null

    /**
     * Kept so onDestroy can dispose the RxBus subscription made in listener.
     */
    private var completeProfileDisposable : Disposable? = null

    /**
     * Each call to startCountDownTimer assigns a new timer here.
     */
    private var timer: CountDownTimer? = null
    /**
     * The countdown length in milliseconds, so the resend link is hidden for 60 seconds after each
     * successful send.
     */
    private var startTime: Long = 60000L

    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        // Scoping the view model to this fragment ties its verifyEmail state to this screen rather
        // than to the activity.
        authVm = ViewModelProvider(this)[AuthViewModel::class.java]

        (fdActivityCastTo<BeautyProfileActivity>())?.apply {
            setPositionPage(6)
            setActiveFragment(this@CompleteEmailAlloFragment)
        }

        fdActivity?.pageTitle(FDString.titleCompleteEmailAllo())
    }

    override fun initiateUiComponent() {
        super.initiateUiComponent()

        view?.apply {
            labelResend = findViewById(R.id.labelResend)
            textTimer = findViewById(R.id.textTimer)
            textEmailTitle = findViewById(R.id.textEmailTitle)
            textEmailDesc = findViewById(R.id.textEmailDesc)
            buttonEmail = findViewById(R.id.buttonEmail)
            listInfo = findViewById(R.id.listInfo)
            layoutInfo = findViewById(R.id.layoutInfo)
            layoutStatus = findViewById(R.id.layoutStatus)
            layoutTimer = findViewById(R.id.layoutTimer)
            layoutResend = findViewById(R.id.layoutResend)
            textNoHaveResendEmail = findViewById(R.id.textNoHaveResendEmail)
            titleHowVerifyEmail = findViewById(R.id.titleHowVerifyEmail)
        }

        // Applies the current flag once the views are bound, so layoutStatus visibility and the
        // texts match isEmailSent.
        stateEmailSent(isEmailSent)
    }

    override fun onNavigationResult(result: BackNavigationResult) {

    }

    override fun initUI(context: Context) {
        super.initUI(context)

        // These are the unsent texts; stateEmailSent(true) later overwrites the title, description
        // and button label.
        textEmailTitle?.text = FDString.alloVerifyEmail()
        textEmailDesc?.text = FDString.alloDescriptionVerifyEmail()
        buttonEmail?.text = FDString.ctaVerifyNow()
        textNoHaveResendEmail?.text = FDString.alloQuestionHaveNotReceivedEmail()
        labelResend?.text = FDString.ctaResend()
        titleHowVerifyEmail?.text = FDString.alloHowVerifyYourEmail()
        
        initInfo(context)
    }

    override fun listener() {
        super.listener()

        // The button has two roles. Before a send, it requests the verification email. Afterwards,
        // it asks the activity to reload the profile, whose result comes back through
        // CompleteProfileEvent.
        buttonEmail?.setOnClickListener {
            if (isEmailSent)
                fdActivityCastTo<BeautyProfileActivity>()?.loadCompleteProfile()
            else {
                authVm?.verifyEmail()
                fdActivity
            }

        }

        // Resend issues the same request, so its FDSuccess goes through sendEmail again, which
        // hides the link and restarts the countdown.
        labelResend?.setOnClickListener {
            authVm?.verifyEmail()
            fdActivity
        }

        // The subscription is made only when an activity is attached. The isVisible check drops
        // events that arrive while this fragment is not on screen.
        fdActivity?.let {
            completeProfileDisposable = RxBus.listen(CompleteProfileEvent::class.java).subscribe {
                if (isVisible) {
                    // The event data is cast to CompleteProfile, and completeVerifyEmail chooses
                    // between the completion dialog and an error snackbar.
                    val completeProfile = it?.data as CompleteProfile
                    if (completeProfile.completeVerifyEmail)
                        fdActivityCastTo<BeautyProfileActivity>()?.initDialogCompleteProfile()
                    else
                        showSnackBarMessageApp(FDString.messageEmailNotVerified(), ResultType.ERROR)
                }
            }
        }
    }

    /**
     * Reached only from the FDSuccess branch of the observer. It records the send, switches to the
     * sent texts, then shows the timer row while hiding the resend link.
     */
    private fun sendEmail() {
        isEmailSent = true
        stateEmailSent(true)
        showResendEmail(false)
    }

    /**
     * With true, it shows layoutStatus and the sent wording. With false, it hides layoutStatus and
     * restores the same texts that initUI sets.
     */
    private fun stateEmailSent(status: Boolean) {
        if (status) {
            layoutStatus?.visible()
            textEmailTitle?.text = FDString.alloEmailSent()
            textEmailDesc?.text = FDString.alloDescriptionEmailSent()
            buttonEmail?.text = FDString.ctaCheckVerificationStatus()
        } else {
            layoutStatus?.gone()
            textEmailTitle?.text = FDString.alloVerifyEmail()
            textEmailDesc?.text = FDString.alloDescriptionVerifyEmail()
            buttonEmail?.text = FDString.ctaVerifyNow()
        }
    }

    /**
     * True means the countdown has finished, so the timer row is swapped for the resend link.
     * False starts a fresh countdown and hides the link.
     */
    private fun showResendEmail(status: Boolean) {
        if (status) {
            layoutTimer?.gone()
            layoutResend?.visible()
        } else {
            startCountDownTimer()
            layoutTimer?.visible()
            layoutResend?.gone()
        }
    }

    /**
     * Builds four fixed numbered steps, each pairing a number label with its instruction text, and
     * shows them in a vertical list.
     */
    private fun initInfo(context: Context) {
        val dataInfo: MutableList<InfoEmail> = ArrayList()

        dataInfo.add(InfoEmail(FDString.generalNumber1(), FDString.alloInfoCompleteEmail1()))
        dataInfo.add(InfoEmail(FDString.generalNumber2(), FDString.alloInfoCompleteEmail2()))
        dataInfo.add(InfoEmail(FDString.generalNumber3(), FDString.alloInfoCompleteEmail3()))
        dataInfo.add(InfoEmail(FDString.generalNumber4(), FDString.alloInfoCompleteEmail4()))

        listInfo?.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            // The list never changes after this point, always holding four items.
            setHasFixedSize(true)

            adapter = InfoEmailAdapter(context, dataInfo)
        }
    }

    override fun observer(activity: FdActivity) {
        super.observer(activity)
        // Loading toggles the loader, and success moves the screen to the sent state. Both FDError
        // and FDErrorMeta show meta.message in an error snackbar and leave the state unchanged, so
        // the user can try again.
        authVm?.verifyEmail?.observeFreshly(this, Observer {
            when (it) {
                is FDLoading -> loader(it.isLoading)
                is FDSuccess -> sendEmail()
                is FDError -> showSnackBarMessageApp(
                    if (it.meta.message == FDString.generalConnectInternet()) FDString.generalConnectInternet()
                    else it.meta.message, ResultType.ERROR
                )
                is FDErrorMeta -> showSnackBarMessageApp(
                    if (it.meta.message == FDString.generalConnectInternet()) FDString.generalConnectInternet()
                    else it.meta.message, ResultType.ERROR
                )
            }
        })
    }

    /**
     * Counts down from startTime in one-second steps, writing mm:ss into textTimer on each tick.
     */
    private fun startCountDownTimer() {
        timer = object : CountDownTimer(startTime, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Example: with 42300 ms left, seconds is 42, minutes is 0 and remainingSeconds is
                // 42, so the text shows "00:42".
                val seconds = (millisUntilFinished / 1000).toInt()
                val minutes = seconds / 60
                val remainingSeconds = seconds % 60

                val timer = String.format(
                    Locale.getDefault(),
                    "%02d:%02d", minutes, remainingSeconds
                )

                textTimer?.text = String.format(timer)
            }

            // When the countdown ends, the resend link is revealed.
            override fun onFinish() {
                showResendEmail(true)
            }
        }.also { it.start() }
    }

    /**
     * Cancelling the timer stops pending ticks from writing into the views. The subscription is
     * disposed only if it is still active.
     */
    override fun onDestroy() {
        super.onDestroy()
        timer?.cancel()
        timer = null
        completeProfileDisposable?.let {
            if (!it.isDisposed) it.dispose()
        }
    }

}
