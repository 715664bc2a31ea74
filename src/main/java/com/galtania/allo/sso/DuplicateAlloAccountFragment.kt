/*
 * Shows the duplicate-account notice, using the info and message navigation arguments as title and
 * description. It also logs an analytics event tagged with the stored user name and sends the
 * login button to the MPC introduction. When the host is an AlloSSOActivity, onResume shows its
 * toolbar again.
 */
package com.galtania.allo.sso

import android.content.Context
import android.os.Bundle
import androidx.navigation.fragment.navArgs
import com.galtania.allo.AlloNavigationDirections
import com.galtania.allo.R
import com.galtania.analytics.event.allo.sso.AnalyticsDuplicateAlloAccount
import com.galtania.analytics.module.AnalyticsModule
import com.galtania.commons.preference.Preferences
import com.galtania.components.view.FdButton
import com.galtania.components.view.FdTextView
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.ctaLogIn
import com.galtania.fdcore.application.base.FdFragment

class DuplicateAlloAccountFragment : FdFragment(R.layout.view_duplicate_allo_account) {
    private val args: DuplicateAlloAccountFragmentArgs by navArgs()

    // region - Components
    private var textTitle: FdTextView? = null
    private var textDesc: FdTextView? = null
    private var buttonLogin: FdButton? = null
    // endregion

    override fun initialize(context: Context, savedInstanceState: Bundle?) {
    }

    override fun initiateUiComponent() {
        super.initiateUiComponent()
        // If the view is not created yet, the fields stay null and every later ?. call on them
        // does nothing.
        view?.apply {
            textTitle = findViewById(R.id.textTitle)
            textDesc = findViewById(R.id.textDescription)
            buttonLogin = findViewById(R.id.buttonLogin)
        }
    }

    override fun initUI(context: Context) {
        super.initUI(context)
        buttonLogin?.text = FDString.ctaLogIn()
        fdActivity?.apply {
            // Reads the key written by AlloSSOActivity.signInFdOnly.
            val user = Preferences(this, "constPrefUserName").getString()
            AnalyticsModule.sendAnalytics(AnalyticsDuplicateAlloAccount(user))
        }
        textTitle?.text = args.info
        textDesc?.text = args.message
    }

    override fun listener() {
        super.listener()
        buttonLogin?.setOnClickListener {
            // Passes false explicitly instead of the true default that the directions helper uses.
            val action = AlloNavigationDirections.actionToMPCIntroduction(false)
            navigate(directions = action)
        }
    }

    override fun onResume() {
        super.onResume()
        (fdActivityCastTo<AlloSSOActivity>())?.apply {
            setToolbarAuth()
            pageBack(true)
        }
    }
}
