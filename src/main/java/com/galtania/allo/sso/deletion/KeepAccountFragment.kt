/*
 * Presents a screen that offers to reactivate an account, filling its title, HTML description and
 * button labels from fragment arguments and handing the passed token to a Preferences entry before
 * any call is made. The action button logs an analytics event and calls the view model's activate,
 * whose result is observed to toggle the loader, disable the button while loading, show an error
 * layout with retry, or on success open a welcome-back dialog. Dismissing that dialog switches
 * token for members, while non-members are sent to the connect-MPC screen with the same token.
 * Cancelling, or destroying the view, calls removeTemporaryToken on the host activity.
 */
package com.galtania.allo.sso.deletion

import android.content.Context
import android.os.Bundle
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.galtania.allo.AlloNavigationDirections
import com.galtania.allo.R
import com.galtania.allo.business.viewmodel.AlloViewModel
import com.galtania.allo.components.AlloDialog
import com.galtania.allo.sso.AlloSSOActivity
import com.galtania.analytics.event.allo.sso.AnalyticsReactiveAccount
import com.galtania.analytics.module.AnalyticsModule
import com.galtania.analytics.referral.allo.KeepAccountReferral
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.fromHtml
import com.galtania.commons.ext.getCurrentDate
import com.galtania.commons.ext.observeFreshly
import com.galtania.commons.network.base.state.Status
import com.galtania.commons.preference.Preferences
import com.galtania.components.view.FdButton
import com.galtania.domain.fdprofile.model.user.User
import com.galtania.domain.utils.isError
import com.galtania.commons.ext.isError
import com.galtania.domain.utils.isLoading
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.ctaActivate
import com.galtania.domainkmp.stringres.data.ctaBackId
import com.galtania.domainkmp.stringres.data.ctaCancel
import com.galtania.domainkmp.stringres.data.ctaKeepAccount
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.util.extension.viewError
import com.galtania.fdcore.util.view.gone

class KeepAccountFragment: FdFragment(R.layout.view_keep_account) {
    private var user: User? = null
    private var alloVm : AlloViewModel? = null
    private var titleText : TextView? = null
    private var descText : TextView? = null
    private var buttonAction : FdButton? = null
    private var buttonCancel : FdButton? = null
    private var layoutError : ConstraintLayout? = null
    private var layoutLoader : ConstraintLayout? = null
    /**
     * These four strings are filled from arguments in initialize and keep their initial value when
     * no arguments bundle is set.
     */
    private var message : String = emptyString()
    private var token : String = emptyString()
    private var info : String = emptyString()
    private var type : String = emptyString()

    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        alloVm = ViewModelProvider(this@KeepAccountFragment).get(AlloViewModel::class.java)

        arguments?.let {
            // A missing key gives the text "null" here, because toString on a null String? returns
            // "null".
            info = it.getString("info").toString()
            message = it.getString("message").toString()
            token = it.getString("token").toString()
            type = it.getString("type").toString()
            user = it.getParcelable("user")
        }

        // Runs whether or not arguments were present, so the token stored is whatever the block
        // above left in token.
        Preferences(context,"constPrefTemporaryUserToken").setString(token)
    }

    override fun initiateUiComponent() {
        super.initiateUiComponent()
        // Views are bound only when the fragment has a root view; otherwise every view field stays
        // null and the later safe calls on them do nothing.
        view?.let { rootView ->
            titleText = rootView.findViewById(R.id.textTitle)
            descText = rootView.findViewById(R.id.textDesc)
            buttonAction = rootView.findViewById(R.id.buttonKeepAccount)
            buttonCancel = rootView.findViewById(R.id.buttonBack)
            layoutError = rootView.findViewById(R.id.layoutError)
            layoutLoader = rootView.findViewById(R.id.layoutLoader)

            titleText?.text = info
            descText?.text = message.fromHtml()

            // Only this exact type value gets the activate and cancel labels; any other value,
            // including a missing one, gets the keep-account and back labels.
            if (type == "Deactivate_account"){
                buttonAction?.text = FDString.ctaActivate()
                buttonCancel?.text = FDString.ctaCancel()
            }else{
                buttonAction?.text = FDString.ctaKeepAccount()
                buttonCancel?.text = FDString.ctaBackId()
            }
        }
    }

    override fun initUI(context: Context) {
        super.initUI(context)
        // Passes whatever layoutLoader and layoutError hold at this point, which are null unless
        // initiateUiComponent has already bound them.
        setLayoutPageLoader(layoutLoader)
        setLayoutPageError(layoutError)
    }

    override fun listener() {
        super.listener()
        buttonAction?.setOnClickListener {
            AnalyticsModule.sendAnalytics(
                AnalyticsReactiveAccount(
                    user?.username.orEmpty(),
                    getCurrentDate(),
                    KeepAccountReferral.Activate().key
                )
            )
            // Only starts the request; its result comes back through the activate observer
            // registered in observer.
            alloVm?.activate()
        }

        buttonCancel?.setOnClickListener {
            fdActivity?.removeTemporaryToken()
            fdActivity?.onBackPressed()
        }
    }

    override fun observer(activity: FdActivity) {
        super.observer(activity)
        alloVm?.activate?.observeFreshly ( this.viewLifecycleOwner, {
            loader(state = it.status.isLoading())

            // The `=!` assigns the negated loading flag, so the button is disabled while loading
            // and enabled again for every other status.
            buttonAction?.isEnabled =! it.status.isLoading()
            when(it.status){
                Status.SUCCESS -> {
                    // A null payload, data or flag counts as false, so such a response takes the
                    // non-member path and navigates to connect MPC once the dialog callback runs.
                    it.payload?.data?.isAlloMember.let {
                        showWelcomeBackDialog(it ?: false)
                    }
                }
                Status.ERROR -> {
                    it.meta.isError { _ ->
                        viewError(true, layoutError, meta = it.meta) {
                            layoutError?.gone()
                            // Retry hides the error layout and repeats activate, whose result
                            // arrives again in this same observer.
                            alloVm?.activate()
                        }
                    }
                }
                else -> { }
            }
        })
    }

    private fun showWelcomeBackDialog(isAlloMember: Boolean) {
        fdActivity?.let { activity ->
            AlloDialog().showDialogWelcomeBack(activity) {
                // The token switch happens only for members and runs before redirectMainPage,
                // which navigates only for non-members.
                if (isAlloMember) fdActivity?.switchToken()
                redirectMainPage(isAlloMember)
            }.show()
        }
    }

    private fun redirectMainPage(isAlloMember: Boolean) {
        if (!isAlloMember) {
            // Uses the token read from arguments in initialize.
            AlloNavigationDirections.actionToConnectMPC(token)
                .apply { navigate(directions = this) }
        }
    }

    override fun onResume() {
        super.onResume()
        // Set on every resume so the logo and auth toolbar are applied again when this screen
        // returns to the front; the toolbar call is skipped when the cast helper gives null.
        fdActivity?.pageLogo(state = true)
        (fdActivityCastTo<AlloSSOActivity>())?.setToolbarAuth()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        fdActivity?.removeTemporaryToken()
    }
}
