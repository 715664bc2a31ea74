package com.galtania.fdcore.util.phoenix

import android.app.Activity
import android.content.Context
import android.content.Intent

/**
 * Restarts the app: the launcher activity starts in a fresh task and the current process ends.
 */
object PhoenixActivator {
    fun triggerRebirth(context: Context) {
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        context.startActivity(intent)
        if (context is Activity) context.finish()
        Runtime.getRuntime().exit(0)
    }
}
