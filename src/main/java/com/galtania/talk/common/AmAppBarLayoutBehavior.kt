/*
 * Puts both ways the app bar can move inside a CoordinatorLayout behind one flag that starts true:
 * nested scrolls coming from a scrolling sibling, and direct drags on the bar itself.
 */
package com.galtania.talk.common

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout

/**
 * App bar behaviour whose scrolling and dragging can be switched off (setScrollBehavior).
 */
class AmAppBarLayoutBehavior : AppBarLayout.Behavior {

    private var scrollEnabled = true

    constructor() : super()
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    init {
        // The callback reads the flag each time a drag starts, so a setScrollBehavior call takes
        // effect on the next drag without registering the callback again.
        setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
            override fun canDrag(appBarLayout: AppBarLayout): Boolean = scrollEnabled
        })
    }

    fun setScrollBehavior(enabled: Boolean) {
        scrollEnabled = enabled
    }

    /**
     * The flag is checked only when a nested scroll begins. Flipping it during a scroll already
     * accepted does not stop that scroll.
     */
    override fun onStartNestedScroll(
        parent: CoordinatorLayout,
        child: AppBarLayout,
        directTargetChild: View,
        target: View,
        nestedScrollAxes: Int,
        type: Int
    ): Boolean = scrollEnabled && super.onStartNestedScroll(parent, child, directTargetChild, target, nestedScrollAxes, type)
}
