/*
 * Runs a WebView sign-in flow. AlloViewModel supplies a page address and a session value, which is
 * planted as a cookie before the page is loaded, and every URL the page then navigates to is
 * inspected. initialize creates the two view models, initiateUiComponent binds the views, initUI
 * sets the texts and configures the WebView, and initProcess reads the navigation arguments and
 * requests the page. The "token" and "page" query parameters of intercepted URLs decide the next
 * screen. A login outcome goes out through AuthViewModel.flowSignIn, and its emission returns
 * through the observer into signIn, which passes the decoded user to the host activity.
 */
package com.galtania.allo.sso.signin

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.auth0.android.jwt.JWT
import com.galtania.allo.R
import com.galtania.allo.business.viewmodel.AlloViewModel
import com.galtania.allo.model.DecodedTokenFD
import com.galtania.allo.sso.AlloSSOActivity
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.observeFreshly
import com.galtania.commons.network.base.state.Status
import com.galtania.commons.utils.BuildConfigUtils
import com.galtania.commons.utils.FdLogsUtils
import com.galtania.components.view.FdButton
import com.galtania.components.view.FdWebView
import com.galtania.domain.fdprofile.model.user.User
import com.galtania.domain.utils.isLoading
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.generalSomethingWentWrong
import com.galtania.domainkmp.stringres.data.generalUhOh
import com.galtania.domainkmp.stringres.data.ctaRetry
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.business.viewmodel.AuthViewModel
import com.galtania.fdcore.util.extension.viewError
import com.galtania.fdcore.util.view.gone

class LoginAlloFragment: FdFragment(R.layout.view_login_allo) {
    /**
     * Mode taken from the navigation args. getUrlAllo and the URL handler compare it with "login",
     * "register" and "migration". Any other value requests no page, and when a token arrives with
     * no known page it leads nowhere.
     */
    private var loginOrRegister: String? = emptyString()
    /**
     * Starts as args.token, then is replaced by the "token" claim of the JWT the page returns. It
     * becomes null when that claim is absent.
     */
    private var tokenFD: String? = emptyString()
    /**
     * Assigned only from the login response; the migration path never sets it.
     */
    private var pageUrl: String? = emptyString()

    private var alloVm : AlloViewModel? = null
    private var authVm: AuthViewModel? = null

    private val args: LoginAlloFragmentArgs by navArgs()

    private var webview: FdWebView? = null
    private var layoutLoader: ConstraintLayout? = null
    private var layoutError: ConstraintLayout? = null
    private var textError: TextView? = null
    private var textErrorDescription: TextView? = null
    private var buttonRetryNoNetwork: FdButton? = null

