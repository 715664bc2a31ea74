/*
 * Shows a styled message bar at the top of an activity, choosing background and text colour from
 * the ResultType. A shared flag lets only one bar show at a time: it is set when a bar is shown
 * and cleared by the dismissal callback, which also runs the caller's action. Calls made while a
 * bar is showing build a bar but never show it.
 */
package com.galtania.components.message

import android.app.Activity
import android.graphics.Color
import androidx.core.content.ContextCompat
import com.galtania.components.R
import com.galtania.components.ext.dpToPx
import com.galtania.components.message.snackbar.TopSnackbar
import com.galtania.components.view.FdTextView

object FdMessageFactory {
    /**
     * Shared across all calls; true from show until the shown bar is dismissed.
     */
    private var isReadyShow = false
    fun showMessageApp(
        activity: Activity,
        message: String,
        actionCallback: (() -> Unit)? = null,
        resultType: ResultType,
    ) {
        // A destroyed activity gets no message at all.
        if (!activity.isDestroyed) {
            val snackbar = TopSnackbar.make(activity.window.decorView, message, 0)
            val snackbarView = snackbar.view
            val textView = snackbarView.findViewById<FdTextView>(R.id.tv_message)
            when (resultType) {
                ResultType.SUCCESS -> {
                    snackbarView.setBackgroundResource(R.drawable.bg_message_success)
                    textView.setTextColor(
                        ContextCompat.getColor(activity, R.color.colorGreen)
                    )
                }
                ResultType.ERROR -> {
                    snackbarView.setBackgroundResource(R.drawable.bg_message_error)
                    textView.setTextColor(ContextCompat.getColor(activity, R.color.colorAccentRed))
                    textView.setFont(2, 1)
                }
                ResultType.WARNING -> {
                    snackbarView.setBackgroundResource(R.drawable.bg_message_warning)
                    textView.setTextColor(ContextCompat.getColor(activity, R.color.colorOrangeDarker))
                }
                ResultType.INFO -> {
                    snackbarView.setBackgroundResource(R.drawable.bg_message_info)
                    textView.setTextColor(ContextCompat.getColor(activity, R.color.colorBlue))
                }
                else -> {
                    snackbarView.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorPrimary))
                    textView.setTextColor(Color.WHITE)
                }
            }
            // Horizontal padding of 12 dp on each side, none vertically.
            snackbarView.setPadding(
                dpToPx(12),
                0,
                dpToPx(12),
                0
            )
            val callback = object : TopSnackbar.Callback() {
                override fun onDismissed(snackbar: TopSnackbar?, event: Int) {
                    super.onDismissed(snackbar, event)
                    actionCallback?.invoke()
                    isReadyShow = false
                }
            }
            // Attached before show so that the shown bar's dismissal resets the flag and runs
            // actionCallback.
            snackbar.setCallback(callback)
            if (!isReadyShow) {
                snackbar.show()
                isReadyShow = true
            }
        }
    }
}
