/*
 * Shows the entry screen where the user signs in with an FD account, logs in with an MPC account
 * or registers, with a two-step tooltip walkthrough drawn over an overlay. initiateUiComponent
 * binds the views to nullable fields. initUI then sets their text and picks the first tooltip step
 * from the "showTooltipAllo" preference, and listener wires the clicks. stateTooltip is the only
 * code that changes overlay and tooltip visibility, and isOverlayVisible reads that state back so
 * that login and register clicks are ignored while a tooltip is up. Closing the walkthrough stores
 * the preference, so later visits start without it.
 */
package com.galtania.allo.sso.signin

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.galtania.allo.AlloNavigationDirections
import com.galtania.allo.R
import com.galtania.allo.sso.AlloSSOActivity
import com.galtania.analytics.event.allo.sso.AnalyticsScreenView
import com.galtania.analytics.module.AnalyticsModule
import com.galtania.commons.preference.Preferences
import com.galtania.components.view.FdButton
import com.galtania.components.view.FdMaterialButton
import com.galtania.components.view.FdTextView
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.alloBeautyDestination
import com.galtania.domainkmp.stringres.data.alloDescriptionTooltipFd
import com.galtania.domainkmp.stringres.data.alloDescriptionTooltipMpc
import com.galtania.domainkmp.stringres.data.alloHaveAccountFd
import com.galtania.domainkmp.stringres.data.alloLoginWithMpc
import com.galtania.domainkmp.stringres.data.alloOr
import com.galtania.domainkmp.stringres.data.alloQuestionNewHere
import com.galtania.domainkmp.stringres.data.ctaClose
import com.galtania.domainkmp.stringres.data.ctaLoginWithFdAccount
import com.galtania.domainkmp.stringres.data.ctaLoginWithMpcAccount
import com.galtania.domainkmp.stringres.data.ctaNext
import com.galtania.domainkmp.stringres.data.ctaPrev
import com.galtania.domainkmp.stringres.data.ctaRegisterAnAccount
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.util.view.gone
import com.galtania.fdcore.util.view.visible

class LoginOrRegisterFragment : FdFragment(R.layout.view_login_or_register) {
    /**
     * These are the steps stateTooltip accepts. Next moves from FD to MPC, Prev moves from MPC
     * back to FD, and Close moves from either step to NO_TOOLTIP.
     */
    object STEP_TOOLTIP {
        const val NO_TOOLTIP = 0
        const val TOOLTIP_FD = 1
        const val TOOLTIP_MPC = 2
    }

    /**
     * Every view field stays null until initiateUiComponent binds it, and each use goes through a
     * safe call, so a view missing from the layout only loses its text or listener.
     */
    private var buttonLoginFD: FdMaterialButton? = null
    private var buttonLoginMPC: FdMaterialButton? = null
    private var buttonNext: FdButton? = null
    private var buttonPrev: FdButton? = null
    private var buttonClose: FdButton? = null
    private var labelTooltipFdTitle: FdTextView? = null
    private var labelTooltipFdDesc: FdTextView? = null
    private var labelTooltipMpcTitle: FdTextView? = null
    private var labelTooltipMpcDesc: FdTextView? = null
    private var textRegisterAccount: FdTextView? = null
    private var textOnDivider: FdTextView? = null
    private var textDesc: FdTextView? = null
    private var textNewHere: FdTextView? = null
    private var layoutDivider: FrameLayout? = null
    private var layoutTooltipFd: LinearLayout? = null
    private var layoutTooltipMpc: LinearLayout? = null
    private var viewOverlayMpc: View? = null
    /**
     * The visibility of this view is the gate that isOverlayVisible checks, and only stateTooltip
     * changes it.
     */
    private var overlayLayout: View? = null

