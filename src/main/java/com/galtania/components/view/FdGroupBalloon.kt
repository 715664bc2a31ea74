/*
 * ConstraintLayout that the user can drag around inside its parent and that snaps toward an edge
 * when released; it registers itself as its own touch listener. DOWN records the raw pointer
 * position and the offset from the pointer to the view's position. MOVE repositions the view
 * clamped to the parent's bounds, and UP tells a click from a drag. The fields written on DOWN are
 * read on MOVE and UP, so those steps rely on a preceding DOWN. The parent must be a View, since
 * it is cast to one.
 */
package com.galtania.components.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import com.galtania.components.R
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class FdGroupBalloon : ConstraintLayout, View.OnTouchListener {

    companion object {
        /**
         * Measured in raw pixels, not dp.
         */
        private const val CLICK_DRAG_TOLERANCE = 10f
    }

    private var downRawX: Float = 0f
    private var downRawY: Float = 0f
    private var dX: Float = 0f
    private var dY: Float = 0f

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyle: Int
    ) : super(context, attrs, defStyle) {
        init()
    }

    private fun init() {
        // Keeps the view clickable so performClick on release can report a click.
        isClickable = true
        isFocusable = true
        setOnTouchListener(this)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        when (motionEvent.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                Log.d("MovableFAB", "ACTION_DOWN")
                downRawX = motionEvent.rawX
                downRawY = motionEvent.rawY
                // Example: view.x 100 with rawX 250 gives dX -150; when the pointer reaches 300,
                // newX is 150, so the same point of the view stays under the finger.
                dX = view.x - downRawX
                dY = view.y - downRawY

                // Consuming DOWN is required to receive the following MOVE and UP events.
                return true // Consumed
            }

            MotionEvent.ACTION_MOVE -> {
                val viewWidth = view.width
                val viewHeight = view.height
                val viewParent = view.parent as View
                val parentWidth = viewParent.width
                val parentHeight = viewParent.height

                var newX = motionEvent.rawX + dX
                newX = max(0f, newX)
                // Example: parent 1000px and view 200px keep x within 0..800. If the view is wider
                // than the parent, the negative bound wins and x becomes negative.
                newX = min((parentWidth - viewWidth).toFloat(), newX)

                var newY = motionEvent.rawY + dY
                newY = max(0f, newY)
                newY = min((parentHeight - viewHeight).toFloat(), newY)

                // Zero duration moves the view at once, so it tracks the finger.
                view.animate()
                    .x(newX)
                    .y(newY)
                    .setDuration(0)
                    .start()

                return true
            }

            MotionEvent.ACTION_UP -> {
                val upRawX = motionEvent.rawX
                val upRawY = motionEvent.rawY

                val upDX = upRawX - downRawX
                val upDY = upRawY - downRawY

                // Treated as a click only if both offsets are under 10px and performClick reports
                // a handled click; otherwise the drag branch runs and the view snaps.
                if (abs(upDX) < CLICK_DRAG_TOLERANCE && abs(upDY) < CLICK_DRAG_TOLERANCE && performClick()) { // Click event has occurred
                    return true
                } else { // Drag event has occurred, snap to the nearest edge
                    val viewParent = view.parent as View
                    var newX = view.x
                    var newY = view.y

                    // Distances are taken from the view's top-left corner, not from its far edges.
                    val minVerticalDistance =
                        minOf(view.y, viewParent.height - view.y)
                    val minHorizontalDistance =
                        minOf(view.x, viewParent.width - view.x)
                    val componentMedium = context.resources.getDimension(R.dimen.component_medium)

                    // Nearer to the top or bottom than to a side means a vertical snap. With a
                    // 1000x2000 parent and the view at (400, 1800), the vertical distance is 200
                    // and the horizontal 400, so it goes to the bottom.
                    if (minHorizontalDistance > minVerticalDistance) {
                        newY = if (view.y > viewParent.height / 2) {
                            // Both arguments are equal, so this is parent height minus view
                            // height, less 15px and the component_medium dimension.
                            min(
                                (viewParent.height - view.height).toFloat(),
                                (viewParent.height - view.height).toFloat()
                            ) - 15f - componentMedium
                        } else {
                            15f
                        }

                        // The x position is only pulled in to a 15px inset when it lies closer
                        // than that to either side.
                        if (view.x < 15f) newX = 15f
                        if (viewParent.width - view.x - view.width < 15f) newX =
                            viewParent.width.toFloat() - view.width - 15f
                    } else {
                        // A right snap places the right edge 15px inside the parent. A left snap
                        // gives x = 15 when the view fits.
                        newX = if (view.x > viewParent.width / 2) {
                            max(0f, (viewParent.width - view.width).toFloat()) - 15f
                        } else {
                            min(
                                (viewParent.width - view.width).toFloat(),
                                0f
                            ) + 15f
                        }

                        if (view.y < 15f) newY = 15f
                        if (viewParent.height - view.y - view.height < 15f) newY =
                            viewParent.height.toFloat() - view.height - 15f
                    }

                    view.animate()
                        .x(newX)
                        .y(newY)
                        .setDuration(100)
                        .start()

                    Log.d("MovableFAB", "ACTION_UP")

                    // Reported as not consumed after a drag or a failed click.
                    return false
                }
            }

            else -> {
                // Other actions, such as CANCEL, go to this layout's own touch handling.
                return super.onTouchEvent(motionEvent)
            }
        }
    }

}
