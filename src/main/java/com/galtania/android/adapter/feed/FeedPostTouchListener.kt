/*
 * Feeds a view's touches to a GestureDetector.
 */
package com.galtania.android.adapter.feed

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

class FeedPostTouchListener(private val gestureDetector: GestureDetector) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        gestureDetector.onTouchEvent(event)
        // Claiming every event keeps the rest of each gesture coming here.
        return true
    }
}
