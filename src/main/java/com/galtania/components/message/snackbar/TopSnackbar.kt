/*
 * Shows a message in a bar pinned to the top of a FrameLayout, sliding it down on show and back up
 * on dismiss. make finds the container and builds the bar, and setCallback is optional. show
 * attaches the view, slides it in after layout and schedules the timeout runnable. dismiss cancels
 * that runnable, slides the bar out, detaches it and reports the reason. The dismissed flag lets
 * only the first dismiss call take effect.
 */
package com.galtania.components.message.snackbar

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.galtania.components.R
import com.galtania.components.databinding.ViewTopSnackbarBinding

/**
 * A message bar that slides in at the top of the window, stays for its duration and slides out.
 */
class TopSnackbar private constructor(private val parent: ViewGroup) {

    /**
     * Inflated against parent without attaching it; show does the attaching, with top gravity.
     */
    val view: SnackbarLayout =
        ViewTopSnackbarBinding.inflate(LayoutInflater.from(parent.context), parent, false).root

    private var duration: Int = LENGTH_LONG
    private var callback: Callback? = null
    private var dismissed = false
    /**
     * Kept as one instance so that dismiss can cancel exactly this posted runnable through
     * removeCallbacks.
     */
    private val timeout = Runnable { dismiss(Callback.DISMISS_EVENT_TIMEOUT) }

    /**
     * Told when the bar has appeared and when it is gone, with the reason (DISMISS_EVENT_*).
     */
    abstract class Callback {
        open fun onShown(snackbar: TopSnackbar?) {}

        open fun onDismissed(snackbar: TopSnackbar?, event: Int) {}

        companion object {
            const val DISMISS_EVENT_TIMEOUT = 2
        }
    }

    /**
     * The bar's own layout: component_custom_snackbar holding the message view (tv_message).
     */
    class SnackbarLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
    ) : LinearLayout(context, attrs) {
        init {
            orientation = VERTICAL
            LayoutInflater.from(context).inflate(R.layout.component_custom_snackbar, this, true)
        }

        /**
         * Looked up on every access rather than cached.
         */
        val messageView: TextView get() = findViewById(R.id.tv_message)

    }

    private fun setText(message: CharSequence): TopSnackbar {
        view.messageView.text = message
        return this
    }

    private fun setDuration(duration: Int): TopSnackbar {
        this.duration = duration
        return this
    }

    fun setCallback(callback: Callback?): TopSnackbar {
        this.callback = callback
        return this
    }

    fun show() {
        // The view is added only when it has no parent. A second show does not add it twice, but
        // it does post the slide-in and the timeout again.
        if (view.parent == null) {
            val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.TOP
            )
            parent.addView(view, params)
        }
        // Posted so it runs after layout, when view.height is known. Starting at minus the height
        // places the bar just above the container's top edge.
        view.post {
            view.translationY = -view.height.toFloat()
            view.animate()
                .translationY(0f)
                .setInterpolator(AnimationUtil.FAST_OUT_SLOW_IN_INTERPOLATOR)
                .setDuration(ANIMATION_DURATION)
                .withEndAction { callback?.onShown(this) }
                .start()
        }
        if (duration != LENGTH_INDEFINITE) {
            // LENGTH_SHORT waits 1500 ms. Any other value except LENGTH_INDEFINITE, including
            // LENGTH_LONG and custom numbers, waits 2750 ms.
            view.postDelayed(timeout, if (duration == LENGTH_SHORT) SHORT_DURATION_MS else LONG_DURATION_MS)
        }
    }

    fun dismiss(event: Int) {
        // Stops a timeout and a manual dismiss from both running the exit animation and the
        // callback.
        if (dismissed) return
        dismissed = true
        view.removeCallbacks(timeout)
        view.animate()
            .translationY(-view.height.toFloat())
            .setInterpolator(AnimationUtil.FAST_OUT_SLOW_IN_INTERPOLATOR)
            .setDuration(ANIMATION_DURATION)
            .withEndAction {
                (view.parent as? ViewGroup)?.removeView(view)
                // Runs after removal, so the callback sees the bar already detached.
                callback?.onDismissed(this, event)
            }
            .start()
    }

    companion object {
        const val LENGTH_INDEFINITE = -2
        const val LENGTH_SHORT = -1
        const val LENGTH_LONG = 0

        private const val ANIMATION_DURATION = 250L
        private const val SHORT_DURATION_MS = 1500L
        private const val LONG_DURATION_MS = 2750L

        /**
         * The bar goes into the nearest FrameLayout at or above view (the window's decor view at most).
         */
        fun make(view: View, text: CharSequence, duration: Int): TopSnackbar {
            var current: View? = view
            var parent: ViewGroup? = null
            // Walks up the parents. If no FrameLayout turns up before a parent that is not a View,
            // the view's root view is used, cast to ViewGroup.
            while (current != null) {
                if (current is FrameLayout) {
                    parent = current
                    break
                }
                current = current.parent as? View
            }
            val snackbar = TopSnackbar(parent ?: view.rootView as ViewGroup)
            snackbar.setText(text)
            snackbar.setDuration(duration)
            return snackbar
        }
    }
}
