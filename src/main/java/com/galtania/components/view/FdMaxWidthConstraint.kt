/*
 * A constraint helper that runs after the constraint layout has measured and widens every
 * referenced view's widget to the width of the widest one, so the group shares one width; for
 * widths 80, 120 and 95, all three become 120.
 */
package com.galtania.components.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintHelper
import androidx.constraintlayout.widget.ConstraintLayout

class FdMaxWidthConstraint @JvmOverloads constructor(
    context: Context,
    set: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintHelper(context, set, defStyleAttr) {

    override fun updatePostMeasure(container: ConstraintLayout?) {
        // With a null container every width reads as 0, and the second loop then changes nothing.
        var maxWidth = 0

        for (i in 0 until mCount){
            val childId = mIds[i]
            val view = container?.getViewById(childId)
            val widget = container?.getViewWidget(view)
            val viewWidth = widget?.width ?: 0
            if(viewWidth > maxWidth) maxWidth = widget?.width ?: 0
        }

        for (i in 0 until mCount){
            val childId = mIds[i]
            val view = container?.getViewById(childId)
            val widget = container?.getViewWidget(view)
            // Only widgets whose width differs are updated, so the widest view is left as it is.
            if(widget?.width != maxWidth){
                widget?.width = maxWidth
                // Re-apply the gravity so the text is laid out again for the new width
                if(view is TextView && view.gravity != 0){
                    val gravity = view.getGravity()
                    view.gravity = 0
                    view.gravity = gravity
                }
            }
        }
    }
}
