/*
 * Sizes an image view to a 16:9 landscape box by deriving the measured height from the measured
 * width, whatever height the parent's spec allowed.
 */
package com.galtania.components.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * Landscape image view: its height follows its measured width at a 16:9 ratio.
 */
open class FdImageLandscape @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Integer math truncates: a 1000 px width gives 1000 * 9 / 16 = 562 px of height.
        setMeasuredDimension(measuredWidth, measuredWidth * RATIO_HEIGHT / RATIO_WIDTH)
    }

    private companion object {
        const val RATIO_WIDTH = 16
        const val RATIO_HEIGHT = 9
    }
}
