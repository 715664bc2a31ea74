/*
 * Spreads a fixed gap across grid columns so that each cell gives up the same total width.
 */
package com.galtania.components.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galtania.components.ext.dpToPxV2

/**
 * Even gaps between the cells of a photo grid, none on the outer edges.
 */
class SpottedItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val spacing = SPACING_DP.dpToPxV2()
        val column = position % spanCount
        // For example, with 3 columns and a 6 px gap, columns 0, 1 and 2 get left 0, 2 and 4 and
        // right 4, 2 and 0. Each cell then loses 4 px, and every gap between cells is 6 px.
        outRect.left = column * spacing / spanCount
        outRect.right = spacing - (column + 1) * spacing / spanCount
        // Only items past the first spanCount positions get a top gap, which keeps the grid's top
        // edge flush.
        if (position >= spanCount) outRect.top = spacing
    }

    private companion object {
        const val SPACING_DP = 2
    }
}
