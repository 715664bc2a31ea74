package com.galtania.talk.common

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galtania.components.ext.dpToPx

/**
 * Grid spacing: [customFillSize] dp (8 dp when 0) between cells, [borderTopSize] dp above the first row.
 * With [isItemResizeExist] the outer edges get the spacing too and every cell shrinks by the same width.
 */
class SpacingDecorationList(
    private val spanCount: Int,
    private val borderTopSize: Int,
    private val isItemResizeExist: Boolean,
    private val customFillSize: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val space = (if (customFillSize > 0) customFillSize else DEFAULT_SPACE).dpToPx()
        val column = position % spanCount
        if (isItemResizeExist) {
            outRect.left = space - column * space / spanCount
            outRect.right = (column + 1) * space / spanCount
        } else {
            outRect.left = column * space / spanCount
            outRect.right = space - (column + 1) * space / spanCount
        }
        outRect.top = if (position < spanCount) borderTopSize.dpToPx() else space
    }

    private companion object {
        const val DEFAULT_SPACE = 8
    }
}
