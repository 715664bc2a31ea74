/*
 * Spaces grid cells evenly. Each column takes a share of the horizontal gap, so every cell gives
 * up the same width, and every row after the first gets a top gap.
 */
package com.galtania.fdcore.util.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galtania.components.ext.dpToPx

/**
 * Grid gaps: [spaceHorizontal] dp between columns, [spaceVertical] dp between rows.
 */
class ItemGridMarginDecoration(
    private val spaceHorizontal: Int,
    private val spaceVertical: Int
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        // column is position % spanCount, which holds only while every item takes one span.
        val column = position % spanCount
        val horizontal = spaceHorizontal.dpToPx()
        // For 3 columns and a 12 px gap, left/right come out as 0/8, 4/4 and 8/0: each cell gives
        // up 8 px, and each gap between columns adds up to 12 px.
        outRect.left = column * horizontal / spanCount
        outRect.right = horizontal - (column + 1) * horizontal / spanCount
        if (position >= spanCount) outRect.top = spaceVertical.dpToPx()
    }
}
