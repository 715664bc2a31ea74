/*
 * Shows a sign-in choice screen with two buttons and a "more info" link, and sends the user on to
 * the login flow. The view fields are looked up in initiateUiComponent, filled with strings and a
 * banner image in initUI, and given click handlers in listener. The token from the navigation
 * arguments is kept in a field and passed unchanged to both login routes. The back button and
 * toolbar on AlloSSOActivity are switched when leaving this screen and reset in onResume when it
 * comes back into view.
 */
package com.galtania.allo.sso.signin

import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs

import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.galtania.allo.AlloNavigationDirections
import com.galtania.allo.R
import com.galtania.allo.sso.AlloSSOActivity
import com.galtania.analytics.event.allo.sso.AnalyticsScreenView
import com.galtania.analytics.event.allo.sso.AnalyticsViewHelp
import com.galtania.analytics.module.AnalyticsModule
import com.galtania.analytics.referral.allo.FDWebReferral
import com.galtania.commonkmp.enum_.ImageResEnum
import com.galtania.commons.preference.Preferences
import com.galtania.commons.utils.BuildConfigUtils
import com.galtania.components.view.FdButton
import com.galtania.components.view.FdTextView
import com.galtania.domainkmp.imageres.data.FDImageRes
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.alloConnectAccount
import com.galtania.domainkmp.stringres.data.alloMoreInfo
import com.galtania.domainkmp.stringres.data.alloQuestionHaveAccountMpc
import com.galtania.domainkmp.stringres.data.ctaConnectId
import com.galtania.domainkmp.stringres.data.ctaRegisterAccountMpc
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.util.view.imageFlat

class ConnectMPCFragment : FdFragment(R.layout.view_connect_mpc) {

    private val args: ConnectMPCFragmentArgs by navArgs()

    /**
     * Set from args in initialize. The argument is nullable, so a null token is forwarded as null
     * to the login destination.
     */
    private var token: String? = null

    /**
     * These stay null until initiateUiComponent finds them, and every later use is null-safe. A
     * missing view id therefore skips that view and does not crash.
     */
    private var buttonRegister: FdButton? = null
    private var buttonConnect: FdButton? = null
    private var textMoreInfo: FdTextView? = null
    private var layoutDivider: FrameLayout? = null
    private var textOnDivider: FdTextView? = null
    private var imageBanner: ImageView? = null

    override fun initUI(context: Context) {
        super.initUI(context)
        buttonConnect?.text = FDString.ctaConnectId()
        buttonRegister?.text = FDString.ctaRegisterAccountMpc()
        fdActivity?.pageLogo(state = true)

        // The description gets a red clickable suffix appended to the plain account text (see
        // setSpanInfo).
        setSpanInfo(
            context,
            FDString.alloConnectAccount(),
            FDString.alloMoreInfo()
        )

        textOnDivider?.text = FDString.alloQuestionHaveAccountMpc()

        // The banner is loaded by URL, and FitCenter scales it to fit inside the ImageView while
        // keeping its aspect ratio.
        imageBanner?.imageFlat(
            url = with(FDImageRes) { FDImageRes.getImageURL(ImageResEnum.CONNECT_FD_MPC) },
            context = context,
            transform = FitCenter()
        )
    }

    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        token = args.token
        // The flag is set before the event is sent, so the screen-view event goes out only once
        // for as long as the flag stays true.
        if (!isAlreadyShowScreen) {
            isAlreadyShowScreen = true
            AnalyticsModule.sendAnalytics(
                AnalyticsScreenView(
                    screenName = "Stepper Migration",
                    className = ConnectMPCFragment::class.java
                )
            )
        }
        (fdActivityCastTo<AlloSSOActivity>())?.setPageBack(back = false)
    }

    override fun initiateUiComponent() {
        super.initiateUiComponent()
        view?.apply {
            buttonRegister = findViewById(R.id.buttonRegister)
            buttonConnect = findViewById(R.id.buttonConnect)
            textMoreInfo = findViewById(R.id.textDesc)
            layoutDivider = findViewById(R.id.layoutDivider)
            imageBanner = findViewById(R.id.imageBanner)
            // Looked up inside layoutDivider rather than the root view, so it is null whenever the
            // divider layout is missing.
            textOnDivider = layoutDivider?.findViewById(R.id.textOnDivider)
        }
    }

    override fun listener() {
        super.listener()
        // Register and connect do the same steps with different values: both store a marker string
        // under "prefReferralMigrate", both enable back navigation, and both open the login screen
        // with the saved token. Register passes "migration" and connect passes "login".
        buttonRegister?.setOnClickListener {
            fdActivity?.let { Preferences(it,"prefReferralMigrate").setString(value = "fromdaftarakunmpc") }
            (fdActivityCastTo<AlloSSOActivity>())?.setPageBack(back = true)
            navigate(directions = AlloNavigationDirections.actionToLoginAllo("migration", this.token))
        }

        buttonConnect?.setOnClickListener {
            fdActivity?.let { activity -> Preferences(activity, "prefReferralMigrate")
                .setString(value = "fromsambungkan") }
            (fdActivityCastTo<AlloSSOActivity>())?.setPageBack(back = true)
            navigate(
                directions = AlloNavigationDirections.actionToLoginAllo(
                    "login",
                    this.token
                )
            )
        }
    }

    /**
     * Appends textSpan after text and makes only the appended part clickable and red. For example,
     * text "Need help? " (11 chars) plus textSpan "More" produces a 15-char string where spans
     * cover positions 11–15 only, because they were set on the suffix before appending.
     */
    private fun setSpanInfo(context: Context, text: String, textSpan: String) {
        val content = SpannableStringBuilder.valueOf(text)
        val spannableString = SpannableString(textSpan)

        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                AnalyticsModule.sendAnalytics(
                    AnalyticsViewHelp(
                        referral = FDWebReferral.ConnectMPC().key
                    )
                )
                // Opens the membership web page, then switches the toolbar to "boarding" and
                // enables back. onResume undoes both when the user returns here.
                navigate(directions = AlloNavigationDirections.actionToWeb(
                    urlTarget = BuildConfigUtils.baseMembership))
                (fdActivityCastTo<AlloSSOActivity>())?.setToolbarAuth("boarding")
                (fdActivityCastTo<AlloSSOActivity>())?.setPageBack(true)
            }

            // Leaving out the super call also skips ClickableSpan's default link colouring, so the
            // red ForegroundColorSpan stays visible.
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }
        // EXCLUSIVE_EXCLUSIVE stops the span from growing to cover text inserted at either edge.
        spannableString.setSpan(clickableSpan, 0, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val colorSpan = ForegroundColorSpan(ContextCompat.getColor(context, com.galtania.components.R.color.color200_red))
        spannableString.setSpan(colorSpan, 0, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        content.append(spannableString)

        // Without LinkMovementMethod the TextView does not send taps to the ClickableSpan.
        textMoreInfo?.movementMethod = LinkMovementMethod.getInstance()
        textMoreInfo?.text = content
    }

    /**
     * Runs again on return from the web or login screens. It restores the no-back state, the
     * default toolbar and the logo that those routes changed.
     */
    override fun onResume() {
        super.onResume()
        (fdActivityCastTo<AlloSSOActivity>())?.setPageBack(back = false)
        (fdActivityCastTo<AlloSSOActivity>())?.setToolbarAuth()
        fdActivity?.pageLogo(state = true)
    }

}
