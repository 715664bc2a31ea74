/*
 * A text view that, after each draw, resets the bounds of its start and end compound drawables to
 * a vertical offset computed from the first line's bottom and the view's height.
 */
package com.galtania.components.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.galtania.components.ext.dpToPxV2

class FdTextDrawableOnlyTop(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        val halfHeight = if (height > 1) height / 2 else 0

        /*
         * Assume the first line of text is the biggest
         */
        val lineBound = Rect()
        getLineBounds(0, lineBound)

        val height = (lineBound.bottom - if(lineCount > 1) 2.dpToPxV2() else 0) / 2
        // With a 100px view and a single line ending at 40px, halfHeight is 50, height is 20 and
        // newY is -30; the local height shadows the view's height property.
        val newY = height - halfHeight

        val drawables = compoundDrawables
        val startDrawable = drawables[0]
        val endDrawable = drawables[2]
        startDrawable?.setBounds(0, newY, startDrawable.intrinsicWidth, newY + startDrawable.intrinsicHeight)
        endDrawable?.setBounds(0, newY, endDrawable.intrinsicWidth, newY + endDrawable.intrinsicHeight)
    }
}
