/*
 * Forces a square view: after the base class measures, the height is replaced by the measured
 * width.
 */
package com.galtania.components.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * Image view whose height always equals its measured width.
 */
class SquareImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // A 300 px width yields 300 x 300 px, even under a fixed height spec.
        setMeasuredDimension(measuredWidth, measuredWidth)
    }
}
