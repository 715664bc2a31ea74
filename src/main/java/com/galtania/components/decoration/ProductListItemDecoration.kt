package com.galtania.components.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Adds spacing (px) below the last row of a product list, so the last items can scroll clear of
 * whatever floats over the bottom of the list.
 */
class ProductListItemDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val itemCount = state.itemCount
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val lastRowStart = itemCount - 1 - (itemCount - 1) % spanCount
        if (position >= lastRowStart) outRect.bottom = spacing
    }
}
