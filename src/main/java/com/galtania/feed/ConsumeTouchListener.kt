package com.galtania.feed

import android.view.MotionEvent
import android.view.View

// Consumes every touch event so nothing beneath the view receives it.
object ConsumeTouchListener : View.OnTouchListener {
    /**
     * Returning true on the down event claims the whole gesture.
     */
    override fun onTouch(v: View?, event: MotionEvent?) = true
}
