// Stand-in for the FlowLayout library (not served by the registry): a ViewGroup that wraps its children into rows.
package com.nex3z.flowlayout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

/**
 * The library's spacing, row-limit, gravity and right-to-left attributes are not read here, so
 * children sit edge to edge from the left, while the library's FlowLayout applies them.
 */
open class FlowLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val maxLineWidth = if (widthMode == MeasureSpec.UNSPECIFIED) Int.MAX_VALUE else widthSize - paddingLeft - paddingRight
        var lineWidth = 0
        var lineHeight = 0
        var usedWidth = 0
        var totalHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) continue
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
            val childWidth = child.measuredWidth
            if (lineWidth > 0 && lineWidth + childWidth > maxLineWidth) {
                totalHeight += lineHeight
                usedWidth = maxOf(usedWidth, lineWidth)
                lineWidth = 0
                lineHeight = 0
            }
            lineWidth += childWidth
            lineHeight = maxOf(lineHeight, child.measuredHeight)
        }
        totalHeight += lineHeight
        usedWidth = maxOf(usedWidth, lineWidth)
        val width = if (widthMode == MeasureSpec.EXACTLY) widthSize else
            resolveSize(usedWidth + paddingLeft + paddingRight, widthMeasureSpec)
        setMeasuredDimension(width, resolveSize(totalHeight + paddingTop + paddingBottom, heightMeasureSpec))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val maxRight = r - l - paddingRight
        var x = paddingLeft
        var y = paddingTop
        var lineHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) continue
            val childWidth = child.measuredWidth
            if (x > paddingLeft && x + childWidth > maxRight) {
                x = paddingLeft
                y += lineHeight
                lineHeight = 0
            }
            child.layout(x, y, x + childWidth, y + child.measuredHeight)
            x += childWidth
            lineHeight = maxOf(lineHeight, child.measuredHeight)
        }
    }
}
