/*
 * A ViewPager whose touch paging stays off until setSwipePagingEnabled(true) is called; while it
 * is off, swipes are neither intercepted nor handled.
 */
package com.galtania.components.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * Lockable ViewPager class.
 */
class SwipeLockableViewPager(context: Context, attrs: AttributeSet) : ViewPager(context, attrs) {
    /**
     * Starts false, so a pager inflated from layout ignores swipes until it is enabled.
     */
    private var swipeEnabled = false
    
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (swipeEnabled) {
            super.onTouchEvent(event)
        } else false
    }
    
    /**
     * Returning false here leaves touches to child views.
     */
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return if (swipeEnabled) {
            super.onInterceptTouchEvent(event)
        } else false
    }
    
    fun setSwipePagingEnabled(swipeEnabled: Boolean) {
        this.swipeEnabled = swipeEnabled
    }
    
}
