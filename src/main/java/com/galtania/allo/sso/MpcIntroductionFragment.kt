/*
 * Shows the introduction screen logged as "Migrate Page": a title, a banner, a description ending
 * in a red tappable link, and a continue button. Views are bound in initiateUiComponent, filled in
 * initUI, and wired in listener; the button leads on to login or register. The link opens a web
 * page and switches the toolbar, and onResume resets the toolbar and sets the back control from
 * the navigation argument.
 */
package com.galtania.allo.sso

import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs

import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.galtania.allo.AlloNavigationDirections
import com.galtania.allo.R
import com.galtania.analytics.event.allo.sso.AnalyticsScreenView
import com.galtania.analytics.event.allo.sso.AnalyticsViewHelp
import com.galtania.analytics.module.AnalyticsModule
import com.galtania.analytics.referral.allo.FDWebReferral
import com.galtania.commonkmp.enum_.ImageResEnum
import com.galtania.commons.utils.BuildConfigUtils
import com.galtania.components.view.FdButton
import com.galtania.components.view.FdTextView
import com.galtania.domainkmp.imageres.data.FDImageRes
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.alloTitleFdPartCt
import com.galtania.domainkmp.stringres.data.ctaContinueId
import com.galtania.domainkmp.stringres.data.alloDescriptionFdPartCt
import com.galtania.domainkmp.stringres.data.alloMoreInfo
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.util.view.imageFlat

class MpcIntroductionFragment : FdFragment(R.layout.view_mpc_introduction) {

    private val args by navArgs<MpcIntroductionFragmentArgs>()

    /**
     * Each use of these views goes through ?., so a missing view or a call before binding is
     * skipped instead of crashing.
     */
    private var buttonNext: FdButton? = null
    private var textConnectMPC: FdTextView? = null
    private var textTitle: FdTextView? = null
    private var imageBanner: ImageView? = null

    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        // Once the flag is set, later passes skip the screen-view event, so it is sent only while
        // the flag is still false.
        if (!isAlreadyShowScreen) {
            isAlreadyShowScreen = true
            AnalyticsModule.sendAnalytics(
                AnalyticsScreenView(
                    screenName = "Migrate Page",
                    className = MpcIntroductionFragment::class.java
                )
            )
        }


        (fdActivityCastTo() as? AlloSSOActivity)?.setPageBack(true)
    }


    override fun initiateUiComponent() {
        super.initiateUiComponent()

        // view is null outside the fragment's view lifecycle; then nothing is bound and the fields
        // keep their old values.
        view?.let {
            buttonNext = it.findViewById(R.id.buttonLanjutkan)
            textConnectMPC = it.findViewById(R.id.textDesc)
            textTitle = it.findViewById(R.id.textTitle)
            imageBanner = it.findViewById(R.id.imageBanner)
        }
    }

    override fun initUI(context: Context) {
        super.initUI(context)

        textTitle?.text = FDString.alloTitleFdPartCt()
        buttonNext?.text = FDString.ctaContinueId()

        fdActivity?.pageLogo(true)

        // The description and link text are appended with no separator between them.
        setSpanInfo(context, FDString.alloDescriptionFdPartCt(), FDString.alloMoreInfo())

        imageBanner?.imageFlat(
            url = with(FDImageRes) { FDImageRes.getImageURL(ImageResEnum.WELCOME_ALLO_CT) },
            context = context,
            transform = FitCenter()
        )
    }

    override fun listener() {
        super.listener()


        buttonNext?.setOnClickListener {
            navigate(directions = MpcIntroductionFragmentDirections.actionToLoginOrRegister())
        }


    }

    /**
     * Builds text followed by textSpan, with only the textSpan part red and tappable. For example,
     * text "Read more " (10 chars) and textSpan "here" (4 chars) get spans on 0..4 of ss, which
     * sit at 10..14 once appended.
     */
    private fun setSpanInfo(context: Context, text: String, textSpan: String) {
        val spannableString = SpannableStringBuilder.valueOf(text)

        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {

                AnalyticsModule.sendAnalytics(
                    AnalyticsViewHelp(
                        FDWebReferral.MpcIntroduction().key
                    )
                )

                val action = AlloNavigationDirections.actionToWeb(
                    title = null,
                    urlTarget = BuildConfigUtils.baseMembership
                )

                navigate(directions = action)

                (fdActivityCastTo() as? AlloSSOActivity)?.setToolbarAuth(
                    type = "boarding"
                )
            }

            // super is not called, so the default link colour and underline are not applied; the
            // colour comes from the ForegroundColorSpan below.
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }

        val ss = SpannableString(textSpan)
        ss.setSpan(clickableSpan, 0, ss.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)


        val fcs = ForegroundColorSpan(
            ContextCompat.getColor(
                context,
                com.galtania.components.R.color.color200_red
            )
        )


        ss.setSpan(fcs, 0, ss.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.append(ss)


        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan, so the
        // link would show but not respond.
        textConnectMPC?.movementMethod = LinkMovementMethod.getInstance()
        textConnectMPC?.text = spannableString
    }

    /**
     * Runs on every return, for example back from the web page, so the boarding toolbar set by the
     * link is reset here.
     */
    override fun onResume() {
        super.onResume()
        (fdActivityCastTo() as? AlloSSOActivity)?.setToolbarAuth()

        fdActivity?.apply {
            pageLogo(true)

            // The base activity's back control and the AlloSSOActivity flag are both set from
            // args.back.
            if (args.back) {
                pageBack(true)
                (fdActivityCastTo() as? AlloSSOActivity)?.setPageBack(true)
            } else {
                pageBack(false)
                (fdActivityCastTo() as? AlloSSOActivity)?.setPageBack(false)

            }

        }


    }

}
