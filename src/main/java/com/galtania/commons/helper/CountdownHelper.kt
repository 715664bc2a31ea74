/*
 * Wraps a single CountDownTimer that ticks once per second and reports the time left to the
 * listener.
 */
package com.galtania.commons.helper

import android.os.CountDownTimer
import java.util.Locale

/**
 * One countdown at a time: starting again replaces the running one. timerOnFinish() stops it
 * without calling the listener.
 */
class CountdownHelper {
    var listener: CountdownListener? = null
    private var timer: CountDownTimer? = null

    @JvmName("attachListener")
    fun setListener(listener: CountdownListener) {
        this.listener = listener
    }

    fun startCountdown(millis: Long) {
        // Cancelling the previous timer keeps two countdowns from ticking into the same listener.
        timer?.cancel()
        timer = object : CountDownTimer(millis, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Example: 125000 ms left gives 125 s, formatted as "02:05".
                val seconds = millisUntilFinished / 1000
                listener?.onTickUpdate(
                    String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60)
                )
            }

            override fun onFinish() {
                listener?.onFinishTimer()
            }
        }.start()
    }

    fun timerOnFinish() {
        // Cancel keeps onFinish from firing, so the listener is not told.
        timer?.cancel()
        timer = null
    }
}
