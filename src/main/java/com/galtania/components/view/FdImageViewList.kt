/*
 * Builds a horizontally scrolling row of rounded images from a list of image strings. setData
 * clears this view, then nests a HorizontalScrollView holding a horizontal LinearLayout and adds
 * one fixed-size ImageView per item in list order; width, height and spacing are given in dp and
 * converted to pixels.
 */
package com.galtania.components.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import com.galtania.components.R
import com.galtania.components.ext.dpToPx
import com.galtania.components.ext.imageRound

class FdImageViewList : LinearLayout {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setValues(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setValues(attrs)
    }

    fun setData(context: Context, width: Int, height: Int, items: List<String>, marginSpaceImage: Int = 12, clicked: ((position: Int) -> Unit)? = null) {
        // Clearing first lets setData be called again to replace the row rather than append a
        // second scroll view.
        this.removeAllViews()

        val containerScroll = HorizontalScrollView(context).apply {
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        val container = LinearLayout(context).apply {
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            orientation = LinearLayout.HORIZONTAL
        }

        for ((index, item) in items.withIndex()) {
            val image = ImageView(context).apply {
                layoutParams = LinearLayout.LayoutParams(width.dpToPx(), height.dpToPx()).apply {
                    // Spacing goes only on the right of each image, so the last item also keeps a
                    // trailing gap of marginSpaceImage dp.
                    setMargins(0, 0, marginSpaceImage.dpToPx(), 0)
                }
                // Listeners are attached only when a callback is given, and each one reports the
                // zero-based index of its item in items.
                clicked?.let { onClick ->
                    setOnClickListener {
                        onClick(index)
                    }
                }
                // An empty item string gets the error placeholder and any other string gets the
                // broken-image placeholder, with a corner radius of 2.
                imageRound(this, item, context, roundCorner = 2, placeholderImage = if (item.isEmpty()) R.drawable.ic_error_image_1_1 else R.drawable.ic_broken_image_1_1)
            }

            container.addView(image)
        }

        containerScroll.addView(container)
        this.addView(containerScroll)
    }

    private fun setValues(attrs: AttributeSet?) {}
}
