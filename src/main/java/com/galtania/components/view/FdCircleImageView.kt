/*
 * Crops the image to a centered circle through the view outline instead of redrawing the bitmap.
 */
package com.galtania.components.view

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import androidx.appcompat.widget.AppCompatImageView

/**
 * Image view clipped to a circle (the largest one that fits its bounds).
 */
class FdCircleImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    init {
        scaleType = ScaleType.CENTER_CROP
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                // A 300x200 view gives size 200, left 50 and top 0, so the circle spans x 50 to
                // 250.
                val size = minOf(view.width, view.height)
                val left = (view.width - size) / 2
                val top = (view.height - size) / 2
                outline.setOval(left, top, left + size, top + size)
            }
        }
        // Without this flag, the outline would shape only shadows and not the drawn image.
        clipToOutline = true
    }
}
