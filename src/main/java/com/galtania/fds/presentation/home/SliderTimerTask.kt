/*
 * Timer task whose run only posts Update to the handler, so Update runs on the handler's thread
 * and not on the timer's.
 */
package com.galtania.fds.presentation.home

import android.os.Handler
import java.util.TimerTask

class SliderTimerTask  internal constructor(private val handler: Handler, private val Update: Runnable) :
    TimerTask() {
    override fun run() {
        handler.post(Update)
    }
}
