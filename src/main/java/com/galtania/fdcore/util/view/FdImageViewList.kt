/*
 * Shows a list of image URLs as one horizontally scrolling row of rounded images, built entirely
 * by setData. Each call builds a HorizontalScrollView that wraps a single horizontal LinearLayout,
 * which holds one ImageView per item in list order.
 */
package com.galtania.fdcore.util.view

import android.content.Context
import android.util.AttributeSet
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import com.galtania.components.R
import com.galtania.components.ext.dpToPx

class FdImageViewList : LinearLayout {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setValues(attrs)
    }

    private fun setValues(attrs: AttributeSet?) {


    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setValues(attrs)
    }

    fun setData(
        context: Context,
        width: Int,
        height: Int,
        items: List<String>,
        marginSpaceImage: Int = 12,
        clicked: ((Int) -> Unit)? = null
    ) {
        // Clears earlier rows so a repeated call replaces the list instead of stacking a second
        // one.
        removeAllViews()

        val horizontalScrollView = HorizontalScrollView(context)
        horizontalScrollView.layoutParams =
            LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)

        val horizontalScrollLinearLayout =
            LinearLayout(context).apply {
                layoutParams =
                    LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
                orientation = LinearLayout.HORIZONTAL
            }

        // Width, height and right margin are given in dp and converted for each image. With the
        // default of 12, every image gets a 12 dp gap on its right, including the last one.
        items.forEachIndexed { index, item ->
            val param = LinearLayout.LayoutParams(width.dpToPx(), height.dpToPx())
            param.setMargins(0, 0, marginSpaceImage.dpToPx(), 0)
            val image = ImageView(context).apply {
                layoutParams = param
                // A click listener is attached only when a callback is given. It reports the
                // item's position in items, so the second image reports 1.
                clicked?.let { onClicked ->
                    setOnClickListener { onClicked.invoke(index) }
                }
            }

            image.imageRound(
                url = item,
                context = context,
                roundCorner = 2,
                placeholderImage = if (item.isEmpty()) {
                    R.drawable.ic_error_image_1_1
                } else {
                    R.drawable.ic_broken_image_1_1
                }
            )
            horizontalScrollLinearLayout.addView(image)
        }


        horizontalScrollView.addView(horizontalScrollLinearLayout)
        addView(horizontalScrollView)
    }

}
