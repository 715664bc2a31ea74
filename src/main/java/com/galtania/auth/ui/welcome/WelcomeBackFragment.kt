/*
 * Shows a welcome-back screen for a returning user whose id, forum id, token and profile strings
 * arrive as navigation arguments. initialize copies those arguments into fields and gets an
 * AuthViewModel. initUI fills in the title, description and button texts, and replaces the
 * activity's back handler with an empty one. Tapping the button builds a User from the stored
 * fields and sends it, with the token, to the view model's flowSignIn. The observer on flowSignIn
 * passes each emitted user/token pair to signIn, which finishes login through the hosting
 * activity.
 */
package com.galtania.auth.ui.welcome

import android.content.Context
import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.galtania.auth.R
import com.galtania.auth.ui.auth.AuthActivity
import com.galtania.commons.ext.fromHtml
import com.galtania.commons.ext.observeFreshly
import com.galtania.components.view.FdButton
import com.galtania.components.view.FdTextView
import com.galtania.domain.fdprofile.model.user.User
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.authDescriptionWelcomeBack
import com.galtania.domainkmp.stringres.data.authWelcomeBack
import com.galtania.domainkmp.stringres.data.ctaGetStarted
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.business.viewmodel.AuthViewModel

class WelcomeBackFragment : FdFragment(R.layout.view_welcome_back) {

    /**
     * navArgs parses the fragment's argument bundle lazily, through
     * WelcomeBackFragmentArgs.fromBundle, the first time it is read.
     */
    private val args: WelcomeBackFragmentArgs by navArgs()

    private var buttonGetStarted: FdButton? = null
    private var textDesc: FdTextView? = null
    private var authVm: AuthViewModel? = null
    private var textTitle: TextView? = null

        /**
         * Stays 0 until initialize copies args.userId; redirectMainPage reads these fields, so it
         * relies on initialize having run first.
         */
        private var userId: Int = 0

        private var forumId: Int = 0

        private var username: String? = null

        private var fullname: String? = null

        private var email: String? = null

        private var token: String? = null

    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        // ViewModelProvider(this) scopes the view model to this fragment rather than to its
        // activity.
        authVm = ViewModelProvider(this)[AuthViewModel::class.java]
    userId = args.userId
forumId = args.forumId
token = args.token
username = args.username
fullname = args.fullname
email = args.email
    }

    override fun initiateUiComponent() {
        super.initiateUiComponent()
        view?.apply {
            buttonGetStarted = findViewById(R.id.buttonGetStarted)
            textTitle = findViewById(R.id.textTitle)
            textDesc = findViewById(R.id.textDesc)

        }

    }

    override fun initUI(context: Context) {
        super.initUI(context)
        // Only the description goes through fromHtml; the title and button take their strings
        // directly.
        textDesc?.text = FDString.authDescriptionWelcomeBack().fromHtml()
        textTitle?.setText(FDString.authWelcomeBack())
        buttonGetStarted?.setText(FDString.ctaGetStarted())
        fdActivity?.apply {
            pageBack(false)
            // Back press is ignored on this screen
            back = {
            }
        }
    }

    override fun listener() {
        super.listener()
        buttonGetStarted?.setOnClickListener {
            redirectMainPage()
        }
    }

    override fun observer(activity: FdActivity) {
        super.observer(activity)
        authVm?.apply {
            // Each emission is unpacked as first and second for signIn, so the flow carries a pair
            // of a nullable User and a token string; observation is tied to viewLifecycleOwner.
            flowSignIn?.observeFreshly(viewLifecycleOwner, { result ->
                result.run { signIn(first, second) }
            })
        }
    }


    private fun redirectMainPage(){
        // A null token is sent as an empty string; fields still at their defaults (0 or null) are
        // passed unchanged.
        authVm?.flowSignIn(User(id = userId, name= fullname, username= username, email= email, forumId= forumId), token?: "")
    }

    private fun signIn(user: User?, token: String){
        // referralAuth and sourceUrl fall back to "" when the host is not an AuthActivity or the
        // value is null; in that case loginDomainModel is passed as null.
        val referralAuth  = fdActivityCastTo<AuthActivity>()?.referralAuth ?: ""
        val sourceUrl  = fdActivityCastTo<AuthActivity>()?.sourceUrl ?: ""
        // Nothing happens when the emitted user is null; emailPhone is qualified with
        // this@WelcomeBackFragment so it reads the fragment's field and not a member of the User
        // receiver.
        user?.apply {
            fdActivity?.signIn(id, token,username?:"",fullName = name?:"", isFromSignUp =  false, loginDomainModel = fdActivityCastTo<AuthActivity>()?.loginDomainModel?.data, referral = referralAuth, sourceUrl = sourceUrl, emailPhone = this@WelcomeBackFragment.email?:"")
        }
    }
}
