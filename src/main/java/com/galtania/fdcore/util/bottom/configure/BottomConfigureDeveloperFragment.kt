/*
 * Developer options bottom sheet. Each option either dismisses the sheet and runs a callback from
 * the constructor, opens a nested sheet (analytics or mock responses) through
 * childFragmentManager, or flips a stored flag. The notification analytics label is refreshed from
 * its preference whenever that preference is toggled. The testing-token label is set only once,
 * when the view is set up, because clicking that option closes the sheet.
 */
package com.galtania.fdcore.util.bottom.configure

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import com.galtania.commons.preference.Preferences
import com.galtania.commons.utils.ApplicationProviderUtils
import com.galtania.commons.utils.TestingTokenConfig
import com.galtania.components.view.FdTextView
import com.galtania.fdcore.R
import com.galtania.fdcore.application.base.FdBottomSheetFragment

/**
 * All three callbacks are optional and are skipped when null; onCancel fires both on a normal
 * cancel and after the testing-token toggle.
 */
class BottomConfigureDeveloperFragment(
    private val onChangeEnv: (() -> Unit)? = null,
    private val onChangeSSO: (() -> Unit)? = null,
    private val onCancel: (() -> Unit)? = null
) : FdBottomSheetFragment(R.layout.bottom_configure_developer) {

    private var textChangeEnv: FdTextView? = null
    private var textChangeSSO: FdTextView? = null
    private var textSeeAnalytics: FdTextView? = null
    private var textNotificationAnalytics: FdTextView? = null
    private var textChangeResponseApi: FdTextView? = null
    private var textEnableTestingToken: FdTextView? = null
    /**
     * Cached copy of the "notificationAnalytics" preference, used to decide which value the next
     * toggle writes.
     */
    private var isOnNotificationAnalytics : Boolean = false
    override fun initiateUiComponent() {
        super.initiateUiComponent()
        view?.apply {
            textChangeEnv = findViewById(R.id.textChangeEnv)
            textChangeSSO = findViewById(R.id.textChangeSSO)
            textSeeAnalytics = findViewById(R.id.textSeeAnalytics)
            textNotificationAnalytics = findViewById(R.id.textNotificationAnalytics)
            textChangeResponseApi = findViewById(R.id.textChangeResponseApi)
            textEnableTestingToken = findViewById(R.id.textEnableTestingToken)
        }

        textChangeEnv?.text = "Change Env"
        textChangeSSO?.text = "Change SSO"
        textSeeAnalytics?.text = "See Analytics"
        textChangeResponseApi?.text = "Change Response API"
        // The label offers the opposite of the current state: the disable text when testing tokens
        // are enabled, otherwise the enable text.
        textEnableTestingToken?.text = if(TestingTokenConfig.isTestingTokenEnable)
            context?.getString(com.galtania.components.R.string.text_disable_testing_token) else context?.getString(com.galtania.components.R.string.text_enable_testing_token)
        updateStatusNotification()
    }

    /**
     * Re-reads the preference so the cached flag and the label always agree after a write.
     */
    private fun updateStatusNotification(){
        isOnNotificationAnalytics = Preferences(ApplicationProviderUtils.get(), "notificationAnalytics").getBoolean()
        textNotificationAnalytics?.text = if(isOnNotificationAnalytics) "Disable Notif Analytics" else "Enable Notif Analytics"
    }

    override fun listener() {
        super.listener()
        textChangeEnv?.setOnClickListener {
            // The sheet is dismissed before the callback runs, so the callback is free to open
            // another screen.
            dismiss()
            onChangeEnv?.invoke()
        }
        textChangeSSO?.setOnClickListener {
            dismiss()
            onChangeSSO?.invoke()
        }
        textSeeAnalytics?.setOnClickListener {
            BottomAnalyticsFragment().show(childFragmentManager, "bottom analytics")
        }
        textNotificationAnalytics?.setOnClickListener {
            // Writes the inverse of the cached value, then re-reads it, so the label flips from
            // "Enable Notif Analytics" to "Disable Notif Analytics" and back with each tap.
            Preferences(ApplicationProviderUtils.get(), "notificationAnalytics").setBoolean(!isOnNotificationAnalytics)
            updateStatusNotification()
        }

        textChangeResponseApi?.setOnClickListener {
            BottomChangeResponseFragment().show(childFragmentManager, "bottom change api")
        }

        // Switches the testing-token flag, then closes the sheet and notifies the caller through
        // onCancel rather than updating the label in place.
        textEnableTestingToken?.setOnClickListener {
            TestingTokenConfig.switchTestingTokenEnable()
            dismiss()
            onCancel?.invoke()
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Here onCancel resolves to the constructor property, not to this method, so the caller's
        // callback runs once per cancel.
        onCancel?.invoke()
    }

    override fun initialize(context: Context, savedInstanceState: Bundle?) {
    }
}