    /**
     * The flag is set before the event is sent, so the screen-view analytics go out once and any
     * later call with the flag still true sends nothing.
     */
    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        if (!isAlreadyShowScreen) {
            isAlreadyShowScreen = true
            AnalyticsModule.sendAnalytics(AnalyticsScreenView("Login or Register", LoginOrRegisterFragment::class.java))
        }
    }

    /**
     * The four tooltip labels are looked up inside their tooltip layouts, so if a layout is not
     * found, its title and description fields stay null as well.
     */
    override fun initiateUiComponent() {
        super.initiateUiComponent()
        view?.apply {
            buttonLoginFD = view?.findViewById(R.id.buttonLoginFD)
            buttonLoginMPC = view?.findViewById(R.id.buttonLoginMPC)
            textRegisterAccount = view?.findViewById(R.id.textRegisterAccount)
            layoutDivider = view?.findViewById(R.id.layoutDivider)
            textOnDivider = view?.findViewById(R.id.textOnDivider)
            layoutTooltipFd = view?.findViewById(R.id.layoutTooltipFd)
            layoutTooltipMpc = view?.findViewById(R.id.layoutTooltipMpc)
            viewOverlayMpc = view?.findViewById(R.id.viewOverlayMpc)
            overlayLayout = view?.findViewById(R.id.overlayLayout)
            buttonNext = view?.findViewById(R.id.buttonNext)
            buttonPrev = view?.findViewById(R.id.buttonPrev)
            buttonClose = view?.findViewById(R.id.buttonClose)
            textDesc = view?.findViewById(R.id.textDesc)
            textNewHere = view?.findViewById(R.id.textNewHere)
            labelTooltipMpcTitle = layoutTooltipMpc?.findViewById(R.id.labelTooltipMpcTitle)
            labelTooltipMpcDesc = layoutTooltipMpc?.findViewById(R.id.labelTooltipMpcDesc)
            labelTooltipFdTitle = layoutTooltipFd?.findViewById(R.id.labelTooltipFdTitle)
            labelTooltipFdDesc = layoutTooltipFd?.findViewById(R.id.labelTooltipFdDesc)

        }
    }

    override fun initUI(context: Context) {
        super.initUI(context)
        labelTooltipFdTitle?.text = FDString.alloHaveAccountFd()
        labelTooltipFdDesc?.text = FDString.alloDescriptionTooltipFd()
        buttonNext?.text = FDString.ctaNext()
        labelTooltipMpcTitle?.text = FDString.alloLoginWithMpc()
        labelTooltipMpcDesc?.text = FDString.alloDescriptionTooltipMpc()
        buttonPrev?.text = FDString.ctaPrev()
        buttonClose?.text = FDString.ctaClose()
        textOnDivider?.text = FDString.alloOr()
        textDesc?.text = FDString.alloBeautyDestination()
        textNewHere?.text = FDString.alloQuestionNewHere()
        textRegisterAccount?.text = FDString.ctaRegisterAnAccount()
        buttonLoginFD?.text = FDString.ctaLoginWithFdAccount()
        buttonLoginMPC?.text = FDString.ctaLoginWithMpcAccount()

        (fdActivityCastTo() as? AlloSSOActivity)?.apply {
            setPageBack(true)
        }

        // A true "showTooltipAllo" means the walkthrough was closed earlier, since buttonClose
        // writes it, so the screen opens with no tooltip; otherwise it starts at the FD tooltip.
        // With no activity attached, no step is applied.
        fdActivity?.let { context ->
            if (Preferences(context, "showTooltipAllo").getBoolean()) stateTooltip(STEP_TOOLTIP.NO_TOOLTIP) else stateTooltip(
                STEP_TOOLTIP.TOOLTIP_FD
            )
        }
    }

    override fun listener() {
        super.listener()
        buttonLoginFD?.setOnClickListener {
            // While the overlay is visible, this click returns early, so the user must close the
            // walkthrough before signing in.
            if (isOverlayVisible()) return@setOnClickListener
            navigate(R.id.actionToSignIn)
        }

        buttonLoginMPC?.setOnClickListener {
            if (isOverlayVisible()) return@setOnClickListener
            fdActivity?.let {
                // Both preferences are written before navigating. The referral value
                // "fromloginwithmpcaccount" separates this path from the "fromregisteranaccount"
                // value written by the register link.
                Preferences(it, "showDialogAllo").setBoolean(true)
                Preferences(it, "prefReferralRegister").setString("fromloginwithmpcaccount")
            }
            // Login and register share one action, told apart only by the "login" or "register"
            // argument, and this screen passes no token.
            navigate(directions = AlloNavigationDirections.actionToLoginAllo("login", null))
        }

        textRegisterAccount?.setOnClickListener {
            if (isOverlayVisible()) return@setOnClickListener
            fdActivity?.let {
                Preferences(it, "prefReferralRegister").setString("fromregisteranaccount")
            }
            navigate(directions = AlloNavigationDirections.actionToLoginAllo("register", null))
        }

        // Next and Prev switch steps without writing any preference, so leaving during the
        // walkthrough shows it again on the next visit.
        buttonNext?.setOnClickListener {
            stateTooltip(STEP_TOOLTIP.TOOLTIP_MPC)
        }

        buttonPrev?.setOnClickListener {
            stateTooltip(STEP_TOOLTIP.TOOLTIP_FD)
        }

        // The tooltip is hidden first and the flag is then stored as true, so initUI picks
        // NO_TOOLTIP on every later visit.
        buttonClose?.setOnClickListener {
            stateTooltip(STEP_TOOLTIP.NO_TOOLTIP)
            fdActivity?.let {
                Preferences(it, "showTooltipAllo").setBoolean(true)
            }
        }
    }

    /**
     * This runs on every resume, not only on creation, so coming back from a later screen applies
     * the AlloSSOActivity toolbar and the page logo again.
     */
    override fun onResume() {
        super.onResume()
        (fdActivityCastTo() as? AlloSSOActivity)?.apply {
            setToolbarAuth()
        }
        fdActivity?.pageLogo(true, true)
    }

    /**
     * A null overlayLayout counts as not visible, so the click guards let clicks through.
     */
    private fun isOverlayVisible(): Boolean = overlayLayout?.visibility == View.VISIBLE

    /**
     * An int outside the three STEP_TOOLTIP values matches no branch and leaves all visibility
     * unchanged.
     */
    private fun stateTooltip(step: Int) {
        when (step) {
            STEP_TOOLTIP.NO_TOOLTIP -> {
                overlayLayout?.gone()
                layoutTooltipFd?.gone()
                layoutTooltipMpc?.gone()
                viewOverlayMpc?.gone()
            }

            // viewOverlayMpc is visible only in this step; the MPC step below hides it again.
            STEP_TOOLTIP.TOOLTIP_FD -> {
                overlayLayout?.visible()
                layoutTooltipFd?.visible()
                layoutTooltipMpc?.gone()
                viewOverlayMpc?.visible()
            }

            STEP_TOOLTIP.TOOLTIP_MPC -> {
                overlayLayout?.visible()
                layoutTooltipFd?.gone()
                layoutTooltipMpc?.visible()
                viewOverlayMpc?.gone()
            }
        }
    }

}
