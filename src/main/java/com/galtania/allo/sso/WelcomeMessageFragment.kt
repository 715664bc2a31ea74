/*
 * Shows the confirmation screen after an account is connected, then signs the user in when they
 * tap OK. initialize reads the navigation arguments and creates the view model, and
 * initiateUiComponent finds the views. initUI fills the texts and the banner and consumes the
 * stored referral preferences, and listener wires the OK button. Tapping OK builds a User from the
 * arguments and hands it with the token to the view model. Pairs observed on flowSignIn go to
 * signIn, which calls the activity's signIn with the referral, source URL and login data held by
 * AlloSSOActivity.
 */
package com.galtania.allo.sso

import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.galtania.allo.R
import com.galtania.analytics.event.allo.sso.AnalyticsScreenView
import com.galtania.analytics.event.allo.sso.AnalyticsSuccessMigrateMPC
import com.galtania.analytics.module.AnalyticsModule
import com.galtania.commonkmp.enum_.ImageResEnum
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.observeFreshly
import com.galtania.commons.preference.Preferences
import com.galtania.components.view.FdButton
import com.galtania.components.view.FdTextView
import com.galtania.domain.fdprofile.model.user.User
import com.galtania.domainkmp.imageres.data.FDImageRes
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.alloAccountConnected
import com.galtania.domainkmp.stringres.data.alloDescriptionAccountConnected
import com.galtania.domainkmp.stringres.data.ctaOk
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.business.viewmodel.AuthViewModel
import com.galtania.fdcore.util.view.imageFlat

class WelcomeMessageFragment : FdFragment(R.layout.view_welcome_message) {

    private val args: WelcomeMessageFragmentArgs by navArgs()
    /**
     * These are placeholders until initialize copies the navigation arguments over them; email
     * stays nullable because that argument allows null.
     */
    private var userId: Int = 0
    private var username: String = emptyString()
    private var token: String = emptyString()
    private var email: String? = emptyString()

    private var textTitle: FdTextView? = null
    private var textDesc: FdTextView? = null
    private var buttonOK: FdButton? = null
    private var imageBanner: ImageView? = null

    private var authVm: AuthViewModel? = null

    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        // The screen-view event is sent only while isAlreadyShowScreen is false; setting it first
        // keeps a later initialize from sending it again.
        if(isAlreadyShowScreen.not()) {
            isAlreadyShowScreen = true
            AnalyticsModule.sendAnalytics(
                AnalyticsScreenView("Account  Connected", this@WelcomeMessageFragment::class.java)
            )
        }

        authVm = ViewModelProvider(this).get(AuthViewModel::class.java)
        userId = args.userId
        username = args.username
        token = args.token
        email = args.email
    }

    override fun initiateUiComponent() {
        super.initiateUiComponent()

        // If the fragment has no view yet, all four references stay null and every later ?. call
        // on them is skipped.
        view?.let { view ->
            buttonOK = view.findViewById(R.id.buttonOk)
            textTitle = view.findViewById(R.id.textTitle)
            textDesc = view.findViewById(R.id.textDesc)
            imageBanner = view.findViewById(R.id.imageBanner)
        }
    }

    override fun initUI(context: Context) {
        super.initUI(context)

        textTitle?.setText(FDString.alloAccountConnected())
        textDesc?.setText(FDString.alloDescriptionAccountConnected())
        buttonOK?.setText(FDString.ctaOk())

        imageBanner?.let {
            it.imageFlat(
                with(FDImageRes) { FDImageRes.getImageURL(ImageResEnum.IMAGE_CONNECT_MPC_COMPLETE) },
                context,
                FitCenter()
            )
        }

        // Both preference checks run on every initUI, but each acts only when its stored value is
        // non-empty.
        mixpanelRegister()
        mixpanelMigrate()
    }

    private fun mixpanelRegister() {
        fdActivity?.let { ctx ->
            if(Preferences(ctx, "prefReferralRegister").getString() != emptyString()) {
                Preferences(ctx, "prefReferralRegister").setString(emptyString())
            }
        }
    }

    private fun mixpanelMigrate() {
        fdActivity?.let { ctx ->
            if(Preferences(ctx, "prefReferralMigrate").getString() != emptyString()) {
                // The event uses the activity's userId(), not the userId argument, and the stored
                // migrate referral value, so that value must be read before it is cleared below.
                AnalyticsModule.sendAnalytics(
                    AnalyticsSuccessMigrateMPC(
                        ctx.userId().toString(),
                        username,
                        email.orEmpty(),
                        Preferences(ctx, "prefReferralMigrate").getString(),
                    )
                )
                // Clearing after sending means the event fires once per stored value, even if
                // initUI runs again.
                Preferences(ctx, "prefReferralMigrate").setString(emptyString())
            }
        }
    }

    override fun listener() {
        super.listener()

        // The full name is passed as an empty string, so the User built below has an empty name
        // and an empty email.
        buttonOK?.setOnClickListener { redirectUserToMainPage(userId, username, token, emptyString()) }
    }

    override fun onResume() {
        super.onResume()

        fdActivity?.let {
            // This runs on every resume, so returning to this screen reapplies pageBack(false) and
            // the "webview" toolbar.
            it.pageBack(false)
            (fdActivityCastTo() as AlloSSOActivity?)?.setToolbarAuth("webview")
        }
    }

    override fun observer(activity: FdActivity) {
        super.observer(activity)

        authVm?.let {
            // data.first is the user and data.second is the token, in the order signIn takes them.
            it.flowSignIn.observeFreshly(
                viewLifecycleOwner,
                Observer { data ->
                    signIn(data.first, data.second)
                }
            )
        }
    }

    private fun signIn(user: User?, token: String) {
        // The cast yields null when there is no activity, so both values fall back to empty
        // strings; an activity of another type would throw here.
        val referralAuth = (fdActivityCastTo() as AlloSSOActivity?)?.referralAuth.orEmpty()
        val sourceUrl = (fdActivityCastTo() as AlloSSOActivity?)?.sourceUrl.orEmpty()
        // A null user or a missing activity means no sign-in call; on this path isFromSignUp is
        // always false and emailPhone is always empty.
        user?.let {
            fdActivity?.let { activity ->
                activity.signIn(
                    userId = it.id,
                    userToken = token,
                    userName = it.username.orEmpty(),
                    fullName = it.name.orEmpty(),
                    isFromSignUp = false,
                    loginDomainModel = (fdActivityCastTo() as AlloSSOActivity?)?.loginDomainModel?.data,
                    referral = referralAuth,
                    sourceUrl = sourceUrl,
                    emailPhone = emptyString()
                )
            }
        }
    }

    private fun redirectUserToMainPage(userId: Int, username: String, token: String, fullname: String) {
        val user = User(
            id = userId,
            username = username,
            name = fullname,
            email = emptyString()
        )
        // Nothing is sent while authVm is null, which is only the case before initialize has run.
        authVm?.flowSignIn(user, token)
    }
}
