package com.galtania.main.commons

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Pads the first and last item of a horizontal list so that, snapped, each of them stands in the
 * middle of the screen like the items between them.
 */
class OffsetItemDecoration(private val context: Context?) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position != 0 && position != state.itemCount - 1) return
        val screenWidth = context?.resources?.displayMetrics?.widthPixels ?: parent.width
        if (view.measuredWidth == 0) {
            view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        }
        val offset = ((screenWidth - view.measuredWidth) / 2).coerceAtLeast(0)
        if (position == 0) outRect.left = offset
        if (position == state.itemCount - 1) outRect.right = offset
    }
}
