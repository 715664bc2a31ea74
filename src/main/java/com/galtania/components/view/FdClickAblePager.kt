package com.galtania.components.view

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * ViewPager that also delivers taps to its click listener; swipes still turn pages.
 */
class FdClickAblePager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    private val tapDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            performClick()
            return true
        }
    })

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        tapDetector.onTouchEvent(ev)
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // The down event has already been seen in onInterceptTouchEvent.
        if (ev.actionMasked != MotionEvent.ACTION_DOWN) {
            tapDetector.onTouchEvent(ev)
        }
        return super.onTouchEvent(ev)
    }
}
