/*
 * Hosts the single-sign-on screens. It reads the referral and source URL from the launching
 * intent, binds the error, loader and toolbar layouts, and draws content under a transparent
 * status bar. Child fragments call its public methods to change the toolbar mode, the status bar
 * color and whether back presses are honored. Touches outside a focused EditText drop focus and
 * hide the keyboard, and activity results are passed on to hosted FdFragment instances.
 * signInFdOnly writes the user session into Preferences, where other screens read it back.
 */
package com.galtania.allo.sso

import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.activity.result.ActivityResult
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.galtania.allo.R
import com.galtania.commons.ext.emptyString
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.commons.preference.Preferences
import com.galtania.domain.fdauth.model.auth.LoginDomainModel
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.util.view.gone
import com.galtania.fdcore.util.view.invisible
import com.galtania.fdcore.util.view.visible

class AlloSSOActivity :
    FdActivity(R.layout.view_allo_sso) {
    private var isFirstOnCreate = true
    private var layoutError: ConstraintLayout? = null
    private var layoutLoader: ConstraintLayout? = null
    private var componentToolbar: ConstraintLayout? = null
    /**
     * Checked by onBackPressed and changed through setPageBack; it starts true, so back works
     * until a fragment turns it off.
     */
    private var canBack = true
    var referralAuth = emptyString()
    var sourceUrl = emptyString()
    var loginDomainModel: PayloadResponse<LoginDomainModel>? = null

    override fun initialize(savedInstanceState: Bundle?) {
        // A missing extra becomes an empty string, so both fields are non-null after this runs.
        referralAuth = intent.getStringExtra("referral") ?: ""
        sourceUrl = intent.getStringExtra("sourceurl") ?: ""
    }

    override fun initiateUiComponent() {
        super.initiateUiComponent()
        layoutError = findViewById(R.id.layoutError)
        layoutLoader = findViewById(R.id.layoutLoader)
        componentToolbar = findViewById(R.id.componentToolbar)
    }

    override fun initUI() {
        super.initUI()
        setupContentWindow()
    }

    private fun setupContentWindow() {
        val w = window
        // The status bar color set below only takes effect once translucent status is cleared and
        // the window draws its own system bar backgrounds.
        w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        w.statusBarColor = Color.TRANSPARENT
        // Layout fullscreen lets content extend under the status bar, and the light flags ask for
        // dark icons on both system bars.
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR)
    }

    fun disableTransparent(isEnable: Boolean) {
        val w = window
        // true paints the status bar white; false restores the transparent bar set by
        // setupContentWindow.
        w.statusBarColor = if (isEnable) ContextCompat.getColor(this, com.galtania.components.R.color.colorWhite) else Color.TRANSPARENT
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Acts only on the first touch of a gesture. With a focused field spanning y 100 to 200, a
        // tap at y 500 clears focus and hides the keyboard, while a tap at y 150 changes neither.
        if (event.action == MotionEvent.ACTION_DOWN) {
            val view = currentFocus
            if (view is EditText) {
                val outRect = Rect()
                view.getGlobalVisibleRect(outRect)
                if (!outRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                    view.clearFocus()
                    val inputMethodManager =
                        getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
                }
            }
        }
        // The event is passed on in every case, so the tapped view still receives it.
        return super.dispatchTouchEvent(event)
    }

    override fun onResult(activityResult: ActivityResult, requestCode: Int) {
        // Only top-level fragments and their direct children are notified; deeper descendants are
        // not. The fragments see the result before the base class handles it.
        supportFragmentManager.fragments.forEach { fragment ->
            if (fragment is FdFragment) fragment.onResult(
                activityResult,
                requestCode
            )
            fragment.childFragmentManager.fragments.forEach {
                if (it is FdFragment) it.onResult(
                    activityResult, requestCode
                )
            }
        }
        super.onResult(activityResult, requestCode)
    }

    override fun onStart() {
        super.onStart()
        pageLogo(true)
    }

    override fun onBackPressed() {
        // When canBack is false, the press is dropped with no other effect.
        if (canBack) {
            super.onBackPressed()
        }
    }

    fun setPageBack(back: Boolean) {
        this.canBack = back
    }

    /**
     * hidden, visible Toolbar
     * @param type indicate toolbar
     */
    fun setToolbarAuth(type: String = emptyString()) {

        // "webview" hides the toolbar but keeps its space, "boarding" removes it from the layout,
        // and any other value, including the empty default, shows it.
        when (type) {
            "webview" -> componentToolbar?.invisible()
            "boarding" -> componentToolbar?.gone()
            else -> componentToolbar?.visible()
        }
    }

    /**
     * To Authentication FD only
     */
    fun signInFdOnly(
        userId: Int, userToken: String, userName: String, fullName: String,
        isFromSignUp: Boolean, loginDomainModel: LoginDomainModel?,
        referral: String, sourceUrl: String, emailPhone: String
    ) {

        val context = this
        // Update User Session
        Preferences(
            context,
            "constPrefUserToken"
        ).setString(userToken)
        Preferences(context, "constPrefUserId").setInt(userId)
        Preferences(context, "constPrefUserName").setString(userName)
        Preferences(
            context,
            "prefUsName"
        ).setString(fullName)
        Preferences(
            context,
            "constPrefUserFromSignUp"
        ).setBoolean(isFromSignUp)
        Preferences(
            context,
            "prefLogin"
        ).setBoolean(true)
    }
}