    /**
     * Both view models are scoped to this fragment through ViewModelProvider(this), so they are
     * kept for the fragment's lifetime rather than the activity's.
     */
    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        alloVm = ViewModelProvider(this).get(AlloViewModel::class.java)
        authVm = ViewModelProvider(this).get(AuthViewModel::class.java)
    }

    override fun initiateUiComponent() {
        super.initiateUiComponent()

        // If view is null, every view field stays null and every later ?. call on them does
        // nothing.
        view?.run {
            webview = findViewById(R.id.webView)
            layoutLoader = findViewById(R.id.layoutLoader)
            layoutError = findViewById(R.id.layoutError)
            // The error texts and the retry button are looked up inside layoutError, so they stay
            // null when that layout is missing.
            textError = layoutError?.findViewById(R.id.textError)
            textErrorDescription = layoutError?.findViewById(R.id.textErrorDescription)
            buttonRetryNoNetwork = layoutError?.findViewById(R.id.buttonRetryNoNetwork)
        }
    }

    override fun initUI(context: Context) {
        super.initUI(context)

        textError?.text = FDString.generalUhOh()
        textErrorDescription?.text = FDString.generalSomethingWentWrong()
        buttonRetryNoNetwork?.text = FDString.ctaRetry()

        setLayoutPageLoader(layoutLoader)
        setLayoutPageError(layoutError)

        setupWebView()
    }

    override fun initProcess(context: Context) {
        super.initProcess(context)
        // The mode must be read before getUrlAllo runs, because getUrlAllo chooses between the
        // login and migration requests from it.
        loginOrRegister = args.loginOrRegister
        tokenFD = args.token

        getUrlAllo()
    }

    override fun listener() {
        super.listener()

        webview?.apply {
            // Acts only on ACTION_UP, so one press triggers one step. The matching ACTION_DOWN and
            // all other keys return false and are not consumed.
            setOnKeyListener(View.OnKeyListener { v, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {

                    webview?.let {
                        // Walks back through the WebView's own history first. The activity's back
                        // handling runs only when no page is left to return to.
                        if (it.canGoBack()) {
                            it.goBack()
                        } else {
                            fdActivity?.onBackPressed()
                        }
                    }
                    return@OnKeyListener true
                }
                false
            })
        }
    }

    override fun observer(activity: FdActivity) {
        super.observer(activity)

        // The loader follows the response status. Success only acts when the payload has a
        // non-null pageUri; error shows layoutError with a retry action.
        alloVm?.login?.observeFreshly(viewLifecycleOwner , { response ->
            loader(response?.status.isLoading())
            when(response.status){
                Status.SUCCESS -> {
                    response.payload?.data?.let { payload ->
                        pageUrl = payload.pageUri
                        payload.pageUri?.let {
                            // The session cookie is set and the URL loaded inside the
                            // removeAllCookies callback. Because removal is asynchronous, setting
                            // the cookie outside the callback could let the removal wipe it before
                            // the page loads.
                            CookieManager.getInstance()?.run {
                                removeAllCookies { _ ->
                                    setCookie(BuildConfigUtils.getBaseDomain(), "allo_session="+payload.alloSession)
                                    setAcceptCookie(true)
                                    flush()
                                    webview?.loadUrl(it)
                                }
                            }
                        }
                    }
                }
                Status.ERROR -> {
                    // Retry hides the error layout and calls getUrlAllo. That call picks the
                    // request from the mode again, so a failed migration retries the migration.
                    viewError(true, layoutError, meta = response?.meta, actionRetry = {
                        layoutError?.gone()
                        getUrlAllo()
                    })
                }
                else -> Unit
            }
        })

        // Handles the migration request the same way as the login observer, except that pageUrl is
        // left untouched.
        alloVm?.migration?.observeFreshly(viewLifecycleOwner , { response ->
            loader(response?.status.isLoading())
            when(response.status){
                Status.SUCCESS -> {
                    response.payload?.data?.let { payload ->
                        payload.pageUri?.let {
                            CookieManager.getInstance()?.run {
                                removeAllCookies { _ ->
                                    setCookie(BuildConfigUtils.getBaseDomain(), "allo_session="+payload.alloSession)
                                    setAcceptCookie(true)
                                    flush()
                                    webview?.loadUrl(it)
                                }
                            }
                        }
                    }
                }
                Status.ERROR -> {
                    viewError(true, layoutError, meta = response?.meta, actionRetry = {
                        layoutError?.gone()
                        getUrlAllo()
                    })
                }
                else -> Unit
            }
        })

        // Each emission is a pair of user and token, forwarded to signIn. This is the return leg
        // of redirectUserToMainPage.
        authVm?.flowSignIn?.observeFreshly(viewLifecycleOwner, {
            signIn(it.first, it.second)
        })
    }

    private fun setupWebView() {
        webview?.run {
            settings?.run {
                // A wide viewport combined with overview mode lets the page scale to the screen
                // width.
                useWideViewPort = true
                loadWithOverviewMode = true
                javaScriptEnabled = true
                domStorageEnabled = true
            }
            // hide the vertical scrollbar and show the horizontal scrollbar
            isVerticalScrollBarEnabled = false
            isHorizontalScrollBarEnabled = true
            webChromeClient = getChromeClient()
            webViewClient = getClient()
        }

        CookieManager.getInstance()?.run {
            setAcceptCookie(true)
            // Third-party cookies are allowed for this WebView as well as first-party ones.
            setAcceptThirdPartyCookies(webview, true)
        }
    }

    private fun callbackStatusAllo(uri: Uri){
        // Runs for every intercepted URL, before the token is checked. Only the exact value
        // "false" sends the activity back. A missing or empty "success", or any other value,
        // leaves the flow alone.
        val status = uri.getQueryParameter("success")
        if (!status.isNullOrEmpty() && status == "false") (fdActivityCastTo<AlloSSOActivity>())?.onBackPressed()
    }

    private fun getClient(): WebViewClient {
        return object : WebViewClient() {
            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
            }
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // Every navigation is inspected here, but the method always returns the default
                // result, so the WebView still loads the URL itself after any routing below.
                request?.url?.let {
                    // Any exception here, such as a malformed JWT, is only logged. The navigation
                    // then falls through to the default handling.
                    try {
                        val token = it.getQueryParameter("token")
                        val page = it.getQueryParameter("page")

                        callbackStatusAllo(it)
                        if (!token.isNullOrEmpty()) {
                            var userId = 0
                            var username = emptyString()
                            var fullname = emptyString()

                            // the FD token is carried in the "token" claim
                            val jwt = JWT(token.toString())
                            // asString gives null when the claim is missing, and then the decoding
                            // block below is skipped.
                            tokenFD = jwt.getClaim("token").asString()

                            if (tokenFD != null) {
                                //userId
                                val jwtDecoded = JWT(tokenFD!!)
                                val decodedToken = jwtDecoded.claims["post"]?.asObject(
                                    DecodedTokenFD::class.java
                                )
                                userId = decodedToken?.userId ?: 0

                                //username
                                username = decodedToken?.username ?: emptyString()

                                //email
                                fullname = decodedToken?.email ?: emptyString()
                            }

                            // Example: a URL carrying token=X, page=deactivate, info=a and
                            // message=b calls goToKeepAccountPage with message b, info a, an empty
                            // fullname and type "Deactivate_account".
                            when(page){
                                "complete_account" -> {
                                    // Passes the outer JWT as received, not the decoded tokenFD.
                                    redirectUserToCompleteData(token.toString())
                                }

                                "migration_success" -> {
                                    navigate(directions = LoginAlloFragmentDirections.actionToWelcomeMessage(username, tokenFD ?: emptyString(), fullname, userId))
                                }

                                "deactivate" -> {
                                    val hashMapInfo = getInfoMessageDeactiveDelete(it)

                                    goToKeepAccountPage(
                                        userId,
                                        tokenFD ?: emptyString(),
                                        username,
                                        emptyString(),
                                        hashMapInfo["message"] ?: emptyString(),
                                        hashMapInfo["info"] ?: emptyString(), "Deactivate_account")
                                }

                                "delete" -> {
                                    val hashMapInfo = getInfoMessageDeactiveDelete(it)

                                    goToKeepAccountPage(
                                        userId,
                                        tokenFD ?: emptyString(),
                                        username,
                                        emptyString(),
                                        hashMapInfo["message"] ?: emptyString(),
                                        hashMapInfo["info"] ?: emptyString(), "Delete_account")
                                }

                                else -> {
                                    // With no page or an unrecognized one, login mode signs in
                                    // through AuthViewModel. Register and migration modes open the
                                    // same welcome screen as "migration_success".
                                    if (loginOrRegister == "login"){
                                        redirectUserToMainPage(userId, username, tokenFD ?: emptyString(), emptyString())
                                    }else if (loginOrRegister == "register" || loginOrRegister == "migration"){
                                        navigate(directions = LoginAlloFragmentDirections.actionToWelcomeMessage(username, tokenFD ?: emptyString(), fullname, userId))
                                    }
                                }
                            }
                        }else{
                            // Without a token, only "duplicate" is handled; every other page is
                            // left to load normally.
                            when(page){
                                "duplicate" -> {
                                    val hashMapInfo = getInfoMessageDeactiveDelete(it)
                                    // This fragment is popped before navigating, so it is not left
                                    // beneath the duplicate-account screen.
                                    findNavController().popBackStack()

                                    navigate(directions = LoginAlloFragmentDirections.actionToDuplicateAlloAccount(
                                        hashMapInfo["info"] ?: emptyString(),
                                        hashMapInfo["message"] ?: emptyString()))
                                }
                            }
                        }
                    }catch (ex: Exception){
                        FdLogsUtils.d(ex.toString())
                    }
                }

                return super.shouldOverrideUrlLoading(view, request)
            }

            override fun shouldInterceptRequest(
                view: WebView?,
                request: WebResourceRequest?
            ): WebResourceResponse? {
                return super.shouldInterceptRequest(view, request)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
            }
        }
    }
    private fun getChromeClient(): WebChromeClient {
        return object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
            }
        }
    }
    /**
     * Missing parameters become empty strings, so the returned map always holds both the "info"
     * and "message" keys.
     */
    private fun getInfoMessageDeactiveDelete(uri: Uri): HashMap<String, String> {
        val hash = hashMapOf<String, String>()
        hash["info"] = uri.getQueryParameter("info") ?: emptyString()
        hash["message"] = uri.getQueryParameter("message") ?: emptyString()

        return hash
    }

    /**
     * The phone or email, channel and verification code are sent empty; only the token carries a
     * value.
     */
    private fun redirectUserToCompleteData(token: String) {
        findNavController().navigate(
            R.id.actionCompleteRegister,
            Bundle().apply {
                putString("inputPhoneOrEmail", emptyString())
                putString("channel", emptyString())
                putString("verificationCode", emptyString())
                putString("token", token)
            }
        )
    }
    /**
     * Both callers pass an empty fullname, so the User handed to the keep-account screen has an
     * empty name.
     */
    private fun goToKeepAccountPage(
        userId: Int,
        token: String,
        username: String,
        fullname: String,
        message: String,
        info: String,
        type: String
    ){
        val user = User(
            id = userId,
            name = fullname,
            username = username
        )

        navigateController(R.id.actionToKeepAccount, Bundle().apply {
            putParcelable("user", user)
            putString("token", token)
            putString("message", message)
            putString("info", info)
            putString("type", type)
        })
    }
    /**
     * Does not sign in directly. It publishes the user and token through flowSignIn, and the
     * observer's call to signIn completes the login. The only caller passes an empty fullname, and
     * photo is always empty.
     */
    private fun redirectUserToMainPage(userId: Int, username: String, tokenFD: String, fullname: String) {
        val postData = User(
            id = userId,
            name = fullname,
            username = username,
            photo = emptyString()
        )

        authVm?.flowSignIn(postData, tokenFD)
    }
    private fun signIn(postData: User?, token: String) {
        // Referral and source values come from the host activity and fall back to "" when they are
        // unavailable.
        val referralAuth = (fdActivityCastTo<AlloSSOActivity>())?.referralAuth ?: ""
        val sourceUrl = (fdActivityCastTo<AlloSSOActivity>())?.sourceUrl ?: ""

        // Nothing happens when postData is null. A null id becomes 0, and null names become empty
        // strings.
        postData?.run {
            fdActivity?.signIn(
                id ?: 0,
                token,
                username ?: emptyString(),
                name ?: emptyString(),
                false,
                (fdActivityCastTo<AlloSSOActivity>())?.loginDomainModel?.data,
                referralAuth,
                sourceUrl,
                emptyString()
            )
        }
    }

    override fun onResume() {
        super.onResume()

        // The activity passed into the block is not used; the toolbar call goes through
        // fdActivityCastTo instead.
        fdActivity?.also {
            (fdActivityCastTo<AlloSSOActivity>())?.setToolbarAuth("boarding")
        }
    }

    /**
     * Always sends args.token rather than tokenFD, so a retry sends the original argument token
     * even after tokenFD has been replaced.
     */
    private fun getUrlAllo(){
        if (loginOrRegister == "login"){
            alloVm?.getLogin(args.token)
        }else if (loginOrRegister == "register" || loginOrRegister == "migration"){
            alloVm?.getMigration(args.token)
        }
    }


}
