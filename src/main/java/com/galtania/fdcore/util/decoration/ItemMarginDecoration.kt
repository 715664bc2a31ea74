package com.galtania.fdcore.util.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galtania.components.ext.dpToPx

/**
 * Puts [space] dp between the items of a horizontal list (none before the first).
 */
class ItemMarginDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) > 0) outRect.left = space.dpToPx()
    }
}
