/*
 * Entry activity for deep links that waits one second, then forwards the incoming URI through
 * loadAndLaunchModule with FLAG_ACTIVITY_CLEAR_TASK. A URI containing the HTTPS scheme and the FDS
 * host goes to moduleBeautyStudio. Any other URI, and a launch with no data, goes to moduleMain.
 * The delay runs in a scope tied to job, which onDestroy cancels, so leaving before the second
 * passes launches nothing.
 */
package com.galtania.fdcore.application.base

import android.content.Intent
import android.os.Bundle
import com.galtania.commons.constants.ConfigureConstant
import com.galtania.commons.constants.TypeConstant
import com.galtania.fdcore.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FdDeepLinkActivity : FdActivity(R.layout.view_fd_deep_link) {

    private val job = Job()

    override fun initialize(savedInstanceState: Bundle?) {
        // The Main dispatcher makes handleDeepLink run on the UI thread after the delay.
        CoroutineScope(Dispatchers.Main + job).launch {
            delay(1000)
            handleDeepLink()
        }
    }

    private fun handleDeepLink() {
        val data = intent?.data?.toString()
        if (data != null) {
            // This is a substring test rather than a prefix test, so the scheme and host also
            // match when they appear later in the string, such as inside a query parameter.
            if (data.contains("${TypeConstant.DeepLinkType.SCHEMA_HTTPS}://${TypeConstant.DeepLinkType.HOST_FDS}")) {
                launchModule(
                    Intent().apply {
                        // Only the URI is copied onto the new Intent. Extras from the incoming
                        // intent are not forwarded.
                        this.data = intent?.data
                        this.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
                    },
                    ConfigureConstant.Feature(this).moduleBeautyStudio
                )
            } else {
                launchModule(
                    Intent().apply {
                        this.data = intent?.data
                        this.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
                    },
                    ConfigureConstant.Feature(this).moduleMain
                )
            }
        } else {
            launchModule(
                Intent().apply {
                    this.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
                },
                ConfigureConstant.Feature(this).moduleMain
            )
        }
    }

    private fun launchModule(intent: Intent, nameModule: String) {
        loadAndLaunchModule(nameModule, intent, true)
    }

    override fun onDestroy() {
        // Cancelling the parent job stops a pending delayed launch if the activity is destroyed
        // first.
        job.cancel()
        super.onDestroy()
    }
}
