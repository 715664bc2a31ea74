/*
 * Sets per-item spacing in a RecyclerView for a vertical list, a horizontal list or a two-column
 * grid, all based on adapter position.
 */
package com.galtania.components.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galtania.components.ext.dpToPxV2

class SearchItemDecoration(
    private val isVerticalDirection: Boolean,
    private val isGridLayoutManager: Boolean = false
) :
    RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Can be -1 (NO_POSITION) for an item being removed, which counts as a right column in
        // grid mode.
        val position = parent.getChildAdapterPosition(view)
        val isFirstItem = position == 0
        val isSecondItem = position == 1

        // Assumes two columns, so positions 1, 3 and 5 are on the right; for example, position 3
        // gives 4 % 2 == 0.
        val isRightColumn = (position + 1) % 2 == 0

        if (!isGridLayoutManager) {
            if (isVerticalDirection) {
                outRect.top = if (!isFirstItem) dpToPxV2(10) else 0
                outRect.left = dpToPxV2(16)
                outRect.right = dpToPxV2(16)
                outRect.bottom = dpToPxV2(10)
            } else {
                outRect.left = if (isFirstItem) dpToPxV2(16) else dpToPxV2(8)
                outRect.right = dpToPxV2(8)
            }
        } else {
            // Both cells of the first grid row get no top gap.
            outRect.top = if (isFirstItem || isSecondItem) 0 else dpToPxV2(10)
            outRect.left = if (isRightColumn) dpToPxV2(8) else dpToPxV2(16)
            outRect.right = if (isRightColumn) dpToPxV2(16) else dpToPxV2(8)
            outRect.bottom = dpToPxV2(10)
        }
    }
}
