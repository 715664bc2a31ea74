/*
 * Sets the auth screen's window edge to edge with a transparent status bar, and keeps the
 * referral, source url and loginDomainModel as public state next to the hosted fragments.
 * initialize reads the extras first, then initUI draws the window. A tap outside a focused text
 * field closes the keyboard, and activity results are passed down to the hosted fragments.
 */
package com.galtania.auth.ui.auth

import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.activity.result.ActivityResult
import androidx.core.content.ContextCompat
import com.galtania.auth.R
import com.galtania.commons.ext.emptyString
import com.galtania.domain.fdauth.model.auth.LoginDomainModel
import com.galtania.domainkmp.base.PayloadShared
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdFragment

/**
 * Hosts the auth fragments (auth_navigation). The referral and source url come as the "referral"
 * and "sourceurl" extras, and are handed to the sign-in when a fragment completes it.
 */
class AuthActivity : FdActivity(R.layout.view_auth) {
    var referralAuth = emptyString()
    var sourceUrl = emptyString()
    var loginDomainModel: PayloadShared<LoginDomainModel?>? = null

    override fun initialize(savedInstanceState: Bundle?) {
        // A missing extra leaves an empty string, so later reads never see null.
        referralAuth = intent.getStringExtra("referral") ?: ""
        sourceUrl = intent.getStringExtra("sourceurl") ?: ""
    }

    override fun initUI() {
        super.initUI()
        setupContentWindow()
    }

    private fun setupContentWindow() {
        val w = window
        // Drops translucency and lets the window paint the system bar backgrounds, which
        // statusBarColor needs in order to take effect.
        w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        w.statusBarColor = Color.TRANSPARENT
        // Content is laid out under the status bar, and both bars use dark icons suited to light
        // backgrounds.
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR)
    }

    /**
     * True paints the status bar white; false returns it to the transparent colour set in
     * setupContentWindow.
     */
    fun disableTransparent(isEnable: Boolean) {
        window.statusBarColor = if (isEnable) ContextCompat.getColor(this, com.galtania.components.R.color.colorWhite) else Color.TRANSPARENT
    }

    fun setReferral(referral: String) {
        referralAuth = referral
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Only the press that starts a gesture is checked: when it lands outside the focused text
        // field's on-screen bounds, the field loses focus and the keyboard closes.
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
        // The touch is always passed on, so the tapped view still receives it.
        return super.dispatchTouchEvent(event)
    }

    override fun onBackPressed() {
        // A page that set `back` (the welcome-back page) handles the back press itself.
        back?.invoke() ?: super.onBackPressed()
    }

    override fun onResult(activityResult: ActivityResult, requestCode: Int) {
        // Each result goes to the top-level FdFragments and to their direct children only;
        // fragments nested deeper are not reached.
        supportFragmentManager.fragments.forEach { fragment ->
            if (fragment is FdFragment) fragment.onResult(activityResult, requestCode)
            fragment.childFragmentManager.fragments.forEach {
                if (it is FdFragment) it.onResult(activityResult, requestCode)
            }
        }
        super.onResult(activityResult, requestCode)
    }
}
