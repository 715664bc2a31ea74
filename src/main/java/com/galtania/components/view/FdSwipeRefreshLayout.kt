/*
 * A swipe-to-refresh container that stops intercepting a touch gesture once the finger has moved
 * sideways past the system touch slop, which leaves the rest of that gesture to its children. The
 * x position from ACTION_DOWN is the reference point, and isDeclined holds the decision until the
 * next ACTION_DOWN.
 */
package com.galtania.components.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

open class FdSwipeRefreshLayout : SwipeRefreshLayout {
    private var prevX = 0f
    private var isDeclined = false
    private var touchSlop = 0

    /**
     * Calls init(), so touchSlop is read from the view configuration.
     */
    constructor(context: Context) : super(context) {
        init()
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    private fun init() {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        val action = event?.action

        if (action == MotionEvent.ACTION_DOWN) {
            prevX = event!!.x
            isDeclined = false
        } else if (action == MotionEvent.ACTION_MOVE) {
            val eventX = event!!.x
            val xDiff = Math.abs(eventX - prevX)

            // Only horizontal distance counts: with a slop of 8px, a move from x=100 to x=109
            // declines the gesture; otherwise the event goes to SwipeRefreshLayout's own handling.
            if (isDeclined || xDiff > touchSlop) {
                isDeclined = true
                return false
            }
        }

        return super.onInterceptTouchEvent(event)
    }
}
