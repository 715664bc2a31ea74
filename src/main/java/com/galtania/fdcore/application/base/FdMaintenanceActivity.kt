/*
 * Full-screen maintenance notice that can be started from any activity through the companion. The
 * companion clears that activity's task and sets a process-wide flag, so repeated calls do nothing
 * while the notice is up. The only way out is the button, which clears the flag and relaunches the
 * main module in a fresh task; back presses are ignored.
 */
package com.galtania.fdcore.application.base

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import com.galtania.commons.constants.ConfigureConstant
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.ctaOkayIUnderstand
import com.galtania.domainkmp.stringres.data.fdbrDescriptionMaintenance
import com.galtania.domainkmp.stringres.data.fdbrTitleMaintenance
import com.galtania.fdcore.R

class FdMaintenanceActivity : FdActivity(R.layout.view_maintenance) {

    private var buttonMaintenance: AppCompatButton? = null
    private var textTitleMaintenance: TextView? = null
    private var textDescriptionMaintenance: TextView? = null

    companion object {
        fun startActivity(activity: Activity) {
            // Guards against stacking several maintenance screens when many callers report
            // maintenance at once.
            if (isMaintenance) return
            activity.startActivity(
                Intent(
                    activity,
                    FdMaintenanceActivity::class.java
                )
            )
            // Finishes the caller and every activity below it in the same task, leaving only the
            // maintenance screen.
            activity.finishAffinity()

            isMaintenance = true
        }

        /**
         * Lives in the companion, so it is shared across the process until restartApp resets it.
         */
        var isMaintenance = false
    }

    override fun initialize(savedInstanceState: Bundle?) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.view_maintenance)
        // Must run after setContentView, because findViewById returns null until the layout is
        // set.
        initiateUiComponent()
        listener()
    }

    override fun initiateUiComponent() {
        buttonMaintenance = findViewById(R.id.buttonMaintenance)
        textTitleMaintenance = findViewById(R.id.textTitleMaintenance)
        textDescriptionMaintenance = findViewById(R.id.textDescriptionMaintenance)

        textTitleMaintenance?.text = FDString.fdbrTitleMaintenance()
        textDescriptionMaintenance?.text = FDString.fdbrDescriptionMaintenance()
        buttonMaintenance?.text = FDString.ctaOkayIUnderstand()
    }

    override fun listener() {
        buttonMaintenance?.setOnClickListener {
            restartApp()
        }
    }

    private fun restartApp() {
        // Cleared before relaunching, so a later maintenance signal can show this screen again.
        isMaintenance = false

        val intent = Intent()
        // NEW_TASK with CLEAR_TASK makes the main module the root of a fresh task, with nothing
        // from the old stack underneath.
        intent.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

        loadAndLaunchModule(
            ConfigureConstant.Feature(this).moduleMain,
            intent,
            true
        )

        finishAffinity()
    }

    /**
     * Left empty so back does nothing; only the button leaves this screen.
     */
    override fun onBackPressed() {}
}
